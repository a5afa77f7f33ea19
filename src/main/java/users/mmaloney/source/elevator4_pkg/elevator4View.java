/*
 * Builds the Swing window for an elevator scene: a penguin image over a scale shape, with force
 * and acceleration arrows. It keeps twenty named variables in step between the model and the
 * on-screen elements. The constructor registers the simulation and model as targets, builds every
 * element on the event dispatch thread, then adds one listener per variable. Values flow from
 * model to view through propagateValues and from view to model through read(String). A
 * per-variable flag, cleared by blockVariable and set again by read or reset, decides whether
 * propagateValues may overwrite that view value.
 */
package users.mmaloney.source.elevator4_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 *
 * View subclass for the Penguin in Elevator model
 *
 */


class elevator4View extends EjsControl implements View {

  /**
   * Owning simulation; its playing and paused states are pushed to the view on every
   * propagateValues call.
   */
  private elevator4Simulation _simulation;
  /**
   * Model whose public fields are read and written by name in read(String) and propagateValues.
   * The constructor also stores this view in the model's _view field, so the two hold references
   * to each other.
   */
  private elevator4 _model;

  // Generated variables

  /** The control element "drawingFrame" */
  public Component drawingFrame;
  /** The control element "SettingsPanel" */
  public JPanel SettingsPanel;
  /** The control element "playPauseButton" */
  public JButton playPauseButton;
  /** The control element "resetButton" */
  public JButton resetButton;
  /** The control element "mass_label" */
  public JLabel mass_label;
  /** The user interface element for the input variable "initData_mass" */
  public JComboBox MassSelect;
  /** The control element "a_elev_label" */
  public JLabel a_elev_label;
  /** The user interface element for the input variable "a_elev" */
  public JTextField a_elev;
  /** The User interface element for the input/output variable "ANSvis" */
  public JCheckBox ANSvis;
  /** The control element "plottingPanel2" */
  public PlottingPanel2D plottingPanel2;
  /** The control element "scale" */
  public ElementShape scale;
  /** The control element "penguin" */
  public ElementImage penguin;
  /** The control element "elev_bottom" */
  public ElementShape elev_bottom;
  /** The control element "elev_right" */
  public ElementShape elev_right;
  /** The control element "elev_left" */
  public ElementShape elev_left;
  /** The control element "elev_top" */
  public ElementShape elev_top;
  /** The control element "penguin2" */
  public ElementImage penguin2;
  /** The control element "ouch" */
  public ElementImage ouch;
  /** The control element "Fg_label" */
  public ElementText Fg_label;
  /** The control element "Fg_vector" */
  public ElementArrow Fg_vector;
  /** The control element "N_vector" */
  public ElementArrow N_vector;
  /** The control element "N_label" */
  public ElementText N_label;
  /** The control element "Fnet_label" */
  public ElementText Fnet_label;
  /** The control element "Fnet_vector" */
  public ElementArrow Fnet_vector;
  /** The control element "scale_label" */
  public ElementText scale_label;
  /** The control element "a_elev_img" */
  public ElementImage a_elev_img;
  /** The control element "a_elev_vector" */
  public ElementArrow a_elev_vector;
  /** The control element "a_peng_img" */
  public ElementImage a_peng_img;
  /** The control element "a_penguin_vector2" */
  public ElementArrow a_penguin_vector2;
  /** The control element "VariablePanel" */
  public JPanel VariablePanel;
  /** The control element "time" */
  public JLabel time;
  /** The user interface element for the input/output variable "t" */
  public JTextField time_value;
  /** The control element "speed" */
  public JLabel speed;
  /** The user interface element for the input/output variable "v" */
  public JTextField speed_value;
  /** The control element "F_N" */
  public JLabel F_N;
  /** The user interface element for the input/output variable "N" */
  public JTextField F_N_value;
  /** The control element "Fgrav" */
  public JLabel Fgrav;
  /** The user interface element for the input/output variable "Fg" */
  public JTextField Fgrav_value;
  /** The control element "Accel" */
  public JLabel Accel;
  /** The user interface element for the input/output variable "a" */
  public JTextField Accel_value;
  /** The control element "Fnet" */
  public JLabel Fnet;
  /** The user interface element for the input/output variable "F_net" */
  public JTextField Fnet_value;

  /**
   * One flag per synchronized variable, all starting true. While a flag is false, propagateValues
   * skips that variable, so the value held by the view is not replaced by the model's.
   * blockVariable clears a flag, and read(String) for the same name or reset() sets it again. The
   * twenty names match, in the same order, the twenty listeners added in the constructor.
   */
  private boolean __m_canBeChanged__ = true, 
    __g_canBeChanged__ = true, 
    __h_canBeChanged__ = true, 
    __t_canBeChanged__ = true, 
    __dt_canBeChanged__ = true, 
    __y_canBeChanged__ = true, 
    __v_canBeChanged__ = true, 
    __a_canBeChanged__ = true, 
    __y_elev_canBeChanged__ = true, 
    __v_elev_canBeChanged__ = true, 
    __a_elev_canBeChanged__ = true, 
    __Fg_canBeChanged__ = true, 
    __N_canBeChanged__ = true, 
    __Nvis_canBeChanged__ = true, 
    __ANSvis_canBeChanged__ = true, 
    __F_net_canBeChanged__ = true, 
    __PENvis_canBeChanged__ = true, 
    __accel_vis_canBeChanged__ = true, 
    __mass_options_canBeChanged__ = true, 
    __initData_mass_canBeChanged__ = true;


