package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The game's screen: creates the play state, the replay panels and the sound, and joins them to
 * the phone's paint, keys and pointer.
 */
public class Game extends Canvas {

    public static      Play   play;
    public static      int    state;
    public static      Input  input;
    public static      int    fireKey;

    public             Level        level;
    public             ScoreOverlay overlay;
    public             SoundPlayer  sound;

    public Game()
    {
        // The panels want the whole screen.
        setFullScreenMode( true );
        Util.init( getWidth(), getHeight() );

        play    = new Play();
        input   = new Input();
        fireKey = getKeyCode( FIRE );
        level   = new Level();
        overlay = new ScoreOverlay( this );
        sound   = new SoundPlayer();
        sound.resetChannels();
    }

    /**
     * The overs panel while its picture is loaded, else the shots panel.
     */
    protected void paint( Graphics g )
    {
        if( overlay.panelImage != null )
            overlay.drawOvers();
        else
            overlay.drawShots();

        g.drawImage( Util.buffer, 0, 0, Graphics.TOP | Graphics.LEFT );
    }

    /**
     * LEFT or RIGHT switches between the two panels.
     */
    protected void keyPressed( int keyCode )
    {
        input.press( keyCode );

        int action = getGameAction( keyCode );

        if( action == LEFT || action == RIGHT )
        {
            if( overlay.panelImage == null )
                overlay.showPanel();
            else
                overlay.hidePanel();
        }
    }

    protected void keyReleased( int keyCode )
    {
        input.release( keyCode );
        repaint();
    }

    /**
     * A pointer press and its release make the swing that finishShot reads.
     */
    protected void pointerPressed( int x, int y )
    {
        overlay.pressX = x;
        overlay.pressY = y;
    }

    protected void pointerReleased( int x, int y )
    {
        ScoreOverlay.releaseX = x;
        ScoreOverlay.releaseY = y;
    }
}
