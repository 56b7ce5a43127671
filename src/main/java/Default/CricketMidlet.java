/*
 * Records itself in the static instance, through which Display.refresh reaches the screen, and
 * then makes the Game current. Pause and destroy do nothing.
 */
package Default;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import unnamed.Game;

/**
 * The start: the phone runs this MIDlet, which shows the Game.
 */
public class CricketMidlet extends MIDlet {

    public static      CricketMidlet instance;
    private            Game          game;

    protected void startApp()
    {
        instance = this;

        // The Game is kept across a pause and a restart, so its state survives.
        if( game == null )
            game = new Game();

        Display.getDisplay( this ).setCurrent( game );
    }

    protected void pauseApp()
    {
    }

    protected void destroyApp( boolean unconditional )
    {
    }
}
