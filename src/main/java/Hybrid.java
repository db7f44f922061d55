/*
 * Runs either as an applet on a web page or as a standalone program: main builds the applet
 * itself, calls init and start as a browser would, and shows it in a window. init sets the strings
 * and position that paint draws, and start tries to write a file, printing the exception where
 * that is not allowed.
 */
import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;
import java.io.FileWriter;
import java.io.PrintWriter;

import javax.swing.JFrame;

/* Mit diesem Applet kann man auch Applikationen starten.
HTML code muss sein 
<APPLET code="Hybrid.class" width=500 height=500></APPLET>
*/


public class Hybrid extends Applet {   // "extends" und nicht "implements" verwenden !!!! 
   public String text;
   public String paramtext;
   public int    x, y;
   public void init() {
      text      = "Hallo";
      paramtext  = "Parameter1";
      x = 100;
      y = 150;
   }
   public void start() {
      System.out.println("Das Applet wurde gestartet.");
      try {
         PrintWriter fout = new PrintWriter(new FileWriter("test.txt"));  // errors (Fileoperationen nicht erlaubt) 
         fout.println("Test");
         fout.close();
      }
      catch(Exception e) {
         // Any failure, such as a refused write in a restricted applet, is only printed, so start
         // never throws.
         System.out.println("Fileoperationen nicht erlaubt!"); 
         System.out.println(e); 
      }   
   }
   public void paint(Graphics g) {
      g.setColor( new Color(200,255,200) );
      g.fillRect(5,5,200,100);
      g.setColor( new Color(0,0,0) );
      g.drawString(text, 10, 100);
      g.setColor( new Color(255,0,0) );
      g.drawString(paramtext, x, y);
   }
   public static void main(String[] args) {
      Hybrid app = new Hybrid();
      // init must run first, because paint draws text and paramtext, which are null until init
      // sets them.
      app.init();
      app.start();
      app.repaint();
      JFrame frame = new JFrame("Differentialgeometrie");
      frame.getContentPane().add(app);
      frame.pack();
      frame.setSize(500, 500);
      frame.setLocation(10, 10);
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.setVisible(true);
   }

}
