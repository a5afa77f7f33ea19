/*
 * Stand-in for the third-order quantized-state solver of the physics library the simulation was
 * written against, written from its callers. All variables are requantized together at each
 * step.
 */
package org.opensourcephysics.numerics.qss;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class Qss3 extends ODESolverInterpolator {
  public Qss3(ODE ode) { super(ode); }

  protected double internalStep(double max) {
    double[] x = ode.getState();
    int n = x.length;
    double[] f1 = new double[n], q = new double[n], z = new double[n];
    double[][] f = new double[3][n];
    ode.getRate(x, f[0]);
    double tau, err;
    do {
      tau = Math.min(h, max);
      // The quantized trajectory is q(s) = x + f0 s + f1 s^2/2, with f0 = f[0] the rate at x
      // and f1 its change along f0.
      for (int i = 0; i < n; i++) q[i] = x[i] + tau*f[0][i];
      ode.getRate(q, f1);
      for (int i = 0; i < n; i++) f1[i] = (f1[i]-f[0][i])/tau;
      for (int m = 1; m <= 2; m++) {
        double s = tau*m/2;
        for (int i = 0; i < n; i++) q[i] = x[i] + s*(f[0][i] + s/2*f1[i]);
        ode.getRate(q, f[m]);
      }
      // x advances by the integral of f(q) (Simpson's rule, exact for the quadratic); the step
      // is accepted when x ends within one quantum of q.
      err = 0;
      for (int i = 0; i < n; i++) {
        z[i] = x[i] + tau/6*(f[0][i] + 4*f[1][i] + f[2][i]);
        err = Math.max(err, Math.abs(z[i]-q[i])/(absTol + relTol*Math.abs(x[i])));
      }
    } while (!accept(tau, err, 1.0/3));
    System.arraycopy(z, 0, x, 0, n);
    return tau;
  }
}
