/*
 * Stand-in for the arrow drawable of the physics library the simulation was written against,
 * written from its callers: by default the tail is at (x, y) and (sizeX, sizeY) the vector.
 */
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

public class ElementArrow extends Element {
  public ElementArrow() { position = "SOUTH_WEST"; }

  protected void draw(Graphics2D g, PlottingPanel2D panel) {
    double[] s = start();
    double x0 = panel.xToPix(s[0]), y0 = panel.yToPix(s[1]);
    double x1 = panel.xToPix(s[0]+sizeX), y1 = panel.yToPix(s[1]+sizeY);
    double len = Math.hypot(x1-x0, y1-y0);
    if (len==0) return;
    // The head grows with the line so a wide line still shows a point.
    double h = Math.min(len, 6+2*lineWidth), ux = (x1-x0)/len*h, uy = (y1-y0)/len*h;
    // Butt ends keep the line from poking through the head's tip.
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER));
    g.draw(new Line2D.Double(x0, y0, x1-ux, y1-uy));
    Path2D.Double head = new Path2D.Double();
    head.moveTo(x1, y1);
    head.lineTo(x1-ux-uy/2, y1-uy+ux/2);
    head.lineTo(x1-ux+uy/2, y1-uy-ux/2);
    head.closePath();
    g.setColor(fillColor);
    g.fill(head);
  }
}
