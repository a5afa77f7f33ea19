/*
 * Plain stand-in for the connection to a Moodle server of the simulation library the model was
 * written against. No Moodle server exists here, so none is reached: it only says so when made.
 */
package org.colos.ejs.library;

public class MoodleConnection {
  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    System.out.println("MoodleConnection stand-in: no Moodle server is reached ("+applet.getParameter("MoodleURL")+")");
  }
}
