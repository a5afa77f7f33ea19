/*
 * Stand-in for the translation helper of the simulation library the model was written against.
 * The model only creates one; the translator tool it fronts is never loaded here (see the
 * OSPRuntime flags set by the applet), so it holds nothing.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
