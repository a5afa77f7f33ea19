/*
 * Stand-in for the label element of the simulation library's control package (not served by any registry
 * here), written from the generated view: a text label.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  public Object getObject() { return label; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "text": label.setText(str(value)); break;
      case "alignment": label.setHorizontalAlignment("CENTER".equals(value) ? SwingConstants.CENTER : SwingConstants.LEADING); break;
      default: super.apply(property, value);
    }
  }
}
