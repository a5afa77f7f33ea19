/*
 * Stand-in for the Runge-Kutta solvers of the physics library the simulation was written
 * against, written from their callers: one class runs any Butcher tableau. The time is a state
 * component with rate 1, so no c vector is needed.
 */
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class RungeKutta extends ODESolverInterpolator {
  private final double[][] a;
  private final double[] b, e;
  private final double exp;
  private double[][] k;

  /**
   * a: stage matrix (row i holds the coefficients stage i uses), b: weights of the solution that
   * advances, e: b minus the embedded weights (null for a fixed step), order: that of the error
   * estimate.
   */
  public RungeKutta(ODE ode, double[][] a, double[] b, double[] e, int order) {
    super(ode);
    this.a = a;
    this.b = b;
    this.e = e;
    exp = 1.0/(order+1);
  }

  protected double internalStep(double max) {
    double[] y = ode.getState(), z = new double[y.length];
    k = new double[b.length][y.length];
    double dt, err;
    do {
      dt = Math.min(h, max);
      if (!stages(y, z, dt)) return 0;
      if (e == null) break;
      err = 0;
      for (int i = 0; i < y.length; i++) {
        double d = 0;
        for (int j = 0; j < e.length; j++) d += e[j]*k[j][i];
        err = Math.max(err, Math.abs(dt*d)/(absTol + relTol*Math.max(Math.abs(y[i]), Math.abs(z[i]))));
      }
    } while (!accept(dt, err, exp));
    System.arraycopy(z, 0, y, 0, y.length);
    return dt;
  }

  /**
   * Computes the stages and the new state z. Explicit rows use only earlier stages, so one pass
   * is enough; implicit stages are iterated (Gauss-Seidel) to a fixed point.
   */
  private boolean stages(double[] y, double[] z, double dt) {
    double[] r = new double[y.length];
    for (int pass = 0; pass < 100; pass++) {
      double change = 0;
      for (int i = 0; i < b.length; i++) {
        combine(y, a[i], dt, z);
        ode.getRate(z, r);
        for (int j = 0; j < y.length; j++) change = Math.max(change, Math.abs(dt*(r[j]-k[i][j])));
        double[] old = k[i];
        k[i] = r;
        r = old;
      }
      if (a[0].length == 0 || change < 0.01*absTol) {
        combine(y, b, dt, z);
        return true;
      }
    }
    return false;
  }

  // z = y + dt * sum_j w_j k_j
  private void combine(double[] y, double[] w, double dt, double[] z) {
    for (int i = 0; i < y.length; i++) {
      double d = 0;
      for (int j = 0; j < w.length; j++) d += w[j]*k[j][i];
      z[i] = y[i] + dt*d;
    }
  }
}
