package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.Vector;
import javax.microedition.lcdui.Image;

/**
 * The back buffer and what draws on it, the strings and the catalog.
 */
public class Util {

    public static      Surface  canvas;
    public static      Typeface font;
    public static      String[] strings;
    public static      Catalog  catalog;
    public static      int      width;
    public static      Image    buffer;

    private static     Random   random = new Random();

    /**
     * Makes the back buffer for a screen of that size and reads the strings and the catalog.
     */
    public static void init( int screenWidth, int screenHeight )
    {
        width   = screenWidth;
        buffer  = Image.createImage( screenWidth, screenHeight );
        canvas  = new Surface( buffer.getGraphics() );
        font    = new Typeface();
        catalog = new Catalog( readLines( "/catalog.txt" ) );

        // Each line of /strings.txt is its index, a space and the text.
        Vector lines = readLines( "/strings.txt" );
        String last  = ( String )lines.lastElement();
        strings      = new String[ Integer.parseInt( last.substring( 0, last.indexOf( ' ' ) ) ) + 1 ];

        for( int i = 0; i < lines.size(); i++ )
        {
            String line  = ( String )lines.elementAt( i );
            int    space = line.indexOf( ' ' );
            strings[ Integer.parseInt( line.substring( 0, space ) ) ] = line.substring( space + 1 );
        }
    }

    public static void clearBuffer()
    {
        canvas.g.setColor( 0 );
        canvas.g.fillRect( 0, 0, buffer.getWidth(), buffer.getHeight() );
    }

    public static void setFont( Typeface typeface, int face )
    {
        typeface.face = face;
    }

    /**
     * A random number from lo to hi, both included.
     */
    public static int randomInt( int lo, int hi )
    {
        return lo + random.nextInt( hi - lo + 1 );
    }

    /**
     * The resource's lines that are neither empty nor comments (#).
     */
    private static Vector readLines( String name )
    {
        Vector lines = new Vector();

        try
        {
            InputStream           in   = Util.class.getResourceAsStream( name );
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            int                   b;

            while( ( b = in.read() ) != -1 )
                data.write( b );

            in.close();

            String text  = new String( data.toByteArray(), "UTF-8" ) + "\n";
            int    start = 0;
            int    end;

            while( ( end = text.indexOf( '\n', start ) ) >= 0 )
            {
                String line = text.substring( start, end ).trim();

                if( line.length() > 0 && line.charAt( 0 ) != '#' )
                    lines.addElement( line );

                start = end + 1;
            }
        }

        catch( IOException e )
        {
            throw new RuntimeException( "cannot read " + name );
        }

        return lines;
    }
}
