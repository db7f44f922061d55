import java.applet.Applet;
import java.awt.Color;
import java.awt.Graphics;

/*   Zunaechst parametergesteuer: setze x, y,paramtext in der HTML Seite
<APPLET CODE="MeinApplet.class" WIDTH=500 HEIGHT=500>
<PARAM NAME = "xwert" VALUE = "400">
<PARAM NAME = "ywert" VALUE = "10">
<PARAM NAME = "meinParameter1" VALUE = "Parameter1">
</applet> 
*/


public class MeinApplet extends Applet
{
	public String text;
        public String paramtext;
        public int    x, y;
        public void init() 
        {
         text      = "Hallo";
         paramtext  = getParameter("meinParameter1");
         // getParameter returns null for a missing PARAM, so parseInt then throws; xwert and ywert
         // must be set in the page.
         x = Integer.parseInt(getParameter("xwert"));
         y = Integer.parseInt(getParameter("ywert"));
        }
        public void start() 
        {
         System.out.println("Das Applet wurde gestartet.");
        }
        public void paint(Graphics g) 
        {
         g.setColor( new Color(200,255,200) );
         g.fillRect(5,5,200,100);
         g.setColor( new Color(0,0,0) );
         g.drawString(text, 10, 100);
         g.setColor( new Color(255,0,0) );
         // A missing meinParameter1 leaves paramtext null, which drawString rejects.
         g.drawString(paramtext, x, y);
        }
         // kein main etc.!
}
