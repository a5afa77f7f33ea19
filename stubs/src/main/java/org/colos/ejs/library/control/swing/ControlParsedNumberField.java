/*
 * Stand-in for the number field element of the simulation library's control package (not served by any registry
 * here), written from the generated view: it shows its variable in its format; typing blocks the
 * variable so that the running model does not overwrite the text, Enter commits a number and
 * refuses any other text.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  static private final Color EDITING = Color.YELLOW, WRONG = Color.PINK;
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###");
  private double shown = Double.NaN;
  private Color background; // the background before the user began to type

  public ControlParsedNumberField() {
    field.addKeyListener(new KeyAdapter() {
      public void keyTyped(KeyEvent e) {
        if (!field.isEditable() || e.getKeyChar()=='\n') return;
        if (background==null) background = field.getBackground();
        field.setBackground(EDITING);
        blockVariable();
      }
    });
    field.addActionListener(e -> {
      String text = field.getText().trim();
      ParsePosition end = new ParsePosition(0);
      Number number = format.parse(text, end);
      if (background==null) background = field.getBackground();
      if (number==null || end.getIndex()<text.length()) {
        field.setBackground(WRONG);
        return;
      }
      field.setBackground(background);
      background = null;
      show(number.doubleValue());
      userAction("action", shown);
    });
  }

  public Object getObject() { return field; }

  protected Class<?> typeOf(String property) {
    return "variable".equals(property) ? Double.class : super.typeOf(property);
  }

  /**
   * The variable rewrites the text only when its value changes, so the text being typed stays.
   */
  protected void apply(String property, Object value) {
    switch (property) {
      case "variable": if (num(value)!=shown) show(num(value)); break;
      case "value": show(num(value)); break;
      case "format":
        format = new DecimalFormat(str(value));
        if (!Double.isNaN(shown)) show(shown);
        break;
      case "columns": field.setColumns((int) num(value)); break;
      case "editable": field.setEditable(bool(value)); break;
      default: super.apply(property, value);
    }
  }

  private void show(double value) {
    shown = value;
    field.setText(format.format(value));
  }
}
