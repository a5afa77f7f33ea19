/*
 * Stand-in for the image element of the simulation library's control package (not served by any registry
 * here), written from the generated view: an image file drawn into its box.
 */
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementImage;

public class ControlImage2D extends ControlElement2D {
  public ControlImage2D() { super(new ElementImage()); }

  protected void apply(String property, Object value) {
    if ("imageFile".equals(property)) ((ElementImage) element).setImageFile(str(value));
    else super.apply(property, value);
  }
}
