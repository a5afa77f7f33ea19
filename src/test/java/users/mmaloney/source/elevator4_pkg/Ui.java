package users.mmaloney.source.elevator4_pkg;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * What the tests share: the program started as main starts it, and the user's actions, run on the
 * event thread as Swing runs them.
 */
class Ui {

  static elevator4 start(String... args) {
    elevator4._common_initialization(args);
    return new elevator4(args);
  }

  static <T> T get(Callable<T> job) throws Exception {
    AtomicReference<T> result = new AtomicReference<T>();
    SwingUtilities.invokeAndWait(() -> {
      try { result.set(job.call()); }
      catch (Exception exc) { throw new RuntimeException(exc); }
    });
    return result.get();
  }

  static void run(Runnable job) throws Exception {
    SwingUtilities.invokeAndWait(job);
  }

  /**
   * Types the text key by key, then presses Enter when asked (Enter in a field posts its action).
   */
  static void type(JTextField field, String text, boolean enter) throws Exception {
    run(() -> {
      field.setText("");
      for (char c : text.toCharArray()) field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
      if (enter) field.postActionEvent();
    });
  }

  static void waitUntil(BooleanSupplier condition) throws Exception {
    for (int i = 0; i<200 && !get(condition::getAsBoolean); i++) Thread.sleep(25);
  }

  /**
   * The first component of the type showing the text, or of any text when it is null.
   */
  @SuppressWarnings("unchecked")
  static <T extends Component> T find(Container root, Class<T> type, String text) {
    for (Component child : root.getComponents()) {
      if (type.isInstance(child) && (text==null || text.equals(textOf(child)))) return (T) child;
      if (child instanceof Container) {
        T found = find((Container) child, type, text);
        if (found!=null) return found;
      }
    }
    return null;
  }

  private static String textOf(Component component) {
    try { return (String) component.getClass().getMethod("getText").invoke(component); }
    catch (ReflectiveOperationException exc) { return null; }
  }

  static long showingWindows() {
    return java.util.Arrays.stream(Window.getWindows()).filter(Window::isShowing).count();
  }

  static void closeAll() throws Exception {
    run(() -> { for (Window window : Window.getWindows()) window.dispose(); });
  }
}
