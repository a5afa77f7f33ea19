/*
 * Stand-in for the base of the 2D drawing elements of the simulation library's control package (not served by any registry
 * here), written from the generated view: it sets the drawable's place, size, colours and
 * visibility, and adds it to the plotting panel named as its parent.
 */
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public abstract class ControlElement2D extends ControlElement {
  protected final Element element;

  protected ControlElement2D(Element element) { this.element = element; }

  public Object getObject() { return element; }

  protected Class<?> typeOf(String property) {
    return property.matches("x|y|sizeX|sizeY") ? Double.class : super.typeOf(property);
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "parent": ((PlottingPanel2D) control.getElement(str(value)).getObject()).addElement(element); break;
      case "x": element.x = num(value); break;
      case "y": element.y = num(value); break;
      case "sizeX": element.sizeX = num(value); break;
      case "sizeY": element.sizeY = num(value); break;
      case "visible": element.visible = bool(value); break;
      case "lineColor": element.lineColor = color(value); break;
      case "fillColor": element.fillColor = color(value); break;
      case "lineWidth": element.lineWidth = (float) num(value); break;
      case "elementposition": element.position = str(value); break;
      default:
    }
  }
}
