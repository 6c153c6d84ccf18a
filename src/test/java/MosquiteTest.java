/*
 * Runs the Mosquite MIDlet headless with stdout captured, checks that it prints nothing while
 * paused, resumes it and waits for both tones, then checks the title and exit label and fires the
 * first command until the current MIDlet is no longer a Mosquite.
 */
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Command;

import org.junit.Assert;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

public class MosquiteTest
{
   @Test(timeout = 30000)
   public void beepsAndExitsOnCommand() throws Exception
   {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      System.setOut(new PrintStream(out, true));
      Headless.main(new String[] {"--appclassloader", "system", "Mosquite"});
      MIDletBridge.getMIDletAccess().pauseApp();
      Thread.sleep(500);
      // Clearing after a settling delay means any text seen in the next half second was printed
      // while paused.
      out.reset();
      Thread.sleep(500);
      Assert.assertEquals("", out.toString());
      MIDletBridge.getMIDletAccess().startApp();
      DisplayAccess display = MIDletBridge.getMIDletAccess().getDisplayAccess();
      // (?s) lets .* cross line breaks; only the 30 s test timeout ends this wait.
      while (!out.toString().matches("(?s).*9000 Hz 150 ms.*13000 Hz 150 ms.*"))
      {
         Thread.sleep(50);
      }
      Assert.assertEquals("Пищалка", display.getCurrent().getTitle());
      Command exit = ((CommandUI) display.getCurrentUI().getCommandsUI().get(0)).getCommand();
      Assert.assertEquals("Выход", exit.getLabel());
      display.commandAction(exit, display.getCurrent());
      while (MIDletBridge.getCurrentMIDlet() instanceof Mosquite)
      {
         Thread.sleep(50);
      }
   }
}
