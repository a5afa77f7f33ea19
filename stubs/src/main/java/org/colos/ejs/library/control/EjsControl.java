/*
 * Stand-in for the control class of the simulation library the view was written against (not
 * served by any registry here), written from the generated view: it holds the variable table that
 * the view fills from the model, the elements, and the actions and listeners that run on them.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class EjsControl implements View {
  // "method()", "target.method()" or either with one string argument, as in "apply(\"m\")".
  static private final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
  static int defaultScreen;

  private final Simulation simulation;
  final String windowName;
  final Frame parentFrame;
  final Map<String,Object> table = new HashMap<String,Object>();
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private final Map<String,List<String>> listeners = new HashMap<String,List<String>>();
  boolean updateSimulation = true;

  /**
   * With a parent frame, the window of the given name opens no window of its own: its content is
   * for the host to show.
   */
  public EjsControl(Simulation simulation, String windowName, Frame parentFrame) {
    this.simulation = simulation;
    this.windowName = windowName;
    this.parentFrame = parentFrame;
  }

  static public void setDefaultScreen(int screen) { defaultScreen = screen; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /**
   * Starts afresh: no elements and no variables.
   */
  public void initialize() {
    elements.clear();
    table.clear();
  }

  /**
   * While false, the user's changes reach neither the variables nor the model.
   */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    element.added();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<String>()).add(action);
  }

  public void setValue(String variable, double value) { table.put(variable, value); }
  public void setValue(String variable, boolean value) { table.put(variable, value); }
  public void setValue(String variable, String value) { table.put(variable, value); }
  public double getDouble(String variable) { return ((Number) table.get(variable)).doubleValue(); }
  public boolean getBoolean(String variable) { return (Boolean) table.get(variable); }
  public String getString(String variable) { return (String) table.get(variable); }

  /**
   * Subclasses copy the model's variables into the table here.
   */
  public void propagateValues() { }

  /**
   * Fills the table from the model, then applies every bound property on the event thread.
   */
  public void update() {
    propagateValues();
    onEventThread(() -> {
      for (ControlElement element : elements.values()) element.refresh();
    });
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /**
   * The listener action of a variable that the user changed: the view reads it into the model.
   */
  public void apply(String variable) { read(variable); }

  /**
   * The second action of every element: while the simulation is paused, the model's constraints
   * run and the view shows the result of the user's action.
   */
  public void updateAfterModelAction() {
    if (!simulation.isPaused()) return;
    simulation.getModel()._updateModel();
    update();
  }

  /**
   * A right-click on the main window opens the simulation's menu.
   */
  public void addElementsMenuEntries() {
    getComponent(simulation.getMainWindow()).addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) { mouseReleased(e); }
      public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger()) simulation.getPopupMenu().show(e.getComponent(), e.getX(), e.getY());
      }
    });
  }

  void variableChanged(String variable, Object value) {
    table.put(variable, value);
    for (String action : listeners.getOrDefault(variable, List.of())) call(action);
  }

  /**
   * Runs a method on the named target, or on this control when no target is named, and returns
   * its result. A null action does nothing.
   */
  Object call(String action) {
    if (action==null) return null;
    Matcher matcher = CALL.matcher(action.trim());
    if (!matcher.matches()) throw new IllegalArgumentException("Not a method call: "+action);
    Object target = matcher.group(1)==null ? this : targets.get(matcher.group(1));
    try {
      if (matcher.group(3)==null) return target.getClass().getMethod(matcher.group(2)).invoke(target);
      return target.getClass().getMethod(matcher.group(2), String.class).invoke(target, matcher.group(3));
    } catch (InvocationTargetException exc) {
      throw new RuntimeException("Action "+action+" failed", exc.getCause());
    } catch (ReflectiveOperationException exc) {
      throw new IllegalArgumentException("No such action: "+action, exc);
    }
  }

  /**
   * Swing work runs on the event thread; a caller on another thread waits for it.
   */
  static void onEventThread(Runnable job) {
    if (SwingUtilities.isEventDispatchThread()) job.run();
    else try {
      SwingUtilities.invokeAndWait(job);
    } catch (InterruptedException | InvocationTargetException exc) { throw new RuntimeException(exc); }
  }
}
