/*
 * Simulates a body of mass m riding in an elevator box: the box floor is at y_elev and the box is
 * h tall, and the body's position y and velocity v are integrated alongside the elevator's own
 * motion. _resetModel restores defaults and builds the ODE, and _initializeModel runs the
 * initialization page and then the solvers. Each _stepModel advances the ODE by 0.02 in t and
 * copies the state back into the public fields. _updateModel then runs _constraints1, which clamps
 * y inside the box, picks a and the normal force N, and sets the visibility flags. Those fields
 * and the _method_for_* helpers feed the view. The ODE reads a and a_elev straight from the model
 * fields, so whatever _constraints1 leaves there governs the next step.
 */
package users.mmaloney.source.elevator4_pkg;

import java.util.Hashtable;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;

public class elevator4 extends Model   {
  public elevator4Simulation _simulation = null;
  public elevator4View _view = null;
  public elevator4 _model = this;
  
  static private java.util.Map<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap;
  
  /**
   * Creates the set for a class lazily on its first page. When the locale lookup yields null, the
   * page is dropped.
   */
  static public void _addHtmlPageInfo(String className, String localeName, String pageName, String relativePath) {
    java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> pageInfoSet = __htmlPagesMap.get(className);
    if (pageInfoSet==null) {
      pageInfoSet = new java.util.HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();
      __htmlPagesMap.put(className,pageInfoSet);
    }
    org.colos.ejs.library.utils.LocaleItem locale = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(localeName);
    if (locale!=null) pageInfoSet.add(new org.colos.ejs.library.utils.HtmlPageInfo(locale, pageName,relativePath));
  }

