/*
 * Runs AppReleaseInfo.main in both modes. With -t it captures standard output and checks the
 * printed text. With no arguments it runs main on another thread, because the dialog blocks, and
 * polls the open windows for a showing JDialog. It then checks the dialog's title and message and
 * disposes of it so that main can return.
 */
package milezo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.Test;

public class AppReleaseInfoTest {

  @Test
  public void printsReleaseInfoAsText() throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream text = new ByteArrayOutputStream();
    System.setOut(new PrintStream(text, true));
    try {
      AppReleaseInfo.main(new String[] {"-t"});
    } finally {
      // Restoring the stream in finally keeps later tests printing to the real console even if
      // main throws.
      System.setOut(out);
    }
    assertTrue(text.toString().contains("Project: SpiritHL7Mapping\nVersion: TS-3.2.0\n"));
  }

  @Test
  public void showsReleaseInfoInAWindow() throws Exception {
    Thread main = new Thread(() -> {
      try {
        AppReleaseInfo.main(new String[0]);
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    });
    main.start();
    JDialog dialog = null;
    // The loop polls up to 100 times at 100 ms intervals, giving the dialog about 10 seconds to
    // appear.
    for (int i = 0; i < 100 && dialog == null; i++) {
      Thread.sleep(100);
      for (Window window : Window.getWindows()) {
        if (window instanceof JDialog && window.isShowing()) {
          dialog = (JDialog) window;
        }
      }
    }
    assertEquals("SpiritHL7Mapping TS-3.2.0", dialog.getTitle());
    // showMessageDialog puts the JOptionPane as the first component of the dialog's content pane.
    JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
    assertTrue(pane.getMessage().toString().contains("Build Number: 99"));
    dialog.dispose();
    // Disposing of the dialog ends the blocking call, so main should finish within the 5 second
    // wait.
    main.join(5000);
    assertFalse(main.isAlive());
  }
}
