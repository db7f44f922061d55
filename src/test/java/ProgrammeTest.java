/*
 * Checks three example programs by running them and inspecting their effects: text printed to
 * standard output, a file written to the working directory, and pixels an applet paints onto an
 * off-screen image. Helpers capture System.out around a call, paint an applet into a 500 by 500
 * image, and search that image for red text near a point. Both Hybrid tests use test.txt in the
 * working directory and delete it first, so neither depends on the other's leftovers.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Color;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ProgrammeTest {

   /**
    * Swaps System.out for an autoflushing buffer while the program runs; the finally restores the
    * old stream even if the program throws, so later tests still print to the console.
    */
   static String ausgabe(Runnable programm) {
      ByteArrayOutputStream puffer = new ByteArrayOutputStream();
      PrintStream alt = System.out;
      System.setOut(new PrintStream(puffer, true));
      try {
         programm.run();
      } finally {
         System.setOut(alt);
      }
      return puffer.toString();
   }

   static BufferedImage gemalt(Applet applet) {
      // Painting goes straight into this off-screen image, so no window is needed, and pixels the
      // applet leaves untouched stay black.
      BufferedImage bild = new BufferedImage(500, 500, BufferedImage.TYPE_INT_RGB);
      applet.paint(bild.createGraphics());
      return bild;
   }

   // A red pixel of text whose baseline starts at (x, y).
   static boolean rotBei(BufferedImage bild, int x, int y) {
      // Scans 20 columns right of x and the rows from y-10 to y, clamped at the top edge; for y =
      // 150 that is rows 140 to 150.
      for (int i = x; i < x + 20; i++)
         for (int j = Math.max(0, y - 10); j <= y; j++)
            if (bild.getRGB(i, j) == Color.RED.getRGB()) return true;
      return false;
   }

   @Test
   public void meineApplikationNummeriertArgumente() {
      String lf = System.lineSeparator();
      assertEquals("Argument Nr.0:eins" + lf + "Argument Nr.1:zwei" + lf,
            ausgabe(() -> MeineApplikation.main(new String[] {"eins", "zwei"})));
      assertEquals("Sie haben dem Programm keine Parameter übergeben." + lf,
            ausgabe(() -> MeineApplikation.main(new String[0])));
   }

   @Test
   public void hybridAlsApplikation() throws Exception {
      // Removing an old test.txt means the later read proves that main wrote it in this run.
      new File("test.txt").delete();
      Hybrid.main(new String[0]);
      // The window is searched for by title among all frames of the JVM; get() fails the test if
      // none matches.
      JFrame fenster = (JFrame) Arrays.stream(Frame.getFrames())
            .filter(f -> f.getTitle().equals("Differentialgeometrie")).findFirst().get();
      try {
         assertTrue(fenster.isVisible());
         Hybrid app = (Hybrid) fenster.getContentPane().getComponent(0);
         assertEquals(Arrays.asList("Test"), Files.readAllLines(Paths.get("test.txt")));
         BufferedImage bild = gemalt(app);
         assertEquals(new Color(200, 255, 200).getRGB(), bild.getRGB(10, 10));
         assertTrue(rotBei(bild, 100, 150));
      } finally {
         // Disposing in finally closes the window even when an assertion fails.
         fenster.dispose();
      }
   }

   @Test
   public void hybridMeldetVerweigertesSchreiben() {
      File datei = new File("test.txt");
      datei.delete();
      // A directory named test.txt makes opening the file for writing fail, which should produce
      // the printed message.
      datei.mkdir();
      try {
         assertTrue(ausgabe(() -> new Hybrid().start()).contains("Fileoperationen nicht erlaubt!"));
      } finally {
         datei.delete();
      }
   }

   @Test
   public void meinAppletZeichnetParameterDerSeite() throws Exception {
      Map<String, String> seite = new HashMap<>();
      // Reads the param elements of the JNLP file one level above the working directory, so the
      // applet gets the same values the page passes.
      NodeList params = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new File("../MeinApplet.jnlp")).getElementsByTagName("param");
      for (int i = 0; i < params.getLength(); i++) {
         Element param = (Element) params.item(i);
         seite.put(param.getAttribute("name"), param.getAttribute("value"));
      }
      MeinApplet applet = new MeinApplet();
      applet.setStub(new AppletStub() {
         public boolean isActive() { return true; }
         public URL getDocumentBase() { return null; }
         public URL getCodeBase() { return null; }
         // Returns null for any parameter name the file does not define.
         public String getParameter(String name) { return seite.get(name); }
         public AppletContext getAppletContext() { return null; }
         public void appletResize(int breite, int hoehe) { }
      });
      applet.init();
      assertTrue(rotBei(gemalt(applet), Integer.parseInt(seite.get("xwert")), Integer.parseInt(seite.get("ywert"))));
   }
}
