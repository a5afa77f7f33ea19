/*
 * Stand-in for the shape element of the simulation library's control package (not served by any registry
 * here), written from the generated view: a rectangle, the only style the view uses.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {
  public ControlShape2D() { super(new ElementShape()); }
}
