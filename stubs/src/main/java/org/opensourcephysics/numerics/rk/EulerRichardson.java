/*
 * Stand-in for the Euler-Richardson solver of the physics library the simulation was written
 * against, written from its callers: the explicit midpoint method, fixed step, order 2.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class EulerRichardson extends RungeKutta {
  public EulerRichardson(ODE ode) { super(ode, new double[][] {{}, {0.5}}, new double[] {0, 1}, null, 2); }
}
