package unnamed;

import Default.CricketMidlet;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;

/**
 * Repaints the screen of the running game.
 */
public class Display {

    /**
     * Repaints the current Canvas of CricketMidlet.instance; does nothing when there is none.
     */
    public static void refresh()
    {
        if( CricketMidlet.instance == null )
            return;

        Displayable current = javax.microedition.lcdui.Display.getDisplay( CricketMidlet.instance ).getCurrent();

        if( current instanceof Canvas )
            ( ( Canvas )current ).repaint();
    }
}
