/*
 * Stand-in for the combo box element of the simulation library's control package (not served by any registry
 * here), written from the generated view: its options come from a ";"-separated string, its
 * variable follows the selection, and "value" sets the item shown.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlComboBox extends ControlElement {
  private final JComboBox<String> combo = new JComboBox<String>();
  private String options = "";

  public ControlComboBox() {
    combo.addActionListener(e -> userAction("action", combo.getSelectedItem()));
  }

  public Object getObject() { return combo; }

  protected Class<?> typeOf(String property) {
    return "variable".equals(property) || "options".equals(property) ? String.class : super.typeOf(property);
  }

  /**
   * An item that is not among the options leaves the selection as it is.
   */
  protected void apply(String property, Object value) {
    switch (property) {
      case "options":
        if (options.equals(value)) break;
        options = str(value);
        combo.setModel(new DefaultComboBoxModel<String>(options.split(";")));
        if (values.containsKey("value")) combo.setSelectedItem(values.get("value"));
        break;
      case "value":
      case "variable": combo.setSelectedItem(value); break;
      default: super.apply(property, value);
    }
  }
}
