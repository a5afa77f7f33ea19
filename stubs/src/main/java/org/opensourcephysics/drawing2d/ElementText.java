/*
 * Stand-in for the text drawable of the physics library the simulation was written against,
 * written from its callers.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class ElementText extends Element {
  public String text = "";
  public Font font = null; // null: the panel's font

  protected void draw(Graphics2D g, PlottingPanel2D panel) {
    Rectangle r = pixelBox(panel);
    g.setFont(font==null ? panel.getFont() : font);
    FontMetrics fm = g.getFontMetrics();
    g.setColor(fillColor);
    int base = r.y+(r.height+fm.getAscent()-fm.getDescent())/2;
    g.drawString(text, r.x+(r.width-fm.stringWidth(text))/2, base);
  }
}
