import javax.swing.JFrame;

import users.mmaloney.source.elevator4_pkg.elevator4;

/**
 * A program that shows the simulation inside a frame of its own:
 *   java -cp target/elevator4-1.0.jar examples/ModelPane.java
 */
public class ModelPane {
  public static void main(String[] args) {
    JFrame frame = new JFrame("Penguin in Elevator (model pane)");
    frame.add(elevator4.getModelPane(args, frame));
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.pack();
    frame.setVisible(true);
  }
}
