package unnamed;

import java.util.Vector;

/**
 * The keys held down now, fed by Game from the phone's key presses and releases.
 */
public class Input {

    private            Vector held = new Vector();

    public void press( int key )
    {
        if( !isHeld( key ) )
            held.addElement( new Integer( key ) );
    }

    public void release( int key )
    {
        held.removeElement( new Integer( key ) );
    }

    public boolean isHeld( int key )
    {
        return held.contains( new Integer( key ) );
    }
}
