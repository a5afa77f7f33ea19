/*
 * Stand-in for the model base class of the simulation library the model was written against (not
 * served by any registry here), written from its callers: the generated model extends it and
 * implements the hooks the simulation calls.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;

public abstract class Model {
  static public TranslatorUtil __translatorUtil;
  public String[] __theArguments;
  public LauncherApplet __theApplet;
  public boolean __shouldBreak;

  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _freeMemory();
  public abstract int _getPreferredStepsPerDisplay();
  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem item);

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

  public void _reset() { _getSimulation().reset(); }

  /**
   * Reruns the init page and the constraints, keeping the current time, and shows the result.
   */
  public void _initialize() {
    _initializeModel();
    _updateModel();
    _getView().update();
  }

  /**
   * The action of the main window's close: the run stops before the model lets go of its memory.
   */
  public void _onExit() {
    _pause();
    _freeMemory();
  }

  public boolean _isApplet() { return __theApplet!=null; }

  public LauncherApplet _getApplet() { return __theApplet; }
}
