// Stand-in for the Siemens phone's tone API: prints each tone.
package com.siemens.mp.game;

public class Sound
{
   public static void playTone(int freq, int time)
   {
      System.out.println("tone " + freq + " Hz " + time + " ms");
   }
}