  /**
   * Constructor
   */
  public elevator4View(elevator4Simulation simulation, String _simulationName, Frame _frame) {
    // Superclass setup runs first; every step below registers targets, elements or listeners on
    // this control.
    super(simulation, _simulationName, _frame);
    _simulation = simulation;
    // The cast requires getModel() to return an elevator4; any other model type throws
    // ClassCastException here. Storing this view in _model._view gives model code a path back to
    // the view.
    _model = (elevator4) simulation.getModel();
    _model._view = this;
    // The action strings in createControl, such as "_model._method_for_resetButton_action()",
    // begin with these two registered names.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);

    // The model is reset before initialize() and before the first update(), so the first values
    // shown come from a freshly reset model.
    _model._resetModel();
    initialize();
    // Simulation updates stay off while the view is assembled and are switched back on only after
    // the elements exist and have been updated.
    setUpdateSimulation(false);
    try {
      // Uses the jnlp.codebase system property as the base URL for user resources. When the
      // property is absent, System.getProperty returns null, new URL throws, and the empty catch
      // leaves the codebase as it was.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception e) {}
    // This first update() runs before createControl; a second one follows once the elements have
    // been built.
    update();
    // Swing components must be created on the event dispatch thread. If this is already that
    // thread, createControl runs directly; otherwise invokeAndWait blocks until it has finished,
    // so the elements exist before the menu entries and the second update. An exception thrown
    // inside createControl arrives as InvocationTargetException, is printed, and construction
    // continues.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      SwingUtilities.invokeAndWait(new Runnable() {      
        public void run() { createControl(); }
      });
    } catch (InvocationTargetException e)  { e.printStackTrace(); } 
      catch (InterruptedException e) { e.printStackTrace(); }
  
    // Runs only after createControl, so the element set is complete.
    addElementsMenuEntries();
    update();
    // From here on, changes made in the view can drive the simulation again.
    setUpdateSimulation(true);
    // Each listener attaches the action string apply("name") to one variable. The twenty names are
    // the same ones handled by read(String), propagateValues and blockVariable. Adding a variable
    // therefore means adding it in all four places and to the flag list.
    addListener("m","apply(\"m\")");
    addListener("g","apply(\"g\")");
    addListener("h","apply(\"h\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("y","apply(\"y\")");
    addListener("v","apply(\"v\")");
    addListener("a","apply(\"a\")");
    addListener("y_elev","apply(\"y_elev\")");
    addListener("v_elev","apply(\"v_elev\")");
    addListener("a_elev","apply(\"a_elev\")");
    addListener("Fg","apply(\"Fg\")");
    addListener("N","apply(\"N\")");
    addListener("Nvis","apply(\"Nvis\")");
    addListener("ANSvis","apply(\"ANSvis\")");
    addListener("F_net","apply(\"F_net\")");
    addListener("PENvis","apply(\"PENvis\")");
    addListener("accel_vis","apply(\"accel_vis\")");
    addListener("mass_options","apply(\"mass_options\")");
    addListener("initData_mass","apply(\"initData_mass\")");
  }

  /**
   * No-op; copying happens one variable at a time in read(String).
   */
  public void read() {
  }

  /**
   * Copies the value of the given variable from the view into the model.
   */
  public void read(String _p) { // copies a variable from view to model
    // Each name is tested with its own if, and the names are distinct, so at most one branch runs.
    // An unknown name or null changes nothing, because "m".equals(null) is false. Numbers come
    // from getDouble, the visibility switches from getBoolean and the two text values from
    // getString.
    if("m".equals(_p)) {
      _model.m = getDouble("m");
      // Setting the flag back to true ends any block placed by blockVariable("m"), so the next
      // propagateValues again pushes the model's m. Every branch below takes the same two steps:
      // copy into the model, then unblock.
      __m_canBeChanged__ = true;
    }
    if("g".equals(_p)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if("h".equals(_p)) {
      _model.h = getDouble("h");
      __h_canBeChanged__ = true;
    }
    if("t".equals(_p)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_p)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("y".equals(_p)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("v".equals(_p)) {
      _model.v = getDouble("v");
      __v_canBeChanged__ = true;
    }
    if("a".equals(_p)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if("y_elev".equals(_p)) {
      _model.y_elev = getDouble("y_elev");
      __y_elev_canBeChanged__ = true;
    }
    if("v_elev".equals(_p)) {
      _model.v_elev = getDouble("v_elev");
      __v_elev_canBeChanged__ = true;
    }
    if("a_elev".equals(_p)) {
      _model.a_elev = getDouble("a_elev");
      __a_elev_canBeChanged__ = true;
    }
    if("Fg".equals(_p)) {
      _model.Fg = getDouble("Fg");
      __Fg_canBeChanged__ = true;
    }
    if("N".equals(_p)) {
      _model.N = getDouble("N");
      __N_canBeChanged__ = true;
    }
    // Nvis, ANSvis, PENvis and accel_vis are booleans; in createControl, ANSvis, PENvis and
    // accel_vis are bound to element visibility.
    if("Nvis".equals(_p)) {
      _model.Nvis = getBoolean("Nvis");
      __Nvis_canBeChanged__ = true;
    }
    if("ANSvis".equals(_p)) {
      _model.ANSvis = getBoolean("ANSvis");
      __ANSvis_canBeChanged__ = true;
    }
    if("F_net".equals(_p)) {
      _model.F_net = getDouble("F_net");
      __F_net_canBeChanged__ = true;
    }
    if("PENvis".equals(_p)) {
      _model.PENvis = getBoolean("PENvis");
      __PENvis_canBeChanged__ = true;
    }
    if("accel_vis".equals(_p)) {
      _model.accel_vis = getBoolean("accel_vis");
      __accel_vis_canBeChanged__ = true;
    }
    // mass_options and initData_mass are strings; in createControl they feed the mass combo box's
    // option list and its selected entry.
    if("mass_options".equals(_p)) {
      _model.mass_options = getString("mass_options");
      __mass_options_canBeChanged__ = true;
    }
    if("initData_mass".equals(_p)) {
      _model.initData_mass = getString("initData_mass");
      __initData_mass_canBeChanged__ = true;
    }
  }

  /**
   * Update the  variables in  the view.
   */
  @Override
  public void propagateValues() { // instantiates variables from model to view
    // Play and pause state is pushed on every call with no flag check. playPauseButton is bound to
    // _isPaused, so its Drop/Pause face follows the simulation.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each variable is pushed only while its flag is true. For example, after
    // blockVariable("a_elev") the a_elev field keeps whatever it holds until read("a_elev") copies
    // it into the model and sets the flag again.
    if(__m_canBeChanged__) {
      setValue("m",_model.m);
    }
    if(__g_canBeChanged__) {
      setValue("g",_model.g);
    }
    if(__h_canBeChanged__) {
      setValue("h",_model.h);
    }
    if(__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if(__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }
    if(__y_canBeChanged__) {
      setValue("y",_model.y);
    }
    if(__v_canBeChanged__) {
      setValue("v",_model.v);
    }
    if(__a_canBeChanged__) {
      setValue("a",_model.a);
    }
    if(__y_elev_canBeChanged__) {
      setValue("y_elev",_model.y_elev);
    }
    if(__v_elev_canBeChanged__) {
      setValue("v_elev",_model.v_elev);
    }
    if(__a_elev_canBeChanged__) {
      setValue("a_elev",_model.a_elev);
    }
    if(__Fg_canBeChanged__) {
      setValue("Fg",_model.Fg);
    }
    if(__N_canBeChanged__) {
      setValue("N",_model.N);
    }
    if(__Nvis_canBeChanged__) {
      setValue("Nvis",_model.Nvis);
    }
    if(__ANSvis_canBeChanged__) {
      setValue("ANSvis",_model.ANSvis);
    }
    if(__F_net_canBeChanged__) {
      setValue("F_net",_model.F_net);
    }
    if(__PENvis_canBeChanged__) {
      setValue("PENvis",_model.PENvis);
    }
    if(__accel_vis_canBeChanged__) {
      setValue("accel_vis",_model.accel_vis);
    }
    if(__mass_options_canBeChanged__) {
      setValue("mass_options",_model.mass_options);
    }
    if(__initData_mass_canBeChanged__) {
      setValue("initData_mass",_model.initData_mass);
    }
  }

  /**
   * Clears the flag for one named variable so propagateValues stops writing it. Only an exact name
   * match has an effect, and blocking an already blocked name leaves it false. The block lasts
   * until read(String) for that name or reset().
   */
  public void blockVariable(String _p) { // blocks variable from changing from model
    if("m".equals(_p)) {
      __m_canBeChanged__ = false;
    }
    if("g".equals(_p)) {
      __g_canBeChanged__ = false;
    }
    if("h".equals(_p)) {
      __h_canBeChanged__ = false;
    }
    if("t".equals(_p)) {
      __t_canBeChanged__ = false;
    }
    if("dt".equals(_p)) {
      __dt_canBeChanged__ = false;
    }
    if("y".equals(_p)) {
      __y_canBeChanged__ = false;
    }
    if("v".equals(_p)) {
      __v_canBeChanged__ = false;
    }
    if("a".equals(_p)) {
      __a_canBeChanged__ = false;
    }
    if("y_elev".equals(_p)) {
      __y_elev_canBeChanged__ = false;
    }
    if("v_elev".equals(_p)) {
      __v_elev_canBeChanged__ = false;
    }
    if("a_elev".equals(_p)) {
      __a_elev_canBeChanged__ = false;
    }
    if("Fg".equals(_p)) {
      __Fg_canBeChanged__ = false;
    }
    if("N".equals(_p)) {
      __N_canBeChanged__ = false;
    }
    if("Nvis".equals(_p)) {
      __Nvis_canBeChanged__ = false;
    }
    if("ANSvis".equals(_p)) {
      __ANSvis_canBeChanged__ = false;
    }
    if("F_net".equals(_p)) {
      __F_net_canBeChanged__ = false;
    }
    if("PENvis".equals(_p)) {
      __PENvis_canBeChanged__ = false;
    }
    if("accel_vis".equals(_p)) {
      __accel_vis_canBeChanged__ = false;
    }
    if("mass_options".equals(_p)) {
      __mass_options_canBeChanged__ = false;
    }
    if("initData_mass".equals(_p)) {
      __initData_mass_canBeChanged__ = false;
    }
  }

  /**
   * Creates every element in parent-before-child order: each "parent" names an element added
   * earlier, so frames come first, then panels, then their contents. The first frame is hidden at
   * 100 by 100 and kept in no field. Plain names as property values, such as y, m, ANSvis, PENvis
   * and accel_vis, match variables pushed by propagateValues. Values wrapped in % name model
   * fields or methods. Either way, those positions, sizes and visibilities change with the model.
   * Every element names updateAfterModelAction() as its second action.
   */
  private void createControl() {
    // Create objects
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // Main window with border layout: SettingsPanel sits in the south, plottingPanel2 in the
    // center and VariablePanel in the east. Closing it exits and calls _model._onExit(). The 590
    // by 500 size is fixed, since resizable is false.
    drawingFrame = (java.awt.Component) addElement(new ControlFrame(),"drawingFrame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title","Penguin in Elevator")
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("size","590,500")
      .setProperty("resizable","false")
      .getObject();
    // FLOW:center,0,0 lays out its children left to right in creation order with no gaps:
    // play/pause, reset, mass label and selector, acceleration label and field, then the answers
    // checkbox.
    SettingsPanel = (JPanel) addElement(new ControlPanel(),"SettingsPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","FLOW:center,0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    // Two-state button bound to _isPaused. While paused it shows the play image with the text
    // Drop, and clicking runs actionOn; while running it shows Pause, and clicking runs actionOff.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","SettingsPanel")
      .setProperty("variable","_isPaused")
      .setProperty("textOn","Drop")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("textOff","Pause")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // Reset hands its whole action to the model method named here.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","SettingsPanel")
      .setProperty("text","Reset")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("action","_model._method_for_resetButton_action()")
      .getObject();
    mass_label = (JLabel) addElement(new ControlLabel(),"mass_label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","SettingsPanel")
      .setProperty("text","   m = ")
      .getObject();
    // Options come from the model's mass_options string and the selection is bound to
    // initData_mass; choosing an entry also runs the model's MassSelect action. "1.0 kg" is the
    // entry shown at start and restored by reset().
    MassSelect = (JComboBox) addElement(new ControlComboBox(),"MassSelect")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","SettingsPanel")
      .setProperty("options","%mass_options%")
      .setProperty("variable","%initData_mass%")
      .setProperty("value","1.0 kg")
      .setProperty("action","_model._method_for_MassSelect_action()")
      .setProperty("size","80,25")
      .setProperty("font","Arial,BOLD,12")
      .getObject();
    a_elev_label = (JLabel) addElement(new ControlLabel(),"a_elev_label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","SettingsPanel")
      .setProperty("text","  a_elev (m/s/s) = ")
      .getObject();
    // Editable number field bound to a_elev, the one numeric model variable the user types in
    // directly here. Format "0" shows no decimals, so 2.4 appears as 2; columns 3 sizes the field
    // for about three characters, such as -10.
    a_elev = (JTextField) addElement(new ControlParsedNumberField(),"a_elev")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","SettingsPanel")
      .setProperty("variable","a_elev")
      .setProperty("value","0")
      .setProperty("format","0")
      .setProperty("columns","3")
      .setProperty("font","Arial,BOLD,12")
      .getObject();
    // Bound to ANSvis, which also drives the visibility of the force arrows, their labels and
    // VariablePanel, so ticking it reveals all of them together. Starts unticked.
    ANSvis = (JCheckBox) addElement(new ControlCheckBox(),"ANSvis")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","SettingsPanel")
      .setProperty("variable","ANSvis")
      .setProperty("selected","false")
      .setProperty("text","See Answers")
      .getObject();
    // Fixed x range of -3 to 3 with autoscale off. square true keeps a unit the same length on
    // both axes, so the elevator's 4-unit width and its heights share one scale. No y limits are
    // set here.
    plottingPanel2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","drawingFrame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-3")
      .setProperty("maximumX","3")
      .setProperty("square","true")
      .setProperty("yMarginPercentage","5")
      .setProperty("title","Accelerating Elevator")
      .setProperty("showAxes","true")
      .setProperty("axesType","CARTESIAN1")
      .setProperty("majorTicksX","false")
      .setProperty("titleY","Fall Position (m)")
      .setProperty("aliasing","true")
      .setProperty("background","255,255,192")
      .getObject();
    // Rectangle 2 wide and 0.5 tall at x = 0, anchored at its NORTH point at y = y_elev, so it
    // moves with the elevator position. It has no visible property and is always shown.
    scale = (ElementShape) addElement(new ControlShape2D(),"scale")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","0")
      .setProperty("y","y_elev")
      .setProperty("sizeX","2")
      .setProperty("sizeY","0.5")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","NORTH")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","WHITE")
      .setProperty("lineWidth","4")
      .getObject();
    // Penguin image anchored at its SOUTH point at the model's y. Its width equals the mass m: m =
    // 1 gives a width of 1 and m = 2 a width of 2, while the height stays 1.
    penguin = (ElementImage) addElement(new ControlImage2D(),"penguin")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("y","y")
      .setProperty("sizeX","m")
      .setProperty("sizeY","1")
      .setProperty("imageFile","./elevator/penguin.gif")
      .setProperty("elementposition","SOUTH")
      .getObject();
    // Elevator floor, 4 wide at x = 0, so it spans x from -2 to 2, where elev_left and elev_right
    // stand. Its y comes from a model method.
    elev_bottom = (ElementShape) addElement(new ControlShape2D(),"elev_bottom")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","0")
      .setProperty("y","%_model._method_for_elev_bottom_y()%")
      .setProperty("sizeX","4")
      .setProperty("sizeY",".2")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","NORTH")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("fillColor","DARKGRAY")
      .setProperty("lineWidth","2")
      .getObject();
    // Right wall at x = 2, 0.2 thick; both its y and its height come from model methods, so it can
    // move and stretch with the model.
    elev_right = (ElementShape) addElement(new ControlShape2D(),"elev_right")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","2")
      .setProperty("y","%_model._method_for_elev_right_y()%")
      .setProperty("sizeX",".2")
      .setProperty("sizeY","%_model._method_for_elev_right_sizeY()%")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH_EAST")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("fillColor","DARKGRAY")
      .setProperty("lineWidth","2")
      .getObject();
    // Mirror of elev_right at x = -2, anchored SOUTH_WEST instead of SOUTH_EAST.
    elev_left = (ElementShape) addElement(new ControlShape2D(),"elev_left")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","-2")
      .setProperty("y","%_model._method_for_elev_left_y()%")
      .setProperty("sizeX",".2")
      .setProperty("sizeY","%_model._method_for_elev_left_sizeY()%")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("fillColor","DARKGRAY")
      .setProperty("lineWidth","2")
      .getObject();
    // Ceiling, with the same size and colours as elev_bottom but placed by its own model method.
    elev_top = (ElementShape) addElement(new ControlShape2D(),"elev_top")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","0")
      .setProperty("y","%_model._method_for_elev_top_y()%")
      .setProperty("sizeX","4")
      .setProperty("sizeY",".2")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","NORTH")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("fillColor","DARKGRAY")
      .setProperty("lineWidth","2")
      .getObject();
    // Second penguin image with the same y and mass-scaled width as penguin, so both occupy the
    // same spot. It is shown only while PENvis is true.
    penguin2 = (ElementImage) addElement(new ControlImage2D(),"penguin2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("y","y")
      .setProperty("sizeX","m")
      .setProperty("sizeY","1")
      .setProperty("visible","PENvis")
      .setProperty("imageFile","./elevator/penguin2.gif")
      .setProperty("elementposition","SOUTH")
      .getObject();
    // Image at x = 0.3, shown together with penguin2 because both use PENvis; its y comes from a
    // model method.
    ouch = (ElementImage) addElement(new ControlImage2D(),"ouch")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x",".3")
      .setProperty("y","%_model._method_for_ouch_y()%")
      .setProperty("sizeX","1")
      .setProperty("sizeY",".5")
      .setProperty("visible","PENvis")
      .setProperty("imageFile","./elevator/ouch.gif")
      .setProperty("elementposition","SOUTH_WEST")
      .getObject();
    // Text for the gravity arrow. Like every force arrow and label below, it is hidden unless
    // ANSvis is true.
    Fg_label = (ElementText) addElement(new ControlText2D(),"Fg_label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","2.7")
      .setProperty("y","%_model._method_for_Fg_label_y()%")
      .setProperty("sizeX",".3")
      .setProperty("sizeY",".3")
      .setProperty("visible","ANSvis")
      .setProperty("text","Fg")
      .setProperty("lineColor","128,255,0")
      .setProperty("fillColor","128,255,0")
      .getObject();
    // Vertical gravity arrow, since sizeX is 0, starting at the penguin's y. Its length and
    // direction come from a model method: a negative sizeY points down.
    Fg_vector = (ElementArrow) addElement(new ControlArrow2D(),"Fg_vector")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","2.4")
      .setProperty("y","y")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_Fg_vector_sizeY()%")
      .setProperty("visible","ANSvis")
      .setProperty("style","ARROW")
      .setProperty("lineColor","GREEN")
      .setProperty("fillColor","GREEN")
      .setProperty("lineWidth","4")
      .getObject();
    // Normal-force arrow at x = 2.7, also starting at y, drawn with line width 6 against 4 for the
    // other arrows.
    N_vector = (ElementArrow) addElement(new ControlArrow2D(),"N_vector")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","2.7")
      .setProperty("y","y")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_N_vector_sizeY()%")
      .setProperty("visible","ANSvis")
      .setProperty("style","ARROW")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","RED")
      .setProperty("lineWidth","6")
      .getObject();
    // Text "N" in red to match N_vector; its y comes from a model method.
    N_label = (ElementText) addElement(new ControlText2D(),"N_label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","2.4")
      .setProperty("y","%_model._method_for_N_label_y()%")
      .setProperty("sizeX",".2")
      .setProperty("sizeY",".2")
      .setProperty("visible","ANSvis")
      .setProperty("text","N")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","RED")
      .getObject();
    // Text "Fnet" at x = 3.5 in blue to match Fnet_vector; its y comes from a model method.
    Fnet_label = (ElementText) addElement(new ControlText2D(),"Fnet_label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","3.5")
      .setProperty("y","%_model._method_for_Fnet_label_y()%")
      .setProperty("sizeX",".5")
      .setProperty("sizeY",".3")
      .setProperty("visible","ANSvis")
      .setProperty("text","Fnet")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
      .getObject();
    // Net-force arrow at x = 3.0. With the arrows at 2.4 and 2.7, the three force arrows stand
    // side by side, right of the wall at x = 2.
    Fnet_vector = (ElementArrow) addElement(new ControlArrow2D(),"Fnet_vector")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","3.0")
      .setProperty("y","y")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_Fnet_vector_sizeY()%")
      .setProperty("visible","ANSvis")
      .setProperty("style","ARROW")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
      .setProperty("lineWidth","4")
      .getObject();
    // Text "scale" with no x given here; its y is computed by the model, and it has no visible
    // property, so it is always shown.
    scale_label = (ElementText) addElement(new ControlText2D(),"scale_label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("y","%_model._method_for_scale_label_y()%")
      .setProperty("sizeX","1.2")
      .setProperty("sizeY",".3")
      .setProperty("text","scale")
      .setProperty("font","Teen,PLAIN,12")
      .setProperty("fillColor","BLACK")
      .getObject();
    // Picture at x = 2.7, anchored WEST, at a model-computed height; no visible property, so it is
    // always shown.
    a_elev_img = (ElementImage) addElement(new ControlImage2D(),"a_elev_img")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","2.7")
      .setProperty("y","%_model._method_for_a_elev_img_y()%")
      .setProperty("sizeX",".8")
      .setProperty("sizeY",".5")
      .setProperty("imageFile","./elevator/a_elev.gif")
      .setProperty("elementposition","WEST")
      .getObject();
    // Elevator-acceleration arrow at x = 2.5, anchored CENTERED at a model-computed y. Its length
    // comes from a model method.
    a_elev_vector = (ElementArrow) addElement(new ControlArrow2D(),"a_elev_vector")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","2.5")
      .setProperty("y","%_model._method_for_a_elev_vector_y()%")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_a_elev_vector_sizeY()%")
      .setProperty("style","ARROW")
      .setProperty("elementposition","CENTERED")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("fillColor","DARKGRAY")
      .setProperty("lineWidth","4")
      .getObject();
    // Left-side counterpart of a_elev_img at x = -2.7, following the penguin's y, shown only while
    // accel_vis is true.
    a_peng_img = (ElementImage) addElement(new ControlImage2D(),"a_peng_img")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","-2.7")
      .setProperty("y","y")
      .setProperty("sizeX",".8")
      .setProperty("sizeY",".5")
      .setProperty("visible","accel_vis")
      .setProperty("imageFile","./elevator/a_peng.gif")
      .setProperty("elementposition","EAST")
      .getObject();
    // Penguin acceleration arrow at x = -2.5 in orange (255,128,0), shown and hidden with
    // a_peng_img through accel_vis.
    a_penguin_vector2 = (ElementArrow) addElement(new ControlArrow2D(),"a_penguin_vector2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","-2.5")
      .setProperty("y","y")
      .setProperty("sizeX","0")
      .setProperty("sizeY","%_model._method_for_a_penguin_vector2_sizeY()%")
      .setProperty("visible","accel_vis")
      .setProperty("style","ARROW")
      .setProperty("elementposition","CENTERED")
      .setProperty("lineColor","255,128,0")
      .setProperty("fillColor","255,128,0")
      .setProperty("lineWidth","4")
      .getObject();
    // GRID:12,1 gives twelve rows in one column. They are filled, in creation order, by the six
    // label-and-value pairs below: time, speed, normal force, gravity, acceleration and net force.
    // The whole panel is hidden unless ANSvis is true.
    VariablePanel = (JPanel) addElement(new ControlPanel(),"VariablePanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","drawingFrame")
      .setProperty("layout","GRID:12,1,0,0")
      .setProperty("visible","ANSvis")
      .setProperty("border","1,1,1,1")
      .setProperty("borderType","ROUNDED_TITLED")
      .setProperty("borderColor","0,192,255")
      .setProperty("borderTitle","variables")
      .setProperty("borderJustification","CENTER")
      .getObject();
    time = (JLabel) addElement(new ControlLabel(),"time")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","VariablePanel")
      .setProperty("text","time")
      .setProperty("alignment","CENTER")
      .getObject();
    // Read-only field showing t with format "0.00 s", so t = 1.234 displays as 1.23 s.
    time_value = (JTextField) addElement(new ControlParsedNumberField(),"time_value")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","VariablePanel")
      .setProperty("variable","t")
      .setProperty("format","0.00 s")
      .setProperty("editable","false")
      .setProperty("font","Arial,BOLD,12")
      .getObject();
    speed = (JLabel) addElement(new ControlLabel(),"speed")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","VariablePanel")
      .setProperty("text","speed")
      .setProperty("alignment","CENTER")
      .setProperty("font","Arial,PLAIN,12")
      .getObject();
    // Read-only field showing v exactly as stored, minus sign included, with two decimals.
    speed_value = (JTextField) addElement(new ControlParsedNumberField(),"speed_value")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","VariablePanel")
      .setProperty("variable","v")
      .setProperty("format","0.00 m/s")
      .setProperty("editable","false")
      .setProperty("font","Arial,BOLD,12")
      .getObject();
    F_N = (JLabel) addElement(new ControlLabel(),"F_N")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","VariablePanel")
      .setProperty("text","Normal Force")
      .setProperty("alignment","CENTER")
      .setProperty("font","Arial,PLAIN,12")
      .getObject();
    // Read-only normal force N with one decimal, so 9.81 shows as 9.8 N. Its red background
    // matches N_vector and N_label.
    F_N_value = (JTextField) addElement(new ControlParsedNumberField(),"F_N_value")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","VariablePanel")
      .setProperty("variable","N")
      .setProperty("format","0.0 N")
      .setProperty("editable","false")
      .setProperty("background","RED")
      .setProperty("foreground","WHITE")
      .setProperty("font","Arial,BOLD,12")
      .getObject();
    Fgrav = (JLabel) addElement(new ControlLabel(),"Fgrav")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","VariablePanel")
      .setProperty("text","F-gravity")
      .setProperty("alignment","CENTER")
      .setProperty("font","Arial,PLAIN,12")
      .getObject();
    // Read-only Fg on green, the colour of Fg_vector, with one decimal.
    Fgrav_value = (JTextField) addElement(new ControlParsedNumberField(),"Fgrav_value")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","VariablePanel")
      .setProperty("variable","Fg")
      .setProperty("format","0.0 N")
      .setProperty("editable","false")
      .setProperty("background","GREEN")
      .setProperty("foreground","BLACK")
      .setProperty("font","Arial,BOLD,12")
      .getObject();
    Accel = (JLabel) addElement(new ControlLabel(),"Accel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","VariablePanel")
      .setProperty("text","Acceleration")
      .setProperty("alignment","CENTER")
      .getObject();
    // Read-only acceleration a with one decimal, shown on orange.
    Accel_value = (JTextField) addElement(new ControlParsedNumberField(),"Accel_value")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","VariablePanel")
      .setProperty("variable","a")
      .setProperty("format","0.0 m/s/s")
      .setProperty("editable","false")
      .setProperty("background","ORANGE")
      .setProperty("foreground","BLACK")
      .setProperty("font","Arial,BOLD,12")
      .getObject();
    Fnet = (JLabel) addElement(new ControlLabel(),"Fnet")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","VariablePanel")
      .setProperty("text","F-net")
      .setProperty("alignment","CENTER")
      .getObject();
    // Read-only F_net on blue, the colour of Fnet_vector and Fnet_label, with one decimal.
    Fnet_value = (JTextField) addElement(new ControlParsedNumberField(),"Fnet_value")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","VariablePanel")
      .setProperty("variable","F_net")
      .setProperty("format","0.0 N")
      .setProperty("editable","false")
      .setProperty("background","BLUE")
      .setProperty("foreground","WHITE")
      .setProperty("font","Arial,BOLD,12")
      .getObject();
  }

  /**
   * Reset the view. Restores the initial values of the properties of the
   * control elements.
   */
  @Override
  public void reset() { // resets the view
    // Reset all the properties of the objects
    getElement("drawingFrame")
      .setProperty("title","Penguin in Elevator")
      .setProperty("visible","true")
      .setProperty("resizable","false");
    // Only constant properties are reapplied here. Properties bound to variables or model values,
    // such as y, visible, options, variable and the %-wrapped sizes and positions, are left out;
    // they keep following the model through propagation.
    getElement("SettingsPanel")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("playPauseButton")
      .setProperty("textOn","Drop")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("textOff","Pause")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("resetButton")
      .setProperty("text","Reset")
      .setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("mass_label")
      .setProperty("text","   m = ");
    // Restores the shown choice to "1.0 kg"; the bound initData_mass itself is left to
    // propagation.
    getElement("MassSelect")
      .setProperty("value","1.0 kg")
      .setProperty("size","80,25")
      .setProperty("font","Arial,BOLD,12");
    getElement("a_elev_label")
      .setProperty("text","  a_elev (m/s/s) = ");
    // value 0 returns the acceleration field to zero on screen; format, columns and font are
    // restored alongside.
    getElement("a_elev")
      .setProperty("value","0")
      .setProperty("format","0")
      .setProperty("columns","3")
      .setProperty("font","Arial,BOLD,12");
    // Unticks the checkbox on screen; ANSvis is bound to it, so the answer elements it governs
    // follow once that value propagates.
    getElement("ANSvis")
      .setProperty("selected","false")
      .setProperty("text","See Answers");
    // Restores the same fixed axes, square scaling and styling that createControl set.
    getElement("plottingPanel2")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-3")
      .setProperty("maximumX","3")
      .setProperty("square","true")
      .setProperty("yMarginPercentage","5")
      .setProperty("title","Accelerating Elevator")
      .setProperty("showAxes","true")
      .setProperty("axesType","CARTESIAN1")
      .setProperty("majorTicksX","false")
      .setProperty("titleY","Fall Position (m)")
      .setProperty("aliasing","true")
      .setProperty("background","255,255,192");
    getElement("scale")
      .setProperty("x","0")
      .setProperty("sizeX","2")
      .setProperty("sizeY","0.5")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","NORTH")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","WHITE")
      .setProperty("lineWidth","4");
    getElement("penguin")
      .setProperty("sizeY","1")
      .setProperty("imageFile","./elevator/penguin.gif")
      .setProperty("elementposition","SOUTH");
    getElement("elev_bottom")
      .setProperty("x","0")
      .setProperty("sizeX","4")
      .setProperty("sizeY",".2")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","NORTH")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("fillColor","DARKGRAY")
      .setProperty("lineWidth","2");
    getElement("elev_right")
      .setProperty("x","2")
      .setProperty("sizeX",".2")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH_EAST")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("fillColor","DARKGRAY")
      .setProperty("lineWidth","2");
    getElement("elev_left")
      .setProperty("x","-2")
      .setProperty("sizeX",".2")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","SOUTH_WEST")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("fillColor","DARKGRAY")
      .setProperty("lineWidth","2");
    getElement("elev_top")
      .setProperty("x","0")
      .setProperty("sizeX","4")
      .setProperty("sizeY",".2")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","NORTH")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("fillColor","DARKGRAY")
      .setProperty("lineWidth","2");
    getElement("penguin2")
      .setProperty("sizeY","1")
      .setProperty("imageFile","./elevator/penguin2.gif")
      .setProperty("elementposition","SOUTH");
    getElement("ouch")
      .setProperty("x",".3")
      .setProperty("sizeX","1")
      .setProperty("sizeY",".5")
      .setProperty("imageFile","./elevator/ouch.gif")
      .setProperty("elementposition","SOUTH_WEST");
    getElement("Fg_label")
      .setProperty("x","2.7")
      .setProperty("sizeX",".3")
      .setProperty("sizeY",".3")
      .setProperty("text","Fg")
      .setProperty("lineColor","128,255,0")
      .setProperty("fillColor","128,255,0");
    getElement("Fg_vector")
      .setProperty("x","2.4")
      .setProperty("sizeX","0")
      .setProperty("style","ARROW")
      .setProperty("lineColor","GREEN")
      .setProperty("fillColor","GREEN")
      .setProperty("lineWidth","4");
    getElement("N_vector")
      .setProperty("x","2.7")
      .setProperty("sizeX","0")
      .setProperty("style","ARROW")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","RED")
      .setProperty("lineWidth","6");
    getElement("N_label")
      .setProperty("x","2.4")
      .setProperty("sizeX",".2")
      .setProperty("sizeY",".2")
      .setProperty("text","N")
      .setProperty("lineColor","RED")
      .setProperty("fillColor","RED");
    getElement("Fnet_label")
      .setProperty("x","3.5")
      .setProperty("sizeX",".5")
      .setProperty("sizeY",".3")
      .setProperty("text","Fnet")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE");
    getElement("Fnet_vector")
      .setProperty("x","3.0")
      .setProperty("sizeX","0")
      .setProperty("style","ARROW")
      .setProperty("lineColor","BLUE")
      .setProperty("fillColor","BLUE")
      .setProperty("lineWidth","4");
    getElement("scale_label")
      .setProperty("sizeX","1.2")
      .setProperty("sizeY",".3")
      .setProperty("text","scale")
      .setProperty("font","Teen,PLAIN,12")
      .setProperty("fillColor","BLACK");
    getElement("a_elev_img")
      .setProperty("x","2.7")
      .setProperty("sizeX",".8")
      .setProperty("sizeY",".5")
      .setProperty("imageFile","./elevator/a_elev.gif")
      .setProperty("elementposition","WEST");
    getElement("a_elev_vector")
      .setProperty("x","2.5")
      .setProperty("sizeX","0")
      .setProperty("style","ARROW")
      .setProperty("elementposition","CENTERED")
      .setProperty("lineColor","DARKGRAY")
      .setProperty("fillColor","DARKGRAY")
      .setProperty("lineWidth","4");
    getElement("a_peng_img")
      .setProperty("x","-2.7")
      .setProperty("sizeX",".8")
      .setProperty("sizeY",".5")
      .setProperty("imageFile","./elevator/a_peng.gif")
      .setProperty("elementposition","EAST");
    getElement("a_penguin_vector2")
      .setProperty("x","-2.5")
      .setProperty("sizeX","0")
      .setProperty("style","ARROW")
      .setProperty("elementposition","CENTERED")
      .setProperty("lineColor","255,128,0")
      .setProperty("fillColor","255,128,0")
      .setProperty("lineWidth","4");
    // Only the border styling is restored; the panel's visibility stays bound to ANSvis.
    getElement("VariablePanel")
      .setProperty("border","1,1,1,1")
      .setProperty("borderType","ROUNDED_TITLED")
      .setProperty("borderColor","0,192,255")
      .setProperty("borderTitle","variables")
      .setProperty("borderJustification","CENTER");
    getElement("time")
      .setProperty("text","time")
      .setProperty("alignment","CENTER");
    getElement("time_value")
      .setProperty("format","0.00 s")
      .setProperty("editable","false")
      .setProperty("font","Arial,BOLD,12");
    getElement("speed")
      .setProperty("text","speed")
      .setProperty("alignment","CENTER")
      .setProperty("font","Arial,PLAIN,12");
    getElement("speed_value")
      .setProperty("format","0.00 m/s")
      .setProperty("editable","false")
      .setProperty("font","Arial,BOLD,12");
    getElement("F_N")
      .setProperty("text","Normal Force")
      .setProperty("alignment","CENTER")
      .setProperty("font","Arial,PLAIN,12");
    getElement("F_N_value")
      .setProperty("format","0.0 N")
      .setProperty("editable","false")
      .setProperty("background","RED")
      .setProperty("foreground","WHITE")
      .setProperty("font","Arial,BOLD,12");
    getElement("Fgrav")
      .setProperty("text","F-gravity")
      .setProperty("alignment","CENTER")
      .setProperty("font","Arial,PLAIN,12");
    getElement("Fgrav_value")
      .setProperty("format","0.0 N")
      .setProperty("editable","false")
      .setProperty("background","GREEN")
      .setProperty("foreground","BLACK")
      .setProperty("font","Arial,BOLD,12");
    getElement("Accel")
      .setProperty("text","Acceleration")
      .setProperty("alignment","CENTER");
    getElement("Accel_value")
      .setProperty("format","0.0 m/s/s")
      .setProperty("editable","false")
      .setProperty("background","ORANGE")
      .setProperty("foreground","BLACK")
      .setProperty("font","Arial,BOLD,12");
    getElement("Fnet")
      .setProperty("text","F-net")
      .setProperty("alignment","CENTER");
    getElement("Fnet_value")
      .setProperty("format","0.0 N")
      .setProperty("editable","false")
      .setProperty("background","BLUE")
      .setProperty("foreground","WHITE")
      .setProperty("font","Arial,BOLD,12");
    // Every flag is set true before super.reset(), so any block left by blockVariable is dropped.
    // The next propagateValues then pushes every model value again.
    __m_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __h_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __y_elev_canBeChanged__ = true;
    __v_elev_canBeChanged__ = true;
    __a_elev_canBeChanged__ = true;
    __Fg_canBeChanged__ = true;
    __N_canBeChanged__ = true;
    __Nvis_canBeChanged__ = true;
    __ANSvis_canBeChanged__ = true;
    __F_net_canBeChanged__ = true;
    __PENvis_canBeChanged__ = true;
    __accel_vis_canBeChanged__ = true;
    __mass_options_canBeChanged__ = true;
    __initData_mass_canBeChanged__ = true;
    super.reset();
  }

}
