/*
 * Stand-in for the Fehlberg 8 solver of the physics library the simulation was written against,
 * written from its callers: the Fehlberg 7(8) pair advancing with the eighth-order solution.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;

public class Fehlberg8 extends RungeKutta {
  public Fehlberg8(ODE ode) {
    super(ode, Fehlberg78.A,
        new double[] {0, 0, 0, 0, 0, 34.0/105, 9.0/35, 9.0/35, 9.0/280, 9.0/280, 0, 41.0/840, 41.0/840},
        Fehlberg78.E, 7);
  }
}
