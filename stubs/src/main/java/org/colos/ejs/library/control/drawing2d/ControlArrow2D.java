/*
 * Stand-in for the arrow element of the simulation library's control package (not served by any registry
 * here), written from the generated view: its tail at (x, y) unless it is CENTERED, (sizeX, sizeY)
 * being its vector.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlElement2D {
  public ControlArrow2D() { super(new ElementArrow()); }
}
