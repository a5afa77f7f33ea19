/*
 * Stand-in for the image drawable of the physics library the simulation was written against,
 * written from its callers.
 */
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.net.URL;
import javax.swing.ImageIcon;
import org.opensourcephysics.tools.ResourceLoader;

public class ElementImage extends Element {
  private Image image;

  // A missing file leaves no image, so nothing is drawn.
  public void setImageFile(String name) {
    URL url = ResourceLoader.getURL(name);
    image = url==null ? null : new ImageIcon(url).getImage();
  }

  protected void draw(Graphics2D g, PlottingPanel2D panel) {
    if (image==null) return;
    Rectangle r = pixelBox(panel);
    g.drawImage(image, r.x, r.y, r.width, r.height, panel);
  }
}
