/*
 * Stand-in for the panel element of the simulation library's control package (not served by any registry
 * here), written from the generated view: a panel with a layout and a border.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Object getObject() { return panel; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "layout": panel.setLayout(layout(value)); break;
      case "borderType":
      case "borderTitle":
      case "borderColor":
      case "borderJustification": panel.setBorder(border()); break;
      default: super.apply(property, value);
    }
  }

  /**
   * An etched or (rounded) line border, titled when its type says so, as "ROUNDED_TITLED".
   */
  private Border border() {
    String type = str(values.get("borderType"));
    Border border = type.contains("ETCHED") ? BorderFactory.createEtchedBorder(type.startsWith("RAISED") ? EtchedBorder.RAISED : EtchedBorder.LOWERED)
      : new LineBorder(values.containsKey("borderColor") ? color(values.get("borderColor")) : Color.GRAY, 1, type.contains("ROUNDED"));
    if (!type.contains("TITLED")) return border;
    return new TitledBorder(border, str(values.getOrDefault("borderTitle","")),
      "CENTER".equals(values.get("borderJustification")) ? TitledBorder.CENTER : TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION);
  }
}
