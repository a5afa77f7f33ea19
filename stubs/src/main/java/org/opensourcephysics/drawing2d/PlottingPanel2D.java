/*
 * Stand-in for the plotting panel of the physics library the simulation was written against,
 * written from its callers.
 */
package org.opensourcephysics.drawing2d;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.swing.JPanel;

public class PlottingPanel2D extends JPanel {
  public double minimumX = -10, maximumX = 10, minimumY = -10, maximumY = 10;
  public boolean square = false, showAxes = true, antialiasing = false;
  public String title = "", titleY = "";
  // The view may add elements while the panel paints.
  private final List<Element> elements = new CopyOnWriteArrayList<Element>();
  // Range and data area of the last paint; "square" may have widened the range.
  private double xmin, xmax, ymin, ymax;
  private final Rectangle area = new Rectangle();

  public void addElement(Element e) {
    elements.add(e);
    repaint();
  }

  public double xToPix(double x) { return area.x+(x-xmin)/(xmax-xmin)*area.width; }

  public double yToPix(double y) { return area.y+(ymax-y)/(ymax-ymin)*area.height; }

  protected void paintComponent(Graphics g0) {
    super.paintComponent(g0);
    Graphics2D g = (Graphics2D) g0;
    if (antialiasing) {
      g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    }
    FontMetrics fm = g.getFontMetrics();
    int fh = fm.getHeight(), left = fh+fm.stringWidth("-00.0")+10;
    area.setBounds(left, fh+8, Math.max(1, getWidth()-left-15), Math.max(1, getHeight()-2*fh-16));
    xmin = minimumX; xmax = maximumX; ymin = minimumY; ymax = maximumY;
    if (square) { // the coarser scale wins; the other range widens about its centre
      double s = Math.min(area.width/(xmax-xmin), area.height/(ymax-ymin));
      double cx = (xmin+xmax)/2, hx = area.width/s/2, cy = (ymin+ymax)/2, hy = area.height/s/2;
      xmin = cx-hx; xmax = cx+hx; ymin = cy-hy; ymax = cy+hy;
    }
    g.setColor(getForeground());
    g.drawString(title, area.x+(area.width-fm.stringWidth(title))/2, area.y-fm.getDescent()-4);
    Graphics2D r = (Graphics2D) g.create();
    r.translate(fm.getAscent()+2, area.y+area.height/2);
    r.rotate(-Math.PI/2);
    r.drawString(titleY, -fm.stringWidth(titleY)/2, 0);
    r.dispose();
    if (showAxes) {
      g.draw(area);
      ticks(g, fm, xmin, xmax, true);
      ticks(g, fm, ymin, ymax, false);
    }
    for (Element e : elements) {
      if (!e.visible) continue;
      Graphics2D eg = (Graphics2D) g.create();
      eg.clip(area);
      e.draw(eg, this);
      eg.dispose();
    }
  }

  // Ticks 1, 2 or 5 times a power of ten apart, 5 to 10 of them over the range.
  private void ticks(Graphics2D g, FontMetrics fm, double min, double max, boolean isX) {
    double p = Math.pow(10, Math.floor(Math.log10((max-min)/10))), step = p;
    for (int m : new int[] {2, 5, 10}) if ((max-min)/step>10) step = m*p;
    String f = "%."+Math.max(0, -(int) Math.floor(Math.log10(step)+1e-9))+"f";
    int bottom = area.y+area.height;
    // Integer multiples keep rounding errors from piling up.
    for (long i = (long) Math.ceil(min/step-1e-9); i*step<=max+1e-9*step; i++) {
      double v = i*step;
      String s = String.format(f, v);
      if (isX) {
        int px = (int) Math.round(xToPix(v));
        g.drawLine(px, bottom, px, bottom-4);
        g.drawString(s, px-fm.stringWidth(s)/2, bottom+fm.getAscent()+2);
      } else {
        int py = (int) Math.round(yToPix(v));
        g.drawLine(area.x, py, area.x+4, py);
        g.drawString(s, area.x-fm.stringWidth(s)-3, py+fm.getAscent()/2-1);
      }
    }
  }
}
