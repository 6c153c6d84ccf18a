/*
 * Shows a form with an exit command while a background thread plays two alternating tones,
 * sleeping 100 ms after each. The loop runs only while field t still names its own thread, so
 * pauseApp or a later startApp ends it by changing t.
 */
import com.siemens.mp.game.Sound;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

public class Mosquite 
   extends MIDlet 
   implements CommandListener, Runnable
{
   /**
    * Volatile, so the loop thread sees the write from pauseApp or startApp on its next check.
    */
   volatile Thread t;

   public Mosquite()
   {
   }

   public void startApp()
   {
      Form frm = new Form("Пищалка");
      frm.addCommand(new Command("Выход", Command.EXIT, 0));
      frm.setCommandListener(this);
      // The tone loop runs on its own thread so startApp can return and show the form. It never
      // outlives a pause; startApp starts another.
      t = new Thread(this);
      t.start();
      
      Display.getDisplay(this).setCurrent(frm);
   }

   public void commandAction(Command c, Displayable d)
   {
      notifyDestroyed();
   }
   
   public void pauseApp()
   {
      // The loop stops at its next check, after finishing the current tone pair.
      t = null;
   }
   
   public void destroyApp(boolean condit)
   {
   }

   public void run()
   {
      while (t == Thread.currentThread())
      {
         Sound.playTone(9000, 150);
         synchronized(this)
         {
           try {
              Thread.sleep(100);
           } catch (Exception excp) {  }
         }
         Sound.playTone(13000, 150);
         synchronized(this)
         {
           try {
             Thread.sleep(100);
           } catch (Exception excp) {  }
         }
      }
   }
}
