package unnamed;

/**
 * The play screen's overlay; frame 0 of sound is the bowler figure, placed at bowlerPos.
 */
public class Hud {

    public             Sprites sound     = new Sprites( new int[]{ 48130 } );
    public             Rect    bowlerPos = new Rect();

    public Hud()
    {
        bowlerPos.x = ( Util.width - sound.frames[ 0 ].width ) >> 1;
    }
}
