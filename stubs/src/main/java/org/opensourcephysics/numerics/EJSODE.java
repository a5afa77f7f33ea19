/*
 * Stand-in for the model ODE interface of the physics library the simulation was written
 * against, written from its callers.
 */
package org.opensourcephysics.numerics;

public interface EJSODE extends ODE {
  void initializeSolver();
  ODEInterpolatorEventSolver getEventSolver();
  void setSolverClass(Class<?> solverClass);
  // Takes a loose solver name and returns the class name it resolved to.
  String setSolverClass(String name);
}
