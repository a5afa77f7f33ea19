/*
 * Stand-in for the text element of the simulation library's control package (not served by any registry
 * here), written from the generated view: a text centred in its box.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {
  public ControlText2D() { super(new ElementText()); }

  protected void apply(String property, Object value) {
    switch (property) {
      case "text": ((ElementText) element).text = str(value); break;
      case "font": ((ElementText) element).font = font(value); break;
      default: super.apply(property, value);
    }
  }
}
