package unnamed;

/**
 * The innings so far and the last delivery's flags and result message.
 */
public class Score {

    public             int    flags;
    public             int    resultIndex;
    public             int    ballCount;
    public             int    runCount;
    public             int    wicketCount;

    public boolean has( int flag )
    {
        return ( flags & flag ) != 0;
    }

    /**
     * Balls bowled in the current over.
     */
    public int balls()
    {
        return ballCount % 6;
    }

    public int overs()
    {
        return ballCount / 6;
    }

    public int runs()
    {
        return runCount;
    }

    public int wickets()
    {
        return wicketCount;
    }
}
