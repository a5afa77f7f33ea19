/*
 * Stand-in for the Euler solver of the physics library the simulation was written against,
 * written from its callers. Fixed step, order 1.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Euler extends RungeKutta {
  public Euler(ODE ode) { super(ode, new double[][] {{}}, new double[] {1}, null, 1); }
}
