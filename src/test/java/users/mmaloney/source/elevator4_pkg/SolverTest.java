/*
 * Calls the model's public ODE methods directly: choosing the solver by display name or by class,
 * getting the ODE and its event solver by page name, and switching pages off and on. It also
 * checks the dialog that a failed step brings. runFrames steps the model on the event thread as
 * the timer would, so time moves 0.02 s per frame with no timer running and results are exact.
 * Each test starts a model and ends by pausing it and disposing its windows.
 */
package users.mmaloney.source.elevator4_pkg;

import static org.junit.jupiter.api.Assertions.*;
import static users.mmaloney.source.elevator4_pkg.Ui.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.rk.RK4;

/**
 * The model's public calls on its ODE: the solver by name, the ODE and its event solver, and
 * the pages switched on and off.
 */
class SolverTest {
  private elevator4 model;

  @BeforeEach
  void open() {
    model = start();
  }

  @AfterEach
  void close() throws Exception {
    run(model::_pause);
    closeAll();
  }

  /**
   * Runs the given frames as the simulation runs them, with a_elev = 2 from a reset.
   */
  private void runFrames(int frames) throws Exception {
    run(() -> {
      for (int i = 0; i<frames; i++) {
        // Each frame takes a step and then runs the constraints, in the timer's own order, so
        // variables derived from the state follow each step.
        model._stepModel();
        model._updateModel();
      }
    });
  }

  private String solverName() {
    // The class of the solver the event solver wraps, which _setSolverClass replaces.
    return model._getEventSolver("DiffEqns").getSolver().getClass().getName();
  }

  @Test
  void everySolverNameIntegratesTheRun() throws Exception {
    // rk45 maps to RK4 as well, and the spaces around Velocity Verlet are ignored.
    String[][] names = {{"Euler", "rk.Euler"}, {"Euler-Richardson", "rk.EulerRichardson"}, {"Runge-Kutta", "rk.RK4"},
      {"rk45", "rk.RK4"}, {"Bogacki-Shampine", "rk.BogackiShampine23"}, {"Cash-Karp", "rk.CashKarp45"},
      {"Dopri5", "rk.Dopri5"}, {"Dormand-Prince 853", "rk.Dopri853"}, {"Fehlberg 8", "rk.Fehlberg8"},
      {"Fehlberg 78", "rk.Fehlberg78"}, {"Radau5", "rk.Radau5"}, {" Velocity Verlet ", "symplectic.VelocityVerlet"}, {"QSS3", "qss.Qss3"}};
    for (String[] name : names) {
      String className = "org.opensourcephysics.numerics."+name[1];
      run(model::_reset);
      model.a_elev = 2;
      // Ten frames run before the switch, so the new solver takes over a run already at t = 0.2.
      runFrames(10);
      assertEquals(className, model._setSolverClass("DiffEqns", name[0]));
      assertEquals(className, solverName());
      runFrames(40);
      assertEquals(1, model.t, 1e-9, name[0]);
      // 50 frames of 0.02 s make t = 1, where y_elev = ½·2·1² = 1 m; Euler, being first order,
      // gets 0.05 of room and the others 1e-6.
      assertEquals(1, model.y_elev, name[0].equals("Euler") ? 0.05 : 1e-6, name[0]);
    }
    model._setSolverClass("DiffEqns", RK4.class);
    assertEquals(RK4.class.getName(), solverName());
  }

  @Test
  void unknownNamesKeepTheSolver() throws Exception {
    PrintStream err = System.err;
    ByteArrayOutputStream said = new ByteArrayOutputStream();
    System.setErr(new PrintStream(said, true, StandardCharsets.UTF_8));
    try {
      assertNull(model._setSolverClass("DiffEqns", "foo"));
      // An unknown name and null both return null and report on stderr.
      assertNull(model._setSolverClass("DiffEqns", (String) null));
    } finally { System.setErr(err); }
    assertTrue(said.toString(StandardCharsets.UTF_8).contains("There is no solver with this name foo"));
    assertTrue(said.toString(StandardCharsets.UTF_8).contains("Null solver class name!"));
    // The solver the model starts with stays in place.
    assertEquals("org.opensourcephysics.numerics.rk.CashKarp45", solverName());
  }

  @Test
  void odeAndEventSolverByName() throws Exception {
    ODEInterpolatorEventSolver solver = model._getEventSolver("DiffEqns");
    assertSame(solver, model._getODE("DiffEqns").getEventSolver());
    runFrames(1);
    // Index 4 of the ODE's state holds time, the same value the event solver reports.
    assertEquals(model.t, model._getODE("DiffEqns").getState()[4]);
    assertEquals(model.t, solver.getIndependentVariableValue());
    assertNull(model._getODE("Other"));
    assertNull(model._getEventSolver("Other"));
  }

  @Test
  void pagesSwitchOnAndOff() throws Exception {
    model._setPageEnabled("DiffEqns", false);
    runFrames(3);
    // With the evolution page off no step is taken, so t stays 0.
    assertEquals(0, model.t);
    model._setPageEnabled("DiffEqns", true);
    runFrames(3);
    // With the page back on, 3 frames × 0.02 = 0.06.
    assertEquals(0.06, model.t, 1e-9);
    model._setPageEnabled("FixRel Page", false);
    model.m = 2;
    runFrames(1);
    // With the constraint page off, Fg is not recomputed and stays -10 even though m is 2.
    assertEquals(-10, model.Fg);
    model._setPageEnabled("FixRel Page", true);
    model._setPageEnabled("Init Page", false);
    model.initData_mass = "1.5 kg";
    run(model::_initialize);
    // With the init page off, _initialize does not read initData_mass, so m stays 2; the
    // constraints are on again, so Fg = -20.
    assertEquals(2, model.m);
    assertEquals(-20, model.Fg);
    PrintStream out = System.out;
    ByteArrayOutputStream said = new ByteArrayOutputStream();
    System.setOut(new PrintStream(said, true, StandardCharsets.UTF_8));
    try { model._setPageEnabled("Evolution", false); }
    finally { System.setOut(out); }
    // An unknown page is reported on stdout.
    assertTrue(said.toString(StandardCharsets.UTF_8).contains("Page not found: Evolution"));
  }

  /**
   * A step the solver cannot take shows the model's dialog; Cancel pauses the simulation.
   */
  @Test
  void solverFailureShowsTheDialog() throws Exception {
    run(model::_play);
    // A NaN acceleration makes the next step fail while the timer runs.
    model.a_elev = Double.NaN;
    JDialog dialog = null;
    // Polls for a showing dialog for at most 200 × 25 ms = 5 s.
    for (int i = 0; i<200 && dialog==null; i++) {
      Thread.sleep(25);
      dialog = get(() -> (JDialog) Arrays.stream(JDialog.getWindows()).filter(w -> w instanceof JDialog && w.isShowing()).findFirst().orElse(null));
    }
    assertNotNull(dialog);
    assertEquals("Error", dialog.getTitle());
    JOptionPane pane = find(dialog, JOptionPane.class, null);
    assertEquals(org.colos.ejs.library.Simulation.getEjsString("ODEError.Continue"), pane.getMessage());
    // The event solver keeps a nonzero error code after the failed step.
    assertNotEquals(0, model._getEventSolver("DiffEqns").getErrorCode());
    JButton cancel = find(dialog, JButton.class, "Cancel");
    // Cancel pauses the simulation, as the dialog text says.
    run(cancel::doClick);
    waitUntil(() -> model._simulation.isPaused());
    assertTrue(model._simulation.isPaused());
  }
}
