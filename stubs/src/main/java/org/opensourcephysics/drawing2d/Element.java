/*
 * Stand-in for the drawable base class of the physics library the simulation was written
 * against, written from its callers: a box in world units placed by an anchor point.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public abstract class Element {
  public double x = 0, y = 0, sizeX = 1, sizeY = 1;
  public boolean visible = true;
  public Color lineColor = Color.BLACK, fillColor = Color.BLACK;
  public float lineWidth = 1;
  public String position = "CENTERED";

  protected abstract void draw(Graphics2D g, PlottingPanel2D panel);

  // The box's start corner in world units; the anchor (x, y) lies at fraction fx, fy of the size.
  protected double[] start() {
    double fx = position.contains("EAST") ? 1 : position.contains("WEST") ? 0 : 0.5;
    double fy = position.startsWith("NORTH") ? 1 : position.startsWith("SOUTH") ? 0 : 0.5;
    return new double[] {x-fx*sizeX, y-fy*sizeY};
  }

  // Sizes may be negative, and pixel y runs downwards, hence min and abs.
  protected Rectangle pixelBox(PlottingPanel2D p) {
    double[] s = start();
    int x0 = (int) Math.round(p.xToPix(s[0])), x1 = (int) Math.round(p.xToPix(s[0]+sizeX));
    int y0 = (int) Math.round(p.yToPix(s[1])), y1 = (int) Math.round(p.yToPix(s[1]+sizeY));
    return new Rectangle(Math.min(x0, x1), Math.min(y0, y1), Math.abs(x1-x0), Math.abs(y1-y0));
  }
}
