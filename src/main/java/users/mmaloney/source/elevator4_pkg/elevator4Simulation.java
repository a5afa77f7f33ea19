/*
 * Builds the simulation controller for the elevator model. The constructor links the model and a
 * newly built view in both directions, sets display timing, resets the model and picks a locale.
 * setViewLocale writes fixed titles, labels, image paths and number formats onto named view
 * elements, then hands over to the inherited locale handling. The window methods name
 * "drawingFrame" as the one captured window and as the main window. initEmersion adds a Moodle
 * connection when the applet has a MoodleURL parameter.
 */
package users.mmaloney.source.elevator4_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
  * This class defines a Simulation object for the elevator4 model.
  */
class elevator4Simulation extends Simulation
{

  public elevator4Simulation(elevator4 _model, String _simulationName, Frame _frame, URL _codebase, boolean _isStandAlone)
  {
    videoUtil = new VideoUtil();
    try
    {
      // Reading a system property can throw a SecurityException where access is restricted, so the
      // catch treats that case as not running under EJS.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    }
    catch(Exception e)
    {
      setUnderEjs(false);
    }
    setCodebase(_codebase);
    setModel(_model);
    // The model keeps back-references to its simulation and view, so each side can reach the other
    // once construction ends.
    _model._simulation = this;
    elevator4View _manualView = new elevator4View(this,_simulationName,_frame);
    _model._view = _manualView;
    setView(_manualView);
    if (_model._isApplet())
    {
      // When running as an applet, the applet captures the drawing frame window under the same
      // name that getWindowsList and getMainWindow report.
      _model._getApplet().captureWindow(_model,"drawingFrame");
    }
    // Twenty frames per second gives a target of about 50 ms between displays, and the model
    // decides how many steps run per display.
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches leave autoplay off after reset. They differ only in whether autoplay is
    // switched off before or after the reset runs.
    if (_isStandAlone)
    {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    this.addDescriptionPage("Description",647,321);
    // A locale given as an applet parameter takes precedence; otherwise the simulation keeps its
    // current locale item.
    if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null)
    {
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    }else{
      setLocaleItem(getLocaleItem(),false);
    }
  }

  // Setup the list of windows that are captured by the frame capture

  public List<String> getWindowsList()
  {
    // A new list is built on each call, so callers can change it without touching the simulation.
    List<String> list = new ArrayList<String>();
    list.add("drawingFrame");
    return list;
  }

  // The main window of the simulation.
  public String getMainWindow()
  {
    return "drawingFrame";
  }

  protected void setViewLocale()
  {
    // Each setProperty returns the element, which lets calls be chained on the same element.
    getView().getElement("drawingFrame").setProperty("title","Penguin in Elevator")
        .setProperty("size", "590,500");
    // Lookups with no setProperty, like this one, change no property of the element.
    getView().getElement("SettingsPanel");
    // The play/pause toggle shows "Drop" with the play icon in one state and "Pause" with the
    // pause icon in the other.
    getView().getElement("playPauseButton").setProperty("textOn","Drop")
        .setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
        .setProperty("textOff","Pause")
        .setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
    getView().getElement("resetButton").setProperty("text","Reset")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
    getView().getElement("mass_label").setProperty("text","   m = ") // mass_label
    ;
    getView().getElement("MassSelect") // MassSelect
        .setProperty("value", "1.0 kg") // MassSelect
        .setProperty("size", "80,25") // MassSelect
    ;
    getView().getElement("a_elev_label").setProperty("text","  a_elev (m/s/s) = ") // a_elev_label
    ;
    // A format of "0" shows the elevator acceleration with no decimal places.
    getView().getElement("a_elev") // a_elev
        .setProperty("format", "0") // a_elev
    ;
    getView().getElement("ANSvis").setProperty("text","See Answers"); // ANSvis
    getView().getElement("plottingPanel2") // Fall position
        .setProperty("title", "Accelerating Elevator") // Fall position
        .setProperty("titleY", "Fall Position (m)") // Fall position
    ;
    getView().getElement("scale"); // scale
    getView().getElement("penguin") // penguin
        .setProperty("imageFile", "./elevator/penguin.gif") // penguin
    ;
    getView().getElement("elev_bottom") // elev_bottom
    ;
    getView().getElement("elev_right"); // elev_right
    getView().getElement("elev_left") ;// elev_left
    getView().getElement("elev_top")  ;// elev_top
    getView().getElement("penguin2") // penguin2
        .setProperty("imageFile", "./elevator/penguin2.gif") // penguin2
    ;
    getView().getElement("ouch") // ouch
        .setProperty("imageFile", "./elevator/ouch.gif") // ouch
    ;
    getView().getElement("Fg_label") // Fg_label
        .setProperty("text", "Fg") // Fg_label
    ;
    getView().getElement("Fg_vector"); // Fg_vector

    getView().getElement("N_vector"); // N_vector

    getView().getElement("N_label") // N_label
        .setProperty("text", "N"); // N_label
    getView().getElement("Fnet_label") // Fnet_label
        .setProperty("text", "Fnet"); // Fnet_label

    getView().getElement("Fnet_vector"); // Fnet_vector
    getView().getElement("scale_label") // scale_label
        .setProperty("text", "scale"); // scale_label
    getView().getElement("a_elev_img") // a_elev_img
        .setProperty("imageFile", "./elevator/a_elev.gif"); // a_elev_img

    getView().getElement("a_elev_vector"); // a_elev_vector

    getView().getElement("a_peng_img") // a_peng_img
        .setProperty("imageFile", "./elevator/a_peng.gif"); // a_peng_img
    getView().getElement("a_penguin_vector2"); // a_penguin_vector2
    getView().getElement("VariablePanel") // VariablePanel
        .setProperty("borderTitle", "variables"); // VariablePanel
    getView().getElement("time").setProperty("text","time");
    // The value formats add a unit suffix after the digits, with two decimals for time and speed
    // and one for forces and acceleration.
    getView().getElement("time_value").setProperty("format","0.00 s");
    getView().getElement("speed") // speed
        .setProperty("text","speed"); // speed
    getView().getElement("speed_value").setProperty("format","0.00 m/s");
    getView().getElement("F_N") // F_N
        .setProperty("text","Normal Force"); // F_N
    getView().getElement("F_N_value").setProperty("format","0.0 N");
    getView().getElement("Fgrav") // Fgrav
        .setProperty("text","F-gravity"); // Fgrav
    getView().getElement("Fgrav_value").setProperty("format","0.0 N");
    getView().getElement("Accel") // Accel
        .setProperty("text","Acceleration"); // Accel
    getView().getElement("Accel_value").setProperty("format","0.0 m/s/s");
    getView().getElement("Fnet") // Fnet
        .setProperty("text","F-net"); // Fnet
    getView().getElement("Fnet_value").setProperty("format","0.0 N");
    // The superclass call comes after the fixed values are set, so the inherited locale handling
    // has the last word on these elements.
    super.setViewLocale();
  }

  public LauncherApplet initEmersion()
  {
    LauncherApplet applet = super.initEmersion();
    // The applet is null when the simulation is not run as an applet, and the Moodle connection is
    // created only when the MoodleURL parameter is present.
    if (applet != null && applet.getParameter("MoodleURL")!=null)
    {
      eMersion = new MoodleConnection(applet,this);
    }
    return applet;
  }

} // End of elevator4Simulation class
