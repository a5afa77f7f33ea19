/*
 * Drives the controls of the running window as a user would: the mass choice, the typed elevator
 * acceleration and the See Answers box. After each action it reads the model's variables and the
 * drawn elements. Each test starts a fresh model as main does, and the expected forces follow Fg =
 * -10·m and N = m·(10 + a_elev).
 */
package users.mmaloney.source.elevator4_pkg;

import static org.junit.jupiter.api.Assertions.*;
import static users.mmaloney.source.elevator4_pkg.Ui.*;

import java.awt.Color;
import java.awt.Rectangle;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The user's input, given through the controls of the running window.
 */
class InputTest {
  private elevator4 model;
  private elevator4View view;

  @BeforeEach
  void open() {
    model = start();
    view = model._view;
  }

  @AfterEach
  void close() throws Exception {
    // Pausing first stops the timer, so no step runs while the windows are being disposed.
    run(model::_pause);
    closeAll();
  }

  /**
   * Presses Drop, then Pause once t reaches the time, since one button toggles both; t stops on a
   * multiple of 0.02, at or just past the time.
   */
  private void dropUntil(double time) throws Exception {
    run(view.playPauseButton::doClick);
    waitUntil(() -> model.t>=time);
    run(view.playPauseButton::doClick);
  }

  @Test
  void massChoiceSetsTheMass() throws Exception {
    run(() -> view.MassSelect.setSelectedItem("1.5 kg"));
    assertEquals(1.5, model.m);
    assertEquals(1.5, view.penguin.sizeX);
    assertEquals(-15, model.Fg);
    run(() -> view.MassSelect.setSelectedItem("2.0 kg"));
    // The choice is kept as text, which Reset reads back: after Reset m is 2 and the box still
    // shows 2.0 kg.
    assertEquals("2.0 kg", model.initData_mass);
    assertEquals(-20, model.Fg);
    run(view.resetButton::doClick);
    assertEquals(2, model.m);
    assertEquals("2.0 kg", view.MassSelect.getSelectedItem());
    run(() -> view.MassSelect.setSelectedItem("1.0 kg"));
    assertEquals(1, model.m);
  }

  @Test
  void elevatorAccelerationIsTypedIn() throws Exception {
    // Enter posts the action that sets the model's variable; without it only the text changes.
    type(view.a_elev, "2", true);
    assertEquals(2, model.a_elev);
    assertEquals("2", view.a_elev.getText());
    dropUntil(0.3);
    // At 2 m/s/s the penguin rides the floor, within 0.05 m, and N = 1·(10 + 2) = 12.
    assertEquals(0, model.y-model.y_elev, 0.05+1e-9);
    assertEquals(12, model.N, 1e-9);
    assertEquals(2, model.a, 1e-9);
    type(view.a_elev, "-10", true);
    dropUntil(0.6);
    // At -10 the elevator falls freely, so the floor pushes with 1·(10 - 10) = 0.
    assertEquals(0, model.N);
    run(view.resetButton::doClick);
    type(view.a_elev, "-15", true);
    assertFalse(view.penguin2.visible || view.ouch.visible);
    // Falling faster than gravity, the penguin leaves the floor: by 1.5 s the second penguin and
    // its ouch show, and N = 1·(10 - 15) = -5.
    dropUntil(1.5);
    assertTrue(model.PENvis && view.penguin2.visible && view.ouch.visible);
    assertEquals(-5, model.N, 1e-9);
    assertEquals(-15, model.a, 1e-9);
  }

  /**
   * Typing blocks the variable, so the running model leaves the text alone; a text that is no
   * number is refused.
   */
  @Test
  void typingHoldsTheTextAndNoNumberIsRefused() throws Exception {
    type(view.a_elev, "5", false);
    run(view.playPauseButton::doClick);
    waitUntil(() -> model.t>=0.1);
    assertEquals("5", view.a_elev.getText());
    assertEquals(0, model.a_elev);
    type(view.a_elev, "abc", true);
    assertEquals("abc", view.a_elev.getText());
    // A text that is no number turns the field pink and leaves a_elev as it was.
    assertEquals(Color.PINK, view.a_elev.getBackground());
    assertEquals(0, model.a_elev);
    type(view.a_elev, "3", true);
    assertEquals(3, model.a_elev);
    assertNotEquals(Color.PINK, view.a_elev.getBackground());
  }

  @Test
  void seeAnswersShowsTheForces() throws Exception {
    run(view.ANSvis::doClick);
    assertTrue(model.ANSvis);
    assertTrue(view.VariablePanel.isShowing());
    assertTrue(view.Fg_vector.visible && view.N_vector.visible && view.Fnet_vector.visible);
    assertTrue(view.Fg_label.visible && view.N_label.visible && view.Fnet_label.visible);
    assertEquals("0.00 s", view.time_value.getText());
    assertEquals("10.0 N", view.F_N_value.getText());
    assertEquals("-10.0 N", view.Fgrav_value.getText());
    // At t = 0 and at rest, N is 1·10, Fg is -10 and the acceleration is 0, each shown with one
    // decimal.
    assertEquals("0.0 m/s/s", view.Accel_value.getText());
    assertEquals(Color.RED, view.F_N_value.getBackground());
    assertFalse(view.a_peng_img.visible || view.a_penguin_vector2.visible);
    run(view.playPauseButton::doClick);
    waitUntil(() -> model.t>=0.25);
    assertTrue(get(() -> view.a_peng_img.visible && view.a_penguin_vector2.visible));
    // While the motion runs the button reads "Pause", which is wider than "Drop"; the box must
    // stay in the one row the settings panel shows.
    assertTrue(get(() -> new Rectangle(view.SettingsPanel.getSize()).contains(view.ANSvis.getBounds())));
    run(view.ANSvis::doClick);
    assertFalse(model.ANSvis);
    assertFalse(get(() -> view.VariablePanel.isVisible() || view.N_vector.visible || view.Fnet_label.visible));
  }
}
