/*
 * Stand-in for the check box element of the simulation library's control package (not served by any registry
 * here), written from the generated view: bound to a boolean variable.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(e -> userAction("action", box.isSelected()));
  }

  public Object getObject() { return box; }

  protected Class<?> typeOf(String property) {
    return "variable".equals(property) ? Boolean.class : super.typeOf(property);
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
      case "selected": box.setSelected(bool(value)); break;
      case "text": box.setText(str(value)); break;
      default: super.apply(property, value);
    }
  }
}
