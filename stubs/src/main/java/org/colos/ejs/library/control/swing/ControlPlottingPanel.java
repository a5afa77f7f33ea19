/*
 * Stand-in for the plotting panel element of the simulation library's control package (not served by any registry
 * here), written from the generated view: a panel that draws its elements in world coordinates.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D panel = new PlottingPanel2D();

  public Object getObject() { return panel; }

  /**
   * The drawables have new values after each update, so the panel draws again.
   */
  protected void refresh() {
    super.refresh();
    panel.repaint();
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = num(value); break;
      case "maximumX": panel.maximumX = num(value); break;
      case "minimumY": panel.minimumY = num(value); break;
      case "maximumY": panel.maximumY = num(value); break;
      case "square": panel.square = bool(value); break;
      case "showAxes": panel.showAxes = bool(value); break;
      case "aliasing": panel.antialiasing = bool(value); break;
      case "title": panel.title = str(value); break;
      case "titleY": panel.titleY = str(value); break;
      default: super.apply(property, value);
    }
  }
}
