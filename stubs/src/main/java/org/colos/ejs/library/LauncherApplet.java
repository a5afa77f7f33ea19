/*
 * Stand-in for the applet base class of the simulation library the model was written against
 * (not served by any registry here), written from its callers: the generated applet extends it
 * and shows the simulation's main window inside itself.
 */
package org.colos.ejs.library;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /**
   * The frame that holds the applet, or null while it is placed in none.
   */
  public Frame getParentFrame() {
    return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this);
  }

  /**
   * Moves the content of the named window into the applet; a window that held it is closed, and
   * stays closed since it no longer holds the content.
   */
  public void captureWindow(Model model, String windowName) {
    Component content = model._getView().getComponent(windowName);
    Window window = SwingUtilities.getWindowAncestor(content);
    getContentPane().add(content);
    if (window!=null) window.dispose();
  }
}
