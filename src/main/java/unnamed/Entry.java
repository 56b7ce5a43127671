package unnamed;

/**
 * One catalog entry: its id, its flag bits and its name.
 */
public class Entry {

    public             short  id;
    public             int    flags;
    public             byte[] bytes;

    public boolean has( int flag )
    {
        return ( flags & flag ) != 0;
    }
}
