/*
 * Stand-in for the event solver of the physics library the simulation was written against,
 * written from its callers. It drives a solver so that each step ends exactly on its target
 * time. The model declares no events, so none are looked for.
 */
package org.opensourcephysics.numerics;

public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int maxSteps = 10000, errorCode;
  private String errorMessage = "";
  private boolean exceptions;

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public double initialize(double stepSize) {
    setStepSize(stepSize);
    setInternalStepSize(stepSize);
    reinitialize();
    return stepSize;
  }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }
  public void setInternalStepSize(double h) { solver.setInternalStepSize(h); }
  public void setTolerances(double abs, double rel) { solver.setTolerances(abs, rel); }
  public void setMaximumInternalSteps(int n) { maxSteps = n; }
  // The first internal step is always the internal step size: there is nothing to estimate.
  public void setEstimateFirstStep(boolean estimate) { }
  // Steps end exactly on their target, so nothing is interpolated.
  public void setBestInterpolation(boolean best) { }
  public void setEnableExceptions(boolean enable) { exceptions = enable; }
  // No event can be added, so there is none to remove.
  public void removeAllEvents() { }

  // Nothing is cached from the state, so after the model edited it only the error is cleared.
  public void reinitialize() { error(0, ""); }
  public void userReinitialize() { reinitialize(); }

  public double step() {
    error(0, "");
    double t0 = getIndependentVariableValue(), target = t0 + stepSize;
    for (int n = 0; target - getIndependentVariableValue() > 1e-9*stepSize; n++) {
      if (n == maxSteps) {
        error(1, "More than "+maxSteps+" internal steps were needed to reach t = "+target);
        break;
      }
      if (!advance(target - getIndependentVariableValue())) break;
    }
    return getIndependentVariableValue() - t0;
  }

  public double maxStep() {
    error(0, "");
    double t0 = getIndependentVariableValue();
    advance(stepSize);
    return getIndependentVariableValue() - t0;
  }

  public int getErrorCode() { return errorCode; }
  public String getErrorMessage() { return errorMessage; }

  public double getIndependentVariableValue() {
    double[] state = solver.ode.getState();
    return state[state.length-1];
  }

  public ODESolverInterpolator getSolver() { return solver; }

  // One internal step of at most max. A step of no length or a non-finite state is an error.
  private boolean advance(double max) {
    double t = getIndependentVariableValue();
    boolean ok = solver.internalStep(max) > 0;
    for (double x : solver.ode.getState()) ok &= Double.isFinite(x);
    if (!ok) error(2, "The solver could not take the step from t = "+t);
    return ok;
  }

  private void error(int code, String message) {
    errorCode = code;
    errorMessage = message;
    if (code != 0 && exceptions) throw new IllegalStateException(message);
  }
}
