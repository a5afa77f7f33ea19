/*
 * Starts the program as main does and checks its window and first state, the drawing bound to the
 * model, Drop and Pause, and Reset. It also checks the right-click description page, the
 * look-and-feel and screen start options, and what closing the window does. That last check runs
 * Closer in a JVM of its own, since closing ends the process. After each test any started model is
 * paused and every window disposed.
 */
package users.mmaloney.source.elevator4_pkg;

import static org.junit.jupiter.api.Assertions.*;
import static users.mmaloney.source.elevator4_pkg.Ui.*;

import java.awt.Color;
import java.awt.GraphicsEnvironment;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

/**
 * The program as main starts it: its window, Drop and Pause, Reset, the description page, the
 * start options and the end.
 */
class ProgramTest {
  private elevator4 model;

  @AfterEach
  void close() throws Exception {
    if (model!=null) run(model::_pause);
    closeAll();
  }

  @Test
  void startOpensOnePausedWindow() throws Exception {
    model = start();
    elevator4View view = model._view;
    JFrame frame = (JFrame) view.drawingFrame;
    // The frame may not be showing yet when start returns, so the test waits for it, at most 200 ×
    // 25 ms = 5 s.
    waitUntil(frame::isShowing);
    assertEquals(1, showingWindows());
    assertEquals("Penguin in Elevator", frame.getTitle());
    assertEquals(590, frame.getWidth());
    assertEquals(500, frame.getHeight());
    assertFalse(frame.isResizable());
    assertTrue(model._simulation.isPaused());
    assertEquals("Drop", view.playPauseButton.getText());
    assertEquals("Reset", view.resetButton.getText());
    assertEquals("1.0 kg", view.MassSelect.getSelectedItem());
    assertEquals("0", view.a_elev.getText());
    assertFalse(view.ANSvis.isSelected());
    assertEquals("See Answers", view.ANSvis.getText());
    assertEquals(new Color(255,255,192), view.plottingPanel2.getBackground());
    assertEquals("Accelerating Elevator", view.plottingPanel2.title);
    assertEquals("Fall Position (m)", view.plottingPanel2.titleY);
    assertTrue(view.penguin.visible && view.scale.visible && view.elev_top.visible && view.a_elev_img.visible);
    assertEquals(0, view.penguin.y);
    // The forces and their labels stay hidden until See Answers; the second penguin and its ouch
    // stay hidden until the penguin leaves the floor.
    assertFalse(view.N_vector.visible || view.Fg_label.visible || view.Fnet_vector.visible);
    assertFalse(view.penguin2.visible || view.ouch.visible || view.VariablePanel.isVisible());
  }

  /**
   * A bound property follows its variable or expression; a text that names a number variable
   * stays the text.
   */
  @Test
  void drawingFollowsTheModel() throws Exception {
    model = start();
    elevator4View view = model._view;
    run(() -> {
      model.h = 7;
      model.m = 1.5;
      // The view copies bound properties only on update, so the variables are set first and update
      // follows, all on the event thread.
      view.update();
    });
    assertEquals(7, view.elev_top.y);
    assertEquals(1.5, view.penguin.sizeX);
    assertEquals("N", view.N_label.text);
    assertEquals("Fg", view.Fg_label.text);
  }

  @Test
  void dropRunsAndPauseStops() throws Exception {
    model = start();
    elevator4View view = model._view;
    run(view.playPauseButton::doClick);
    assertEquals("Pause", view.playPauseButton.getText());
    assertTrue(model._simulation.isPlaying());
    waitUntil(() -> model.t>=0.2);
    run(view.playPauseButton::doClick);
    assertEquals("Drop", view.playPauseButton.getText());
    double t = model.t;
    Thread.sleep(200);
    assertEquals(t, model.t);
    assertTrue(t>=0.2);
    // Each frame adds 0.02 s, so t is a whole number of steps: 0.22 gives round(11)·0.02 = 0.22.
    assertEquals(Math.round(t/0.02)*0.02, t, 1e-9);
    // With a_elev 0 nothing falls, so y stays 0.
    assertEquals(0, model.y);
  }

  @Test
  void resetRestoresTheStart() throws Exception {
    model = start();
    elevator4View view = model._view;
    run(() -> model.a_elev = 2);
    run(view.playPauseButton::doClick);
    waitUntil(() -> model.t>=0.1);
    // Reset pauses a running simulation before restoring it.
    run(view.resetButton::doClick);
    assertTrue(model._simulation.isPaused());
    assertEquals("Drop", view.playPauseButton.getText());
    run(() -> model.a_elev = 0);
    // A second Reset with a_elev 0 restores the start: all five state values are 0, N = 10, Fg =
    // -10 and the elevator floor is at -0.5.
    run(view.resetButton::doClick);
    assertArrayEquals(new double[5], new double[] {model.t, model.y, model.v, model.y_elev, model.v_elev});
    assertEquals(10, model.N);
    assertEquals(-10, model.Fg);
    assertEquals(-0.5, view.elev_bottom.y);
  }

