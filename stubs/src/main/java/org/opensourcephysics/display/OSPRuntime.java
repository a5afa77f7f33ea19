/*
 * Stand-in for the runtime settings of the physics library the simulation was written against
 * (not served by any registry here), written from its callers.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  // Whether the library's extra tools may load; none of them is part of this program.
  static public boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true,
    loadFourierTool = true, loadExportTool = true;

  /**
   * Sets the look and feel given by the name of an installed one (such as Nimbus or Metal) or by
   * a class name, and whether the look and feel decorates the windows. An unknown name leaves the
   * default and says so. Returns whether the look and feel was set.
   */
  static public boolean setLookAndFeel(boolean decorateWindows, String name) {
    String className = name;
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
    }
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Unknown look and feel "+name+": the default look and feel stays");
      return false;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    return true;
  }

  /**
   * Whether a launcher program hosts the simulation; there is none here.
   */
  static public boolean isLauncherMode() { return false; }
}
