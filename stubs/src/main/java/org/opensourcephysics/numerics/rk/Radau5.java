/*
 * Stand-in for the Radau solver of the physics library the simulation was written against,
 * written from its callers: three-stage Radau IIA, order 5, implicit, fixed step.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Radau5 extends RungeKutta {
  private static final double S = Math.sqrt(6);

  public Radau5(ODE ode) {
    super(ode, new double[][] {{(88-7*S)/360, (296-169*S)/1800, (-2+3*S)/225},
        {(296+169*S)/1800, (88+7*S)/360, (-2-3*S)/225}, {(16-S)/36, (16+S)/36, 1.0/9}},
        new double[] {(16-S)/36, (16+S)/36, 1.0/9}, null, 5);
  }
}