  @Test
  void rightClickOpensTheDescription() throws Exception {
    model = start();
    JComponent content = (JComponent) model._view.getComponent("drawingFrame");
    waitUntil(content::isShowing);
    // A right-button press marked as a popup trigger opens the window's menu.
    run(() -> content.dispatchEvent(new MouseEvent(content, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK, 50, 50, 1, true, MouseEvent.BUTTON3)));
    // The menu is searched for in the frame's layered pane, where Swing puts a popup that fits
    // inside the frame.
    JMenuItem item = get(() -> find(((JFrame) model._view.drawingFrame).getLayeredPane(), JMenuItem.class, "Description"));
    run(item::doClick);
    JFrame page = get(() -> (JFrame) java.util.Arrays.stream(JFrame.getFrames()).filter(f -> f.isShowing() && "Description".equals(f.getTitle())).findFirst().get());
    // The window takes the size given with its description page.
    assertEquals(647, page.getWidth());
    assertEquals(321, page.getHeight());
    JEditorPane pane = get(() -> find(page, JEditorPane.class, null));
    // The editor pane may load its URL in the background, so the test waits until more than 100
    // characters have arrived.
    waitUntil(() -> pane.getDocument().getLength()>100);
    assertTrue(get(pane::getText).contains("See Answers"));
  }

  @Test
  void lookAndFeelOptions() throws Exception {
    String before = UIManager.getLookAndFeel().getName();
    // The look and feel and stderr are kept and restored in finally, since both are shared by
    // every later test.
    PrintStream err = System.err;
    ByteArrayOutputStream said = new ByteArrayOutputStream();
    try {
      elevator4._common_initialization(new String[] {"-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows"});
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      elevator4._common_initialization(new String[] {"-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel", "-_decorateWindows"});
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      System.setErr(new PrintStream(said, true, StandardCharsets.UTF_8));
      elevator4._common_initialization(new String[] {"-_lookAndFeel", "NoSuchLook"});
      // An unknown name keeps the current look and feel, Metal here, and is named on stderr.
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertTrue(said.toString(StandardCharsets.UTF_8).contains("NoSuchLook"));
    } finally {
      System.setErr(err);
      elevator4._common_initialization(new String[] {"-_lookAndFeel", before, "-_doNotDecorateWindows"});
    }
  }

  @Test
  void screenOptionPlacesTheWindow() throws Exception {
    var screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    Assumptions.assumeTrue(screens.length>1, "needs a second screen");
    System.setProperty("screen", "1");
    try {
      model = start();
      assertSame(screens[1], ((JFrame) model._view.drawingFrame).getGraphicsConfiguration().getDevice());
    } finally {
      System.clearProperty("screen");
      // Resetting the default screen keeps later tests opening on the first screen.
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(0);
    }
  }

  @Test
  void closingTheWindowStopsFreesAndEnds() throws Exception {
    // Closing the window ends its JVM, so Closer runs in a child process with the same class path;
    // its stdout and stderr come back merged.
    Process process = new ProcessBuilder(System.getProperty("java.home")+"/bin/java", "-cp", System.getProperty("java.class.path"), Closer.class.getName())
        .redirectErrorStream(true).start();
    String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    // readAllBytes returns only when the child ends; exit code 0 together with the hook's line
    // shows the close paused the run and freed the solver.
    assertEquals(0, process.waitFor(), output);
    assertTrue(output.contains("playing=false freed=true"), output);
  }

  /**
   * Starts the program as main does, drops the penguin and closes the window.
   */
  static class Closer {
    public static void main(String[] args) throws Exception {
      elevator4 model = start(args);
      // The solver field is private and is read by reflection; a null value after the close counts
      // as freed.
      Field ode = elevator4.class.getDeclaredField("_ODEi_evolution1");
      ode.setAccessible(true);
      // The hook runs as the JVM ends, after the close has done its work.
      Runtime.getRuntime().addShutdownHook(new Thread(() -> {
        try { System.out.println("playing="+model._simulation.isPlaying()+" freed="+(ode.get(model)==null)); }
        catch (IllegalAccessException exc) { exc.printStackTrace(); }
      }));
      JFrame frame = (JFrame) model._view.drawingFrame;
      run(model._view.playPauseButton::doClick);
      waitUntil(() -> model.t>0);
      run(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      // Reached only if the close did not end the program within 5 s; the line then shows in the
      // parent's output.
      Thread.sleep(5000);
      System.out.println("still running");
    }
  }
}
