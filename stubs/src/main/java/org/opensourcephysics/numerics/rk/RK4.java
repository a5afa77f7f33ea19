/*
 * Stand-in for the classical Runge-Kutta solver of the physics library the simulation was written
 * against, written from its callers. Fixed step, order 4.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class RK4 extends RungeKutta {
  public RK4(ODE ode) {
    super(ode, new double[][] {{}, {0.5}, {0, 0.5}, {0, 0, 1}}, new double[] {1.0/6, 1.0/3, 1.0/3, 1.0/6},
        null, 4);
  }
}
