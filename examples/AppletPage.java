import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import users.mmaloney.source.elevator4_pkg.elevator4Applet;

/**
 * Plays the part of a page that holds the applet, since no browser runs applets any more:
 *   java -cp target/elevator4-1.0.jar examples/AppletPage.java locale=es MoodleURL=http://localhost/
 * The codebase is the working folder; each name=value argument is an applet parameter.
 */
@SuppressWarnings("removal")
public class AppletPage {
  public static void main(String[] args) throws Exception {
    Map<String,String> parameters = new HashMap<String,String>();
    for (String arg : args) parameters.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=')+1));
    URL codebase = new File(".").getCanonicalFile().toURI().toURL();
    elevator4Applet applet = new elevator4Applet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codebase; }
      public URL getCodeBase() { return codebase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame page = new JFrame("Penguin in Elevator (applet)");
    page.add(applet);
    page.setSize(590, 523);
    page.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        applet.stop();
        page.dispose();
      }
    });
    applet.init();
    applet.start();
    page.setVisible(true);
  }
}
