/*
 * Stand-in for the resource loader of the physics library the simulation was written against
 * (not served by any registry here). Written from its callers: it finds a file by name on the
 * class path, as a file, or under a URL, trying the name itself and then each search path.
 */
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ResourceLoader {
  // The empty path comes first, so a name is tried as it is before any search path.
  private static final List<String> searchPaths = new CopyOnWriteArrayList<String>(new String[] {""});

  public static void addSearchPath(String path) {
    if (path!=null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /**
   * The applet's own files are on its class path, which is searched like any other path.
   */
  public static void addAppletSearchPath(String path) {
    addSearchPath(path);
  }

  /**
   * Returns the URL of the first place where the name is found, or null. A leading "./" is
   * relative to each search path.
   */
  public static URL getURL(String name) {
    if (name==null) return null;
    if (name.startsWith("./")) name = name.substring(2);
    for (String path : searchPaths) {
      URL url = find(path+name);
      if (url!=null) return url;
    }
    return null;
  }

  private static URL find(String name) {
    URL url = ResourceLoader.class.getResource(name.startsWith("/") ? name : "/"+name);
    if (url!=null) return url;
    try {
      File file = new File(name);
      if (file.isFile()) return file.toURI().toURL();
      url = new URL(name);
      url.openStream().close();
      return url;
    } catch (IOException exc) { return null; }
  }
}
