/*
 * Stand-in for the velocity Verlet solver of the physics library the simulation was written
 * against, written from its callers. Fixed step; the state is position/velocity pairs followed
 * by the time, and the accelerations are the rates of the velocities.
 */
package org.opensourcephysics.numerics.symplectic;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class VelocityVerlet extends ODESolverInterpolator {
  public VelocityVerlet(ODE ode) { super(ode); }

  protected double internalStep(double max) {
    double[] y = ode.getState(), z = y.clone(), r = new double[y.length], q = new double[y.length];
    int n = y.length-1;
    double dt = Math.min(h, max);
    ode.getRate(y, r);
    // Positions move with the old acceleration; the new one is taken there, with the velocities
    // predicted by an Euler step since the rates may depend on them.
    for (int i = 0; i < n; i += 2) {
      z[i] += dt*y[i+1] + dt*dt/2*r[i+1];
      z[i+1] += dt*r[i+1];
    }
    z[n] += dt;
    ode.getRate(z, q);
    for (int i = 0; i < n; i += 2) z[i+1] = y[i+1] + dt/2*(r[i+1]+q[i+1]);
    System.arraycopy(z, 0, y, 0, y.length);
    return dt;
  }
}
