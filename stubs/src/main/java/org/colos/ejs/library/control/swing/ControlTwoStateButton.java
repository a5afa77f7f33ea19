/*
 * Stand-in for the two-state button element of the simulation library's control package (not served by any registry
 * here), written from the generated view: bound to a boolean variable; while it is true the
 * button shows textOn and imageOn and a click runs actionOn, while false textOff, imageOff and
 * actionOff. A click turns the variable over.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Insets;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean on = true;

  public ControlTwoStateButton() {
    // Narrow side margins keep the settings row on one line in the 590-wide window, also while
    // the button reads "Pause", its wider text.
    button.setMargin(new Insets(2,4,2,4));
    button.addActionListener(e -> {
      on = !on;
      show();
      userAction(on ? "actionOff" : "actionOn", on);
    });
  }

  public Object getObject() { return button; }

  protected Class<?> typeOf(String property) {
    return "variable".equals(property) ? Boolean.class : super.typeOf(property);
  }

  /**
   * The variable is applied on every update; the button changes only when its state does.
   */
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable":
        if (on==bool(value)) break;
        on = !on;
        show();
        break;
      case "textOn":
      case "textOff":
      case "imageOn":
      case "imageOff": show(); break;
      default: super.apply(property, value);
    }
  }

  private void show() {
    button.setText(str(values.getOrDefault(on ? "textOn" : "textOff", "")));
    button.setIcon(icon(values.get(on ? "imageOn" : "imageOff")));
  }
}
