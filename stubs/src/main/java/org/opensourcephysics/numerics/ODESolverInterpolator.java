/*
 * Stand-in for the solver base class of the physics library the simulation was written against,
 * written from its callers. The state is the ODE's own array, advanced in place; its last entry
 * is the time, with rate 1.
 */
package org.opensourcephysics.numerics;

public abstract class ODESolverInterpolator {
  protected final ODE ode;
  protected double h = 0.1, absTol = 1e-6, relTol = 1e-6;

  protected ODESolverInterpolator(ODE ode) { this.ode = ode; }

  public double getInternalStepSize() { return h; }
  void setInternalStepSize(double h) { this.h = h; }
  void setTolerances(double abs, double rel) { absTol = abs; relTol = rel; }

  /**
   * Advances the state by one internal step of length min(h, max) or less. Returns the length
   * taken, or 0 when the step cannot be taken.
   */
  protected abstract double internalStep(double max);

  /**
   * Adaptive solvers: sets h from the error norm err of a step dt (safety 0.9, exponent exp,
   * x0.2 to x5) and tells whether the step is accepted. A NaN error is accepted, so the event
   * solver flags the NaN state, and it shrinks h. A step cut short to land on a target does not
   * shrink h.
   */
  protected boolean accept(double dt, double err, double exp) {
    double f = 0.9*Math.pow(err, -exp);
    f = f > 0.2 ? Math.min(f, 5) : 0.2;
    h = dt < h && err <= 1 ? Math.max(h, dt*f) : dt*f;
    return !(err > 1);
  }
}
