/*
 * Stand-in for the Bogacki-Shampine 3(2) solver of the physics library the simulation was written
 * against, written from its callers. Adaptive; advances with the third-order solution.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class BogackiShampine23 extends RungeKutta {
  public BogackiShampine23(ODE ode) {
    super(ode, new double[][] {{}, {0.5}, {0, 0.75}, {2.0/9, 1.0/3, 4.0/9}},
        new double[] {2.0/9, 1.0/3, 4.0/9, 0},
        new double[] {2.0/9-7.0/24, 1.0/3-1.0/4, 4.0/9-1.0/3, -1.0/8}, 2);
  }
}
