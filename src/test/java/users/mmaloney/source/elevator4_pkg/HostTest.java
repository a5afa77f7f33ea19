/*
 * Starts the simulation the way a host does rather than main: as an applet given name=value
 * parameters through a stub and placed in a frame, and as the model pane added to a caller's
 * frame. Each test builds its Swing pieces on the event thread through get and run. It checks
 * where the drawing frame's content lives, what the parameters chose and how many windows show,
 * then presses buttons and reads the model.
 */
package users.mmaloney.source.elevator4_pkg;

import static org.junit.jupiter.api.Assertions.*;
import static users.mmaloney.source.elevator4_pkg.Ui.*;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The simulation started by a host: as an applet in a page, and as a pane in another frame.
 */
@SuppressWarnings("removal")
class HostTest {

  @AfterEach
  void close() throws Exception {
    // Disposing every window lets the next test's showingWindows count only its own windows.
    closeAll();
  }

  /**
   * An applet given its parameters, as "name=value", the way a page gives them.
   */
  private elevator4Applet applet(String... parameters) throws Exception {
    Map<String,String> values = new HashMap<String,String>();
    for (String parameter : parameters) values.put(parameter.split("=")[0], parameter.split("=")[1]);
    URL codebase = new URL("file:.");
    elevator4Applet applet = get(elevator4Applet::new);
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codebase; }
      public URL getCodeBase() { return codebase; }
      // A name that was not given, such as MoodleURL in appletNotYetPlaced, reads as null.
      public String getParameter(String name) { return values.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    return applet;
  }

  /**
   * The page is left hidden so a test can check the applet both before and after it shows.
   */
  private JFrame page(elevator4Applet applet) throws Exception {
    return get(() -> {
      JFrame page = new JFrame();
      page.add(applet);
      page.setSize(590, 523);
      return page;
    });
  }

  @Test
  void appletPlacedInAPage() throws Exception {
    elevator4Applet applet = applet("locale=es", "MoodleURL=http://localhost/");
    JFrame page = page(applet);
    // init runs after the applet is in the page, so getParentFrame finds that page.
    run(applet::init);
    elevator4 model = (elevator4) applet._model;
    assertSame(page, applet.getParentFrame());
    assertTrue(SwingUtilities.isDescendingFrom(model._view.getComponent("drawingFrame"), applet));
    assertSame(LocaleItem.getLocaleItem("es"), model._simulation.getLocaleItem());
    assertNotNull(model._simulation.eMersion);
    run(() -> page.setVisible(true));
    // Only the page shows; the drawing frame's content sits in the applet, not in a window of its
    // own.
    assertEquals(1, showingWindows());
    run(find(applet, JButton.class, "Drop")::doClick);
    assertTrue(model._simulation.isPlaying());
    run(() -> model._view.MassSelect.setSelectedItem("2.0 kg"));
    // Fg is -10 per kilogram, so 2.0 kg gives -20.
    assertEquals(-20, model.Fg);
    run(applet::stop);
    assertTrue(model._simulation.isPaused());
  }

  @Test
  void appletNotYetPlaced() throws Exception {
    // xx names no locale, so the default item stays in place.
    elevator4Applet applet = applet("locale=xx");
    run(applet::init);
    elevator4 model = (elevator4) applet._model;
    assertFalse(((JFrame) model._view.drawingFrame).isDisplayable());
    assertTrue(SwingUtilities.isDescendingFrom(model._view.getComponent("drawingFrame"), applet));
    assertEquals(0, showingWindows());
    assertTrue(model._simulation.getLocaleItem().isDefaultItem());
    assertNull(model._simulation.eMersion);
    // Placing the applet in a page after init still shows it and lets it run.
    JFrame page = page(applet);
    run(() -> page.setVisible(true));
    type(model._view.a_elev, "2", true);
    run(model._view.playPauseButton::doClick);
    waitUntil(() -> model.t>=0.1);
    // N is m·(10 + a_elev), so 1 kg · 12 gives 12.
    assertEquals(12, model.N, 1e-9);
    run(applet::stop);
    waitUntil(() -> model._simulation.isPaused());
    assertEquals(1, showingWindows());
  }

  @Test
  void modelPaneInAnotherFrame() throws Exception {
    JFrame frame = get(JFrame::new);
    JComponent pane = get(() -> elevator4.getModelPane(new String[0], frame));
    assertEquals(0, showingWindows());
    run(() -> {
      frame.add(pane);
      frame.pack();
      frame.setVisible(true);
    });
    assertEquals(1, showingWindows());
    assertEquals(590, pane.getWidth());
    run(find(pane, JButton.class, "Drop")::doClick);
    JButton pause = find(pane, JButton.class, "Pause");
    assertNotNull(pause);
    run(pause::doClick);
  }
}
