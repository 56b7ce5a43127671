/*
 * Parses the catalog lines in one pass, splitting each on single spaces and dispatching on its
 * first word. A pack line gives kind, state and a variant count, and that many following lines are
 * then consumed as variant entries by advancing the shared index. Items and modes lines become
 * entries holding only ids, and default sets the default mode. The static selection is replaced by
 * each new Catalog.
 */
package unnamed;

import java.util.Vector;

/**
 * The packs of delivery variants and the selection, read from the lines of /catalog.txt.
 */
public class Catalog {

    public static      Selection selection;
    public             Pack[]    packs;

    public Catalog( Vector lines )
    {
        Vector found = new Vector();
        selection    = new Selection();

        for( int i = 0; i < lines.size(); i++ )
        {
            String[] words = words( ( String )lines.elementAt( i ) );

            if( words[ 0 ].equals( "pack" ) )
            {
                Pack pack     = new Pack();
                pack.kind     = Integer.parseInt( words[ 1 ] );
                pack.state    = Integer.parseInt( words[ 2 ] );
                // If the count is larger than the lines left, elementAt throws once it passes the
                // end.
                pack.variants = new Entry[ Integer.parseInt( words[ 3 ] ) ];

                // The variant lines follow, each as its flags and then its name.
                for( short v = 0; v < pack.variants.length; v++ )
                {
                    // Pre-incrementing i also moves the outer loop past these lines, so a variant
                    // line is never read as a command.
                    String line  = ( String )lines.elementAt( ++i );
                    // The flags end at the first space, so "3 Yorker" gives flags 3 and the bytes
                    // of "Yorker"; a line with no space makes substring throw.
                    int    space = line.indexOf( ' ' );

                    pack.variants[ v ]       = new Entry();
                    pack.variants[ v ].id    = v;
                    pack.variants[ v ].flags = Integer.parseInt( line.substring( 0, space ) );
                    pack.variants[ v ].bytes = line.substring( space + 1 ).getBytes();
                }

                found.addElement( pack );
            }

            else if( words[ 0 ].equals( "items" ) )
                selection.items = entries( words );

            else if( words[ 0 ].equals( "modes" ) )
                selection.modes = entries( words );

            else if( words[ 0 ].equals( "default" ) )
                selection.defaultMode = Integer.parseInt( words[ 1 ] );
        }

        packs = new Pack[ found.size() ];
        found.copyInto( packs );
    }

    /**
     * Entries with the ids that follow the line's first word.
     */
    private static Entry[] entries( String[] words )
    {
        // The ids begin after the command word, so "items 4 7" gives entries with ids 4 and 7.
        Entry[] list = new Entry[ words.length - 1 ];

        for( int i = 0; i < list.length; i++ )
        {
            list[ i ]    = new Entry();
            list[ i ].id = Short.parseShort( words[ i + 1 ] );
        }

        return list;
    }

    private static String[] words( String line )
    {
        Vector found = new Vector();
        int    start = 0;
        int    end;

        // Each single space splits, so two spaces in a row yield an empty word; "pack 1 2 3" gives
        // four words.
        while( ( end = line.indexOf( ' ', start ) ) >= 0 )
        {
            found.addElement( line.substring( start, end ) );
            start = end + 1;
        }

        // The text after the last space is always added, so a line with no space yields one word.
        found.addElement( line.substring( start ) );

        String[] words = new String[ found.size() ];
        found.copyInto( words );
        return words;
    }
}
