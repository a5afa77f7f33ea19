/*
 * Stand-in for the simulation base class of the simulation library the model was written against
 * (not served by any registry here), written from its callers: it runs the model, keeps the view
 * up to date and offers the description pages.
 */
package org.colos.ejs.library;

import java.awt.Dimension;
import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  // The texts of the solver-error dialog, where Yes ignores later errors, No goes on and Cancel
  // pauses.
  static private final Map<String,String> ejsStrings = Map.of(
      "ODEError.Continue", "The ODE solver could not take a step. Ignore further solver errors?\n(No: go on, Cancel: pause the simulation)",
      "Error", "Error");

  public VideoUtil videoUtil;
  public MoodleConnection eMersion;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay, stepping;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private final Map<String,Dimension> descriptionPages = new LinkedHashMap<String,Dimension>();
  // The run advances on the event thread, so the model, the view and the user's actions never
  // overlap.
  private final Timer timer = new Timer(50, e -> runStep());

  static public String getEjsString(String key) { return ejsStrings.getOrDefault(key, key); }

  /**
   * The library's own files are on the class path here, so no path to them is kept.
   */
  static public void setPathToLibrary(String path) { }

  /**
   * Only runs inside the authoring tool would differ, and there are none here.
   */
  public void setUnderEjs(boolean underEjs) { }

  /**
   * Files under the codebase are found through the resource search paths, which the applet sets.
   */
  public void setCodebase(URL codebase) { }

  /**
   * The start options (look and feel, window decoration) are read by the model's common
   * initialization, before the simulation exists; no other option is known.
   */
  public void processArguments(String[] args) { }

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; }
  public View getView() { return view; }

  public void setFPS(int fps) {
    timer.setDelay(1000/fps);
    timer.setInitialDelay(1000/fps);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean play) { autoplay = play; }

  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }

  /**
   * A modal solver-error dialog lets the timer fire again; that frame is skipped.
   */
  private void runStep() {
    if (stepping) return;
    stepping = true;
    try {
      for (int i=0; i<stepsPerDisplay; i++) {
        model._stepModel();
        model._updateModel();
      }
      view.update();
    } finally { stepping = false; }
  }

  /**
   * Pauses, restores the model's defaults, runs the init page, restores the element properties,
   * then runs the constraints and shows the result.
   */
  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    view.reset();
    model._updateModel();
    view.update();
    if (autoplay) play();
  }

  public LauncherApplet initEmersion() { return model._getApplet(); }

  public abstract String getMainWindow();

  public LocaleItem getLocaleItem() { return localeItem; }

  /**
   * An item that is null (an unknown locale) keeps the current one. The texts of the item are set
   * at once; the view shows them at its next update, or now when asked.
   */
  public void setLocaleItem(LocaleItem item, boolean updateView) {
    if (item!=null) localeItem = item;
    setViewLocale();
    if (updateView) view.update();
  }

  /**
   * Subclasses set the texts of the current locale here.
   */
  protected void setViewLocale() { }

  public void addDescriptionPage(String name, int width, int height) {
    descriptionPages.put(name, new Dimension(width, height));
  }

  /**
   * The menu of the main window: one entry per description page.
   */
  public JPopupMenu getPopupMenu() {
    JPopupMenu menu = new JPopupMenu();
    for (String page : descriptionPages.keySet()) menu.add(page).addActionListener(e -> showDescription(page));
    return menu;
  }

  private void showDescription(String page) {
    HtmlPageInfo info = model._getHtmlPageInfo(page, localeItem);
    URL url = info==null ? null : ResourceLoader.getURL(info.getLink());
    if (url==null) {
      System.err.println("Description page not found: "+page);
      return;
    }
    try {
      JEditorPane pane = new JEditorPane(url);
      pane.setEditable(false);
      JFrame window = new JFrame(info.getTitle());
      window.add(new JScrollPane(pane));
      window.setSize(descriptionPages.get(page));
      window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      window.setVisible(true);
    } catch (IOException exc) { exc.printStackTrace(); }
  }
}
