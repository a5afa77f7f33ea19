/*
 * Stand-in for the video capture helper of the simulation library the model was written against.
 * The simulation only creates one; the video tool it fronts is never loaded here (see the
 * OSPRuntime flags set by the applet), so it holds nothing.
 */
package org.colos.ejs.library.utils;

public class VideoUtil {
}
