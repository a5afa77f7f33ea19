/*
 * Stand-in for the element base class of the simulation library's control package (not served
 * by any registry here), written from the generated view: an element takes its properties as
 * text, binds them to the control's variables and expressions, and reports the user's changes.
 */
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;

import org.opensourcephysics.tools.ResourceLoader;

public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  // The constant value of each property, or the latest value of a bound one.
  protected final Map<String,Object> values = new HashMap<String,Object>();
  // Each bound property with the variable or "target.method()" expression it follows, in the
  // order they were bound.
  private final Map<String,String> bindings = new LinkedHashMap<String,String>();
  // True while the program changes the component, so that its listeners take no user action.
  private boolean applying;

  public abstract Object getObject();

  /**
   * The component that shows the element, to which child elements are added.
   */
  public Component getComponent() { return (Component) getObject(); }

  /**
   * Called once the element has its control and name.
   */
  protected void added() { }

  /**
   * Called when the control resets.
   */
  protected void reset() { }

  /**
   * The type a variable must hold for the property to bind to it; null binds nothing.
   */
  protected Class<?> typeOf(String property) {
    return "visible".equals(property) ? Boolean.class : null;
  }

  /**
   * A name, bare or in %, binds the property to that variable when the variable's type fits the
   * property, and "%target.method()%" is evaluated on every update; anything else is a constant.
   */
  public ControlElement setProperty(String property, String value) {
    boolean inPercents = value.length()>1 && value.startsWith("%") && value.endsWith("%");
    String key = inPercents ? value.substring(1, value.length()-1) : value;
    Class<?> type = typeOf(property);
    if ((inPercents && key.endsWith(")")) || (type!=null && type.isInstance(control.table.get(key)))) {
      bindings.put(property, key);
      set(property, current(key));
    }
    else {
      bindings.remove(property);
      set(property, value);
    }
    return this;
  }

  private Object current(String key) {
    return key.endsWith(")") ? control.call(key) : control.table.get(key);
  }

  /**
   * Applies the current value of every bound property.
   */
  protected void refresh() {
    for (Map.Entry<String,String> binding : bindings.entrySet()) set(binding.getKey(), current(binding.getValue()));
  }

  private void set(String property, Object value) {
    EjsControl.onEventThread(() -> {
      values.put(property, value);
      applying = true;
      try { apply(property, value); }
      finally { applying = false; }
    });
  }

  /**
   * The properties every Swing element has; others that an element does not show are only kept.
   */
  protected void apply(String property, Object value) {
    Component component = getComponent();
    switch (property) {
      case "parent":
      case "position":
        ControlElement parent = control.getElement((String) values.get("parent"));
        if (parent==null) break;
        JComponent container = (JComponent) parent.getComponent();
        String position = (String) values.get("position");
        container.add(component, position==null ? null : position.substring(0,1).toUpperCase()+position.substring(1).toLowerCase());
        container.revalidate();
        break;
      case "visible": component.setVisible(bool(value)); break;
      case "size": component.setPreferredSize(dimension(value)); break;
      case "font": component.setFont(font(value)); break;
      case "background": component.setBackground(color(value)); break;
      case "foreground": component.setForeground(color(value)); break;
      default:
    }
  }

  /**
   * The user changed the element: its variable takes the value and the variable's listeners run,
   * then the element's action and its second action.
   */
  protected void userAction(String action, Object value) {
    if (applying || !control.updateSimulation) return;
    String variable = bindings.get("variable");
    if (variable!=null) control.variableChanged(variable, value);
    runAction(action);
    runAction("_ejs_SecondAction_");
  }

  protected void runAction(String action) {
    control.call((String) values.get(action));
  }

  /**
   * Keeps the model from overwriting the variable while the user edits it.
   */
  protected void blockVariable() {
    String variable = bindings.get("variable");
    if (variable!=null) control.blockVariable(variable);
  }

  /**
   * A new window on the default screen, or null for the window that the host shows: the one
   * named when the control was made with a parent frame.
   */
  protected JFrame newFrame() {
    if (name.equals(control.windowName) && control.parentFrame!=null) return null;
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.defaultScreen;
    return new JFrame(screen>=0 && screen<screens.length ? screens[screen].getDefaultConfiguration() : null);
  }

  static protected String str(Object value) { return String.valueOf(value); }

  static protected boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(str(value));
  }

  static protected double num(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(str(value));
  }

  /**
   * "Name,STYLE,size", as "Arial,BOLD,12".
   */
  static protected Font font(Object value) { return Font.decode(str(value).replace(',','-')); }

  /**
   * A colour by name, such as "DARKGRAY", or as "r,g,b".
   */
  static protected Color color(Object value) {
    String[] rgb = str(value).split(",");
    if (rgb.length>=3) return new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
    try {
      for (Field field : Color.class.getFields()) {
        if (field.getName().replace("_","").equalsIgnoreCase(rgb[0].trim())) return (Color) field.get(null);
      }
    } catch (IllegalAccessException exc) { }
    return Color.BLACK;
  }

  static protected Dimension dimension(Object value) {
    String[] size = str(value).split(",");
    return new Dimension(Integer.parseInt(size[0].trim()), Integer.parseInt(size[1].trim()));
  }

  /**
   * "border", "FLOW:center,hgap,vgap" or "GRID:rows,columns,hgap,vgap".
   */
  static protected LayoutManager layout(Object value) {
    String[] part = str(value).split("[:,]");
    switch (part[0].toUpperCase()) {
      case "FLOW": return new FlowLayout(List.of("left","center","right").indexOf(part[1].toLowerCase()), Integer.parseInt(part[2]), Integer.parseInt(part[3]));
      case "GRID": return new GridLayout(Integer.parseInt(part[1]), Integer.parseInt(part[2]), Integer.parseInt(part[3]), Integer.parseInt(part[4]));
      default: return new BorderLayout();
    }
  }

  static protected ImageIcon icon(Object value) {
    URL url = value==null ? null : ResourceLoader.getURL(str(value));
    return url==null ? null : new ImageIcon(url);
  }
}