  /**
   * An exact locale match is returned at once. Otherwise the page whose locale is the default item
   * is returned, or null if there is none. If several are marked default, the last one met in
   * HashSet order wins.
   */
  static public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String className, org.colos.ejs.library.utils.LocaleItem item) {
    java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> pageSet = __htmlPagesMap.get(className);
    if (pageSet==null) return null;
    org.colos.ejs.library.utils.HtmlPageInfo pageDefault = null;
    for (org.colos.ejs.library.utils.HtmlPageInfo pageInfo : pageSet) {
      if (pageInfo.getLocaleItem().isDefaultItem()) pageDefault = pageInfo;
      if (pageInfo.getLocaleItem().equals(item)) return pageInfo;
    }
    return pageDefault;
  }

  public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String className, org.colos.ejs.library.utils.LocaleItem item) {
    return _getHtmlPageClassInfo(className, item);
  }
  
  static public String _getEjsModel() { return "/users/sample/source/elevator4.ejs"; }
  static public String _getModelDirectory() { return "users/sample/source/"; }
  static public java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(590,523); }
  /**
   * A new set is built on each call, so a caller may change it without touching later results.
   */
  static public java.util.Set<String> _getEjsResources() {
    java.util.Set<String> set = new java.util.HashSet<String>();
    set.add("/users/sample/source/elevator/ouch.gif");
    set.add("/users/sample/source/elevator/penguin.gif");
    set.add("/users/sample/source/elevator/penguin2.gif");
    set.add("/users/sample/source/elevator/a_elev.gif");
    set.add("/users/sample/source/elevator/a_peng.gif");
    return set;
  }
  
  /** Common initialization for the model from application and applet.
   */
  static public boolean _common_initialization(String[] args) { 
    String lookAndFeel = null;
    boolean decorated = true;
    if(args!=null) {
      for(int i=0;i<args.length;i++) {
        // The flag takes the following argument as the look-and-feel name. When a flag repeats,
        // the later one overrides the earlier.
        if(args[i].equals("-_lookAndFeel")) { i++; lookAndFeel = args[i]; }
        else if(args[i].equals("-_decorateWindows")) decorated = true;
        else if(args[i].equals("-_doNotDecorateWindows")) decorated = false;
      }
    }
    // The decoration choice only takes effect when a look-and-feel name was given.
    if(lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorated, lookAndFeel);
  
        org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/sample/source/");
        boolean found = false;
        try {
      // The library path is set here when the osp_ejs property exists. Otherwise the check further
      // down sets it, to the same directory.
      if(System.getProperty("osp_ejs")!=null) { 
              org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_4.3.7/bin/config/"); 
              found = true;
      }
    } catch(Exception exc) { found = false; }
    try { 
    // A missing or non-numeric screen property makes parseInt throw. The exception is swallowed
    // and the default screen stays.
    org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); 
    }
    catch(Exception exc) { }
        if(!found) { org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_4.3.7/bin/config/"); } 
  
    // Registering under the default locale makes this the fallback page for any locale.
    _addHtmlPageInfo("Description","_default_" , "Description" , "./elevator4_Intro 1.html");
    
    // Returns true whenever it completes, so the failure branches in main and getModelPane are not
    // taken with this code.
    return true;
  }
  
  static public void main(String[] args) {
    if (!_common_initialization(args)) {
      // In launcher mode it returns instead of ending the whole JVM.
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) { return; }
      System.exit(-1);
    }
    new elevator4(args);
  }
  
  static public javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame theFrame) {
    if (!_common_initialization(args)) return null;
    // Names the simulation after the element "drawingFrame" so that element can be pulled from the
    // view and embedded.
    elevator4 _model = new elevator4("drawingFrame",theFrame, null, null, args, true);
    return (javax.swing.JComponent) _model._getView().getComponent("drawingFrame");
  }
  
 public elevator4() {
    // Passes no arguments and leaves the AWT listener disabled.
    this(null,null,null,null,null,false);
  }

  public elevator4(String[] args) {
    this(null,null,null,null,args,true);
  }
  
  public elevator4(String _simulationName, java.awt.Frame _frame, java.net.URL _codeBase, org.colos.ejs.library.LauncherApplet applet, String[] _arguments, boolean _enableAWTListener) {
        __theArguments = _arguments;
        __theApplet = applet;
        java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
        // getInstance() hands out a copy, so the '.' separator reaches the formats made later through
        // the default format locale, and only where the user's locale has another separator.
        if(nf instanceof java.text.DecimalFormat && (( java.text.DecimalFormat ) nf).getDecimalFormatSymbols().getDecimalSeparator()!='.') java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.US);
    // The simulation creates the view, so _view is only available afterwards. Arguments are
    // processed last, once both exist.
    _simulation = new elevator4Simulation(this,_simulationName,_frame,_codeBase,_enableAWTListener);
    _view = (elevator4View) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  public String _getClassEjsModel() { return _getEjsModel(); }
  public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }

  /**
   * One model step is taken per display refresh.
   */
  public int _getPreferredStepsPerDisplay()  { return 1; }

  public void _resetModel()  {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    m = 1.0;
    g = -10.0;
    h = 5.6;
    t = 0.0;
    y = 0.0;
    v = 0.0;
    // Set after g, so a starts at -10 like the field initializer.
    a = g;
    y_elev = 0.0;
    v_elev = 0.0;
    ANSvis = false;
    PENvis = false;
    accel_vis = false;
    // The new ODE object registers itself under "DiffEqns", replacing the previous entry in
    // _privateOdesList.
    _ODEi_evolution1 = new _ODE_evolution1();
  }

  public void _initializeSolvers() {
    for (EJSODE ode : _privateOdesList.values()) {
      ode.initializeSolver();
    }
  }

  public void _initializeModel()  {
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    // If initialization asks to stop, the solvers are left as they are.
    if (__shouldBreak) return;
    _initializeSolvers(); // Initialize all the available solvers
    }

  public void _automaticResetSolvers() {
    // Marks the solver so the next step reinitializes it from the current fields.
    _ODEi_evolution1.automaticResetSolver();
  }

   public void _resetSolvers() {
    // Marks a user reset, which the next step handles with userReinitialize rather than a plain
    // reinitialize.
    _ODEi_evolution1.resetSolver();
  }

  public void _stepModel()  {
    __shouldBreak = false;
    // Each call advances t by one 0.02 step. Clamping happens only afterwards, in _updateModel.
    if (_isEnabled_evolution1) _ODEi_evolution1.step();  }

  public void _updateModel()  {
    __shouldBreak = false;
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
    }

  public void _freeMemory()  {
    _ODEi_evolution1 = null;
    System.gc();
  }
  
  //------------------------------
  // ODE resources
  //------------------------------

  protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();  // Privately visible ODEs (accessible only through methods)

  public EJSODE _getODE(String _name) {
    // A null name makes Hashtable throw. That, like an unknown name, yields null.
    try { return _privateOdesList.get(_name); }
    catch (Exception _exc) { return null; }
  }

  public ODEInterpolatorEventSolver _getEventSolver(String _name) {
    // An unknown name gives a null entry, and the call on it throws, so the result is null.
    try {        return (_privateOdesList.get(_name)).getEventSolver(); }
    catch (Exception _exc) { return null; }
  }

  public void _setSolverClass(String _name,Class<?> _solverClass) {
    try { (_privateOdesList.get(_name)).setSolverClass (_solverClass); }
    catch (Exception _exc) { System.err.println("There is no ODE with this name "+_name); }
  }
  
  public String _setSolverClass(String _name,String _solverClassName) {
    if(_solverClassName==null) { System.err.println("Null solver class name!"); return null; }
    // Returns the class name chosen. A null name, an unknown ODE or an unrecognized solver gives
    // null.
    try { return (_privateOdesList.get(_name)).setSolverClass (_solverClassName); }
    catch (Exception _exc) { System.err.println("There is no ODE with this name "+_name); }
    return null;
  }
  
  // Variables declaration ---------------------------------------
  public   double      m                            =1.0;
  /**
   * Negative g makes upward positive for y, v, a and a_elev.
   */
  public   double      g                            =-10.0;
  /**
   * Height of the elevator box. The ceiling zone used by _constraints1 begins 1.2 below its top.
   */
  public   double      h                            =5.6;
  public   double      t                            =0.0;
  public   double      dt                           ;
  public   double      y                            =0.0;
  public   double      v                            =0.0;
  /**
   * Field initializers run in order, so a takes g's value of -10.
   */
  public   double      a                            =g;
  public   double      y_elev                       =0.0;
  public   double      v_elev                       =0.0;
  /**
   * Read as the elevator's acceleration by getRate and _constraints1. It starts at 0.
   */
  public   double      a_elev                       ;
  public   double      Fg                           ;
  public   double      N                            ;
  public   boolean     Nvis                         ;
  public   boolean     ANSvis                       =false;
  public   double      F_net                        ;
  public   boolean     PENvis                       =false;
  public   boolean     accel_vis                    =false;
  public   String      mass_options                 ="";
  /**
   * Compared by prefix against the entries in mass_options.
   */
  public   String      initData_mass                ="";

  private boolean _isEnabled_initialization1 = true;
  /**
   * Toggled through _setPageEnabled under the names "Init Page", "DiffEqns" and "FixRel Page".
   */
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;
  private _ODE_evolution1 _ODEi_evolution1;

  // Variables declaration ends ----------------------------------

  static {
    __translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
    // Must run before any _addHtmlPageInfo call. Class initialization guarantees this, including
    // calls from the applet.
    __htmlPagesMap = new java.util.HashMap<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>>();
  }

  public void _setPageEnabled(String _pageName, boolean _enabled) {
    boolean _pageFound = false;
    if ("Init Page".equals(_pageName)) { _pageFound = true; _isEnabled_initialization1 = _enabled; }
    // Toggling the equations also forces a solver reinitialize on the next step.
    if ("DiffEqns".equals(_pageName)) { _pageFound = true; _isEnabled_evolution1 = _enabled; _automaticResetSolvers(); }
    if ("FixRel Page".equals(_pageName)) { _pageFound = true; _isEnabled_constraints1 = _enabled; }
    // Names are matched exactly. An unmatched name only prints a warning.
    if (!_pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }

  /** This _ode class contains the parameters, initial values, evolution
    * and finalization code for the ode.
    */
  private class _ODE_evolution1 implements org.opensourcephysics.numerics.EJSODE {

    // Private data
    private ODESolverInterpolator __solver = null;
    /**
     * Wraps the solver and is the object actually stepped.
     */
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;

    // Flags
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    /**
     * Set by resetSolver and cleared after the next step's userReinitialize.
     */
    private boolean __mustUserReinitialize = false;
    /**
     * Set when a pushed value differs from the stored state, on automatic reset, and after an
     * error. Cleared after reinitialize.
     */
    private boolean __mustReinitialize = true;

    _ODE_evolution1() {
      // Cash-Karp 4/5 is the default until setSolverClass changes it.
      __solverClass = org.opensourcephysics.numerics.rk.CashKarp45.class;
      __instantiateSolver();
      elevator4.this._privateOdesList.put("DiffEqns",this);
    }

    public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }

    // Takes a Class as an argument
    public void setSolverClass(Class<?> _SolverClass) {
      __solverClass = _SolverClass;
      // Replacing the solver rebuilds the state and forces initializeSolver on the next step.
      __instantiateSolver();
    }

    // Takes a String as an argument and sends back the Class Name used
    // for use in Initialization/Reset.
    public String setSolverClass(String theName) {
      String PkgName = "org.opensourcephysics.numerics.";
      String className;
      // Matching is by lowercase substring, and the first branch that matches wins. For example,
      // "Euler-Richardson" contains "euler" and "rich" and gets rk.EulerRichardson.
      theName = theName.trim().toLowerCase();
      if ( theName.indexOf("euler") >= 0 )  // Euler
      {
         if ( theName.indexOf("rich") >= 0 )  // Euler-Richardson
         {
            className = PkgName + "rk.EulerRichardson";
         }
         else
         {
            className = PkgName + "rk.Euler";
         }
      }
      else if ( theName.indexOf("verlet") >= 0 )  // Velocity Verlet
      {
         className = PkgName + "symplectic.VelocityVerlet" ;
      }
      else if ( theName.indexOf("runge") >= 0 )  // Runge Kutta RK4
      {
         className = PkgName + "rk.RK4" ;
      }
      else if ( theName.indexOf("rk4") >= 0 )  // RK4
      {
         className = PkgName + "rk.RK4" ;
      }
      else if ( theName.indexOf("boga") >= 0 )  // Bogacki-Shampine
      {
         className = PkgName + "rk.BogackiShampine23" ;
      }
      else if ( theName.indexOf("cash") >= 0 )  // Cash-Karp
      {
         className = PkgName + "rk.CashKarp45" ;
      }
      else if ( theName.indexOf("fehl") >= 0 )  // Fehlberg
      {
         // For example, "Fehlberg 7(8)" contains "7" and selects rk.Fehlberg78.
         if ( theName.indexOf("7") >= 0 )
         {
            className = PkgName + "rk.Fehlberg78" ;
         }
         else
         {
            className = PkgName + "rk.Fehlberg8" ;
         }
      }
      else if ( theName.indexOf("dorm") >= 0 || theName.indexOf("dopri") >= 0 )  // Dormand-Prince
      {
         // For example, "Dormand-Prince 8(5,3)" contains "dorm" and "8" and gets rk.Dopri853.
         if ( theName.indexOf("8") >= 0 )
         {
            className = PkgName + "rk.Dopri853" ;
         }
         else
         {
            className = PkgName + "rk.Dopri5" ;
         }
      }
      else if ( theName.indexOf("radau") >= 0 )  // Radau
      {
         className = PkgName + "rk.Radau5" ;
      }
      else if ( theName.indexOf("qss") >= 0 )  // QSS
      {
         className = PkgName + "qss.Qss3" ;
      }
      else
      {
         System.err.println("There is no solver with this name "+theName);
         return null;
      }
      // If loading the class fails, the trace is printed but the name is still returned.
      try {
        Class<?> cls = Class.forName(className);
        setSolverClass(cls);
      } catch( Exception _exc) {_exc.printStackTrace();}
      return className;
    }

    // method to instantiate the solver
    private void __instantiateSolver() {
      // A fresh zero array makes __pushState compare the fields against zeros and then load the
      // current model values.
      __state = new double[5];
      __pushState();
      try {
        Class<?>[] argTypes = new Class[] {org.opensourcephysics.numerics.ODE.class};
        Object[] argValues = new Object[] {this};
        // The solver is built reflectively through its constructor that takes an ODE, with this
        // object as the equations.
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(argTypes).newInstance(argValues);
      } catch (Exception _exc) { _exc.printStackTrace();}
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      __mustInitialize = true;
    }

    public void setEnabled(boolean _enable) { __isEnabled = _enable; }

    // ODE interface methods --------------------------------------------------

    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
    public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }

    public boolean isAccelerationIndependentOfVelocity() {return false; }

    public void initializeSolver() {
      __pushState();
      __eventSolver.removeAllEvents();
      // Initialize all the event solver
      __eventSolver.initialize(0.02);
      // Set ode solver properties
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      // With exceptions off, failures surface only through getErrorCode.
      __eventSolver.setEnableExceptions(false);
      __eventSolver.setTolerances(1.0E-5,1.0E-5);
      // Clearing __mustInitialize ensures this runs again only after the solver is rebuilt.
      __mustReinitialize = true;
      __mustInitialize = false;
    }

    /**
     * Copies the fields into __state in layout order. Any value changed since the last step is
     * compared exactly. For example, a y clamped by _constraints1 sets __mustReinitialize, so the
     * solver restarts from the edited values.
     */
    private void __pushState() {
      int index = 0;
      if (__state[index]!=y) __mustReinitialize = true;
      __state[index++] = y;
      if (__state[index]!=v) __mustReinitialize = true;
      __state[index++] = v;
      if (__state[index]!=y_elev) __mustReinitialize = true;
      __state[index++] = y_elev;
      if (__state[index]!=v_elev) __mustReinitialize = true;
      __state[index++] = v_elev;
      if (__state[index]!=t) __mustReinitialize = true;
      __state[index++] = t;
    }

    public void resetSolver() { __mustUserReinitialize = true; }

    public void automaticResetSolver() { __mustReinitialize = true; }

    private void __errorAction() {
      if (__ignoreErrors) return;
      // The dialog's YES stops further dialogs, CANCEL pauses the model, and NO just continues.
      // Every unsuppressed error forces a reinitialize.
      System.err.println(__eventSolver.getErrorMessage());
      int result = javax.swing.JOptionPane.showConfirmDialog(
          _view.getComponent(_simulation.getMainWindow()),
          org.colos.ejs.library.Simulation.getEjsString(
              "ODEError.Continue"
          ),
          org.colos.ejs.library.Simulation.getEjsString("Error"),
          javax.swing.JOptionPane.YES_NO_CANCEL_OPTION
      );
      if (result == javax.swing.JOptionPane.YES_OPTION) {
        __ignoreErrors = true; // ignore error messages
      } else if (result == javax.swing.JOptionPane.CANCEL_OPTION) {
        _pause(); // pause the model
      }
      __mustReinitialize = true;
    }

    public double step() { return __privateStep(false); }
    public double solverStep() { return __privateStep(true); }
    private double __privateStep(boolean allowIncomplete) {
      if (!__isEnabled) return 0;
      if (__mustInitialize) initializeSolver();
      // Step settings are reapplied on every call, before the state is pushed.
      __eventSolver.setStepSize(0.02);
      __eventSolver.setInternalStepSize(0.02);
            __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setTolerances(1.0E-5,1.0E-5);
      __pushState();
      // A user reset takes precedence over a pending automatic reinitialize and clears both flags.
      if (__mustUserReinitialize) { // user clicked reset button
        __eventSolver.userReinitialize();
        __mustReinitialize = false;
        __mustUserReinitialize = false;
        if (__eventSolver.getErrorCode() != 0) __errorAction();
      } else if (__mustReinitialize) { // automatically reinitialize the solver
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode() != 0) __errorAction();
      }
      // maxStep may stop short of the full 0.02. Either way the state array holds the new values
      // afterwards.
      double dt = allowIncomplete ? __eventSolver.maxStep() : __eventSolver.step();
      int index = 0;
      // The state is copied back in the same order __pushState wrote it.
      y = __state[index++];
      v = __state[index++];
      y_elev = __state[index++];
      v_elev = __state[index++];
      t = __state[index++];
      if (__eventSolver.getErrorCode()!=0) __errorAction();
      return dt;
    }

    public double[] getState() { return __state; }

    /**
     * The rates are dy/dt=v, dv/dt=a, dy_elev/dt=v_elev, dv_elev/dt=a_elev and dt/dt=1. Because a
     * and a_elev come from the model fields, each step moves both bodies with constant
     * acceleration.
     */
    public void getRate(double[] _state, double[] _rate)  {
      _rate[_rate.length-1] = 0.0;
      int index = -1;
      double y = _state[++index];
      double v = _state[++index];
      double y_elev = _state[++index];
      double v_elev = _state[++index];
      double t = _state[++index];


      index = 0;
      _rate[index++] = v;
      _rate[index++] = a;
      _rate[index++] = v_elev;
      _rate[index++] = a_elev;
      _rate[index++] = 1.0;
    }
  } // end of the ODE class

  /**
   * N is computed from the a left by the previous update, and the branches below can overwrite it.
   * For example, with m=1 and a=g=-10, N=0, which is free fall. Since Fg=m*g, F_net always comes
   * out as m*a.
   */
  public void _constraints1()  {
    N =  m*a - m*g;
    Fg =  m*g;
    F_net =  N + Fg;
    // At t exactly 0.2, accel_vis keeps its previous value.
    if (t>0.2) {
      accel_vis = true;
    }
    if (t<0.2) {
      accel_vis = false;
    }
    // With y_elev=0 and h=5.6, the ceiling zone starts at 4.4. When the elevator's acceleration is
    // below g, the body falls freely until it reaches that zone.
    if (a_elev<g && y<y_elev + h - 1.2) {
      a =  g;
    }
    if (y>y_elev + h - 1.2) {
      // The body is clamped to 4.45 in the example, so the ceiling tests below it all hold.
      y =  y_elev + h - 1.15;
    }
    if (y<y_elev) {
      // The body is clamped just below the floor, so the y<y_elev branches then tie it to the
      // elevator.
      y =  y_elev - 0.05;
    }
    if (a_elev<g && y>y_elev + h - 1.2) {
      v =  v_elev;
    }
    if (a_elev<g && y>y_elev + h - 1.2) {
      a =  a_elev;
    }
    if (a_elev<g && y>y_elev + h - 1.2) {
      // The body is pressed to the ceiling. For example, with a_elev=-15 and m=1, N=-15+10=-5.
      N =  m*a_elev - m*g;
    }
    if (a_elev<g && y>y_elev + h - 1.2) {
      PENvis = true;
    }
    // Exact equality, so this only holds when y sits precisely on the floor.
    if (a_elev>g && y==y_elev) {
      a =  a_elev;
    }
    if (a_elev>g && y==y_elev) {
      N =  m*a_elev - m*g;
    }
    if (a_elev>g && y<y_elev) {
      a =  a_elev;
    }
    if (a_elev>g && y<y_elev) {
      // For example, with a_elev=0 and m=1.5, N=0+15=15 pointing upward.
      N =  m*a_elev - m*g;
    }
    if (a_elev==g) {
      a =  g;
    }
    // Body and elevator fall together, so there is no contact force.
    if (a_elev==g) {
      N =  0;
    }
    if (a_elev>g && y<y_elev) {
      v =  v_elev;
    }
    if (a_elev>g && y<y_elev) {
      a =  a_elev;
    }
    if (a_elev>g && y<y_elev) {
      N =  m*a_elev - m*g;
    }
    // With the body between 0.2 above the floor and the ceiling zone, it falls freely.
    if (a_elev>g && y<y_elev + h - 1.2 && y>y_elev + 0.2) {
      a =  g;
    }
    // Taken in order, the checks leave Nvis true for t≥0.04 with N nonzero, and false otherwise.
    if (t>0.04) {
      Nvis = true;
    }
    if (N==0) {
      Nvis = false;
    }
    if (Math.abs(N)>0.0) {
      Nvis = true;
    }
    if (t<0.04) {
      Nvis = false;
    }
    if (t<0.04) {
      Nvis = false;
    }
  }


  // initialization1
  public void _initialization1()  {
    // mass_options is the list offered for selection, separated by semicolons.
    mass_options =  "1.0 kg;"+ "1.5 kg;"+ "2.0 kg";
    // For example, "1.5 kg" sets m=1.5. No match leaves m as it was.
    if ( initData_mass.startsWith("1.0")) {
      m =  1.0;
     } else 
    if ( initData_mass.startsWith("1.5")) {
      m =  1.5;
     } else 
    if ( initData_mass.startsWith("2.0")) {
      m =  2.0;
     }
  }

  public void _method_for_playPauseButton_actionOn() {
_play();
  }

  public void _method_for_playPauseButton_actionOff() {
_pause();
  }

  public void _method_for_resetButton_action() {
_reset();
  }

  public void _method_for_MassSelect_action() {
// Re-initializes the model after a new mass is selected.
_initialize();
  }

  //-------------- Methods for the vars ---------------------------

  public  double _method_for_elev_bottom_y()   {
    // The elevator walls and bottom start 0.5 below the floor. The sides are h+0.4 tall.
    return y_elev - 0.5;
  }
  
  public  double _method_for_elev_right_y()   {
    return y_elev - 0.5;
  }
  
  public  double _method_for_elev_right_sizeY()   {
    return h + 0.4;
  }
  
  public  double _method_for_elev_left_y()   {
    return y_elev - 0.5;
  }
  
  public  double _method_for_elev_left_sizeY()   {
    return h + 0.4;
  }
  
  public  double _method_for_elev_top_y()   {
    return y_elev + h;
  }
  
  public  double _method_for_ouch_y()   {
    return y + 0.5;
  }
  
  public  double _method_for_Fg_label_y()   {
    // Forces are drawn at 1/10 scale. For example, with m=1, Fg=-10 gives a vector 1 long pointing
    // down, and its label sits at y-1.
    return y + Fg/10;
  }
  
  public  double _method_for_Fg_vector_sizeY()   {
    return Fg/10;
  }
  
  public  double _method_for_N_vector_sizeY()   {
    return N/10;
  }
  
  public  double _method_for_N_label_y()   {
    return y + N/10;
  }
  
  public  double _method_for_Fnet_label_y()   {
    return y + F_net/10;
  }
  
  public  double _method_for_Fnet_vector_sizeY()   {
    return F_net/10;
  }
  
  public  double _method_for_scale_label_y()   {
    return y_elev - 0.25;
  }
  
  public  double _method_for_a_elev_img_y()   {
    // The elevator-acceleration indicator sits 4 above the floor.
    return y_elev + 4;
  }
  
  public  double _method_for_a_elev_vector_y()   {
    return y_elev + 4;
  }
  
  public  double _method_for_a_elev_vector_sizeY()   {
    return a_elev/10;
  }
  
  public  double _method_for_a_penguin_vector2_sizeY()   {
    return a/10;
  }
  
}
