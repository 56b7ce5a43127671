package unnamed;

import Default.CricketMidlet;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.microemu.DisplayAccess;
import org.microemu.DisplayComponent;
import org.microemu.EmulatorContext;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.noui.NoUiDisplayComponent;
import org.microemu.device.DeviceDisplay;
import org.microemu.device.DeviceFactory;
import org.microemu.device.FontManager;
import org.microemu.device.InputMethod;
import org.microemu.device.impl.DeviceDisplayImpl;
import org.microemu.device.impl.DeviceImpl;
import org.microemu.device.impl.Rectangle;
import org.microemu.device.j2se.J2SEDevice;
import org.microemu.device.j2se.J2SEDeviceDisplay;
import org.microemu.device.j2se.J2SEFontManager;
import org.microemu.device.j2se.J2SEInputMethod;

/**
 * The phone of the tests: MicroEmulator's device with no window, a 320x240 screen, and the game's
 * MIDlet started in it once for all the tests of the JVM.
 */
public class Phone {

    static NoUiDisplayComponent screen = new NoUiDisplayComponent();
    static Game game;

    static Game start() throws Exception
    {
        if( game == null )
        {
            final InputMethod input = new J2SEInputMethod();
            final FontManager fonts = new J2SEFontManager();
            EmulatorContext context = new EmulatorContext()
            {
                DeviceDisplay display = new J2SEDeviceDisplay( this );
                public DisplayComponent getDisplayComponent() { return screen; }
                public InputMethod getDeviceInputMethod() { return input; }
                public DeviceDisplay getDeviceDisplay() { return display; }
                public FontManager getDeviceFontManager() { return fonts; }
                public InputStream getResourceAsStream( String name ) { return Phone.class.getResourceAsStream( "/" + name ); }
                public boolean platformRequest( String url ) { return false; }
            };
            DeviceImpl device = DeviceImpl.create( context, Phone.class.getClassLoader(), DeviceImpl.RESIZABLE_LOCATION, J2SEDevice.class );
            ( ( DeviceDisplayImpl )device.getDeviceDisplay() ).setDisplayRectangle( new Rectangle( 0, 0, 320, 240 ) );
            DeviceFactory.setDevice( device );

            CricketMidlet midlet = new CricketMidlet();
            MIDletBridge.setCurrentMIDlet( midlet );
            MIDletBridge.getMIDletAccess( midlet ).startApp();
            // The phone shows the Game on its own event thread.
            for( int i = 0; i < 500 && game == null; i++ )
            {
                Thread.sleep( 10 );
                game = ( Game )javax.microedition.lcdui.Display.getDisplay( midlet ).getCurrent();
            }
        }

        return game;
    }

    static DisplayAccess host()
    {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    /**
     * Presses and releases the key of a game action, as the phone does.
     */
    static void key( int action ) throws InterruptedException
    {
        host().keyPressed( game.getKeyCode( action ) );
        host().keyReleased( game.getKeyCode( action ) );
        settle();
    }

    /**
     * Waits until the phone's thread has run the events sent to it before.
     */
    static void settle() throws InterruptedException
    {
        CountDownLatch done = new CountDownLatch( 1 );
        javax.microedition.lcdui.Display.getDisplay( CricketMidlet.instance ).callSerially( done::countDown );
        done.await( 5, TimeUnit.SECONDS );
    }

    /**
     * The screen's pixels, row after row, once the events and repaints asked for are done.
     */
    static int[] pixels() throws InterruptedException
    {
        settle();
        game.serviceRepaints();
        int[] rgb = new int[ 320 * 240 ];
        screen.getDisplayImage().getRGB( rgb, 0, 320, 0, 0, 320, 240 );
        return rgb;
    }

    /**
     * The pixels of that colour in the rows from top to bottom.
     */
    static int count( int argb, int top, int bottom ) throws InterruptedException
    {
        int[] rgb = pixels();
        int   n   = 0;

        for( int i = top * 320; i < bottom * 320; i++ )
        {
            if( ( rgb[ i ] & 0xFFFFFF ) == ( argb & 0xFFFFFF ) )
                n++;
        }

        return n;
    }

    /**
     * The right edge of the place where the screen shows text, whole, in white on black in that
     * face, or -1.
     */
    static int find( String text, int face ) throws InterruptedException
    {
        Font     font = Font.getFont( Font.FACE_SYSTEM, Font.STYLE_PLAIN, face );
        int      w    = font.stringWidth( text );
        int      h    = font.getHeight();
        Image    ref  = Image.createImage( w, h );
        Graphics g    = ref.getGraphics();
        g.setColor( 0 );
        g.fillRect( 0, 0, w, h );
        g.setFont( font );
        g.setColor( 0xFFFFFF );
        g.drawString( text, 0, 0, Graphics.TOP | Graphics.LEFT );
        int[] want = new int[ w * h ];
        ref.getRGB( want, 0, w, 0, 0, w, h );
        int[] rgb = pixels();

        for( int y = 0; y + h <= 240; y++ )
        {
            for( int x = 0; x + w <= 320; x++ )
            {
                int i = 0;

                while( i < w * h && ( ( rgb[ ( y + i / w ) * 320 + x + i % w ] ^ want[ i ] ) & 0xFFFFFF ) == 0 )
                    i++;

                if( i == w * h )
                    return x + w;
            }
        }

        return -1;
    }
}
