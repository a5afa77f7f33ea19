/*
 * Stand-in for the button element of the simulation library's control package (not served by any registry
 * here), written from the generated view: a click runs the button's action.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Insets;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> userAction("action", null));
    // Narrow side margins, as on the two-state button, keep the settings row on one line.
    button.setMargin(new Insets(2,4,2,4));
  }

  public Object getObject() { return button; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "text": button.setText(str(value)); break;
      case "image": button.setIcon(icon(value)); break;
      default: super.apply(property, value);
    }
  }
}
