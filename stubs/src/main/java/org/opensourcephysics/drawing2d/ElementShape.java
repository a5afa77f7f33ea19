/*
 * Stand-in for the shape drawable of the physics library the simulation was written against,
 * written from its callers, which only use rectangles.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class ElementShape extends Element {
  protected void draw(Graphics2D g, PlottingPanel2D panel) {
    Rectangle r = pixelBox(panel);
    g.setColor(fillColor);
    g.fill(r);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(r);
  }
}
