/*
 * Stand-in for the frame element of the simulation library's control package (not served by any registry
 * here), written from the generated view: a window with a content panel, or only the content panel
 * when the host shows it.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JPanel content = new JPanel(new BorderLayout());
  private JFrame frame;
  private boolean waitForReset, visible;

  /**
   * Closing the window runs its onExit action, then ends the program when it has "exit".
   */
  protected void added() {
    frame = newFrame();
    if (frame==null) return;
    frame.setContentPane(content);
    frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        runAction("onExit");
        if (bool(values.get("exit"))) System.exit(0);
        frame.setVisible(false);
      }
    });
  }

  public Object getObject() { return frame!=null ? frame : content; }

  public Component getComponent() { return content; }

  /**
   * A window that waits for the reset shows from the first reset on.
   */
  protected void reset() {
    waitForReset = false;
    show();
  }

  /**
   * A window whose content was moved into a host stays closed.
   */
  private void show() {
    if (frame!=null && !waitForReset && SwingUtilities.getWindowAncestor(content)==frame) frame.setVisible(visible);
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "title": if (frame!=null) frame.setTitle(str(value)); break;
      case "layout": content.setLayout(layout(value)); break;
      case "size":
        if (frame!=null) frame.setSize(dimension(value));
        else content.setPreferredSize(dimension(value));
        break;
      case "resizable": if (frame!=null) frame.setResizable(bool(value)); break;
      case "waitForReset": waitForReset = bool(value); break;
      case "visible":
        visible = bool(value);
        show();
        break;
      default: super.apply(property, value);
    }
  }
}
