/*
 * Stand-in for the ODE interface of the physics library the simulation was written against,
 * written from its callers.
 */
package org.opensourcephysics.numerics;

public interface ODE {
  double[] getState();
  void getRate(double[] state, double[] rate);
}
