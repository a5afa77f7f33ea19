/*
 * Stand-in for the view interface of the simulation library the model was written against (not
 * served by any registry here), written from its callers: the generated view implements it and
 * the simulation drives the view through it.
 */
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  public ControlElement getElement(String name);
  public java.awt.Component getComponent(String name);
  public void read();
  public void read(String variable);
  public void propagateValues();
  public void blockVariable(String variable);
  public void reset();
  public void update();
}
