/*
 * Browser entry point for the elevator simulation. It switches off the optional OSP tools when the
 * class loads and adds resource search paths. It then builds the model inside the parent frame
 * when there is one, or standalone when there is not. Reset, initialize and stop are forwarded to
 * the model.
 */
package users.mmaloney.source.elevator4_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class elevator4Applet extends LauncherApplet  {

  // Turn off extra tools
  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadVideoTool = false;
    OSPRuntime.loadDataTool = false;
    OSPRuntime.loadFourierTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public void init() {
    super.init();
    // The search paths are added before the model is built, so its images can be found.
    ResourceLoader.addAppletSearchPath("/users/sample/source/");
    ResourceLoader.addSearchPath(getCodeBase() + "users/sample/source/");
    ResourceLoader.addSearchPath("users/sample/source/");
    elevator4._addHtmlPageInfo("Description","_default_" , "Description" , "./elevator4_Intro 1.html");
    if (getParentFrame()!=null) {
      // The simulation is named "drawingFrame" so that element is shown in the parent frame.
      _model = new elevator4("drawingFrame",getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new elevator4(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }
  
   public void _reset() {
    _model._reset();
  }
  
  public void _initialize() {
    _model._initialize();
  }
  
  public void stop() {
    // The model is shut down whenever the applet stops.
    _model._onExit();
  }
  
}
