package unnamed;

/**
 * The level being played. On type 2 the replay panels record nothing.
 */
public class Level {

    public             int    type;

    /**
     * The index in Util.catalog.packs of the pack of that kind for that play state, or -1.
     */
    public int indexFor( int kind, int state )
    {
        for( int i = 0; i < Util.catalog.packs.length; i++ )
        {
            if( Util.catalog.packs[ i ].kind == kind && Util.catalog.packs[ i ].state == state )
                return i;
        }

        return -1;
    }
}
