package unnamed;

/**
 * The play screen's overlay: frame 0 of bowler is the bowler figure, placed at bowlerPos.
 */
public class Hud {

    public             Sprites bowler    = new Sprites( new int[]{ 48130 } );
    public             Rect    bowlerPos = new Rect();

    public Hud()
    {
        bowlerPos.x = ( Util.width - bowler.frames[ 0 ].width ) >> 1;
    }
}
