package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import org.junit.Before;
import org.junit.Test;

/**
 * Deliveries recorded as the play code records them, and the panels' trails and shot lines.
 */
public class RecordingTest {

    Game         game;
    ScoreOverlay overlay;

    @Before
    public void start() throws Exception
    {
        game    = Phone.start();
        overlay = game.overlay;
        Game.play.score         = new Score();
        Game.play.delivery.kind = 0;
        Game.state              = 0;
        game.level.type         = 0;
        ScoreOverlay.ballsInAir.removeAllElements();
        ScoreOverlay.activeShots.removeAllElements();

        if( overlay.panelImage != null )
            overlay.hidePanel();
    }

    static float slot( Vector records, int i )
    {
        return ( ( Float )records.elementAt( i ) ).floatValue();
    }

    /**
     * A delivery: a swing of 100 with the pointer, then its result under those score flags.
     */
    void deliver( float heading, int result, int flags, float toX ) throws Exception
    {
        ScoreOverlay.addBallInAir( 120, heading );
        Phone.host().pointerPressed( 100, 100 );
        Phone.host().pointerReleased( 200, 100 );
        Phone.settle();
        Game.play.score.flags = flags;
        overlay.finishShot( result );
        overlay.queueShot( new Vec2( 160, 60 ), new Vec2( toX, 150 ), 150 );
        overlay.setLastPower( result );
    }

    @Test
    public void threeDeliveriesShowAsThreeTrailsAndThreeShotLines() throws Exception
    {
        deliver( 90, 4, 0, 100 );
        deliver( 200, 1, 128, 160 );
        deliver( 315, 0, 8, 220 );

        int[] trails = { 4, 1, 7 };
        int[] shots  = { 1, 3, 7 };
        Phone.key( Canvas.RIGHT );
        for( int i = 0; i < 3; i++ )
        {
            assertTrue( Phone.count( overlay.overColors[ trails[ i ] ], 55, 185 ) > 20 );
        }

        Phone.key( Canvas.RIGHT );
        for( int i = 0; i < 3; i++ )
        {
            assertTrue( Phone.count( overlay.shotColors[ shots[ i ] ], 60, 160 ) > 20 );
        }
    }

    /**
     * The carry and the colour that finishShot gives a trail of range 100 and a swing of 100.
     */
    float[] finish( int result, int flags, int kind, int item )
    {
        ScoreOverlay.addBallInAir( 100, 0 );
        overlay.pressX          = 0;
        ScoreOverlay.releaseX   = 100;
        Game.play.score.flags   = flags;
        Game.play.delivery.kind = kind;
        Catalog.selection.index = item;
        overlay.finishShot( result );
        Catalog.selection.index = 0;
        int size = ScoreOverlay.ballsInAir.size();
        return new float[]{ slot( ScoreOverlay.ballsInAir, size - 2 ), slot( ScoreOverlay.ballsInAir, size - 1 ) };
    }

    @Test
    public void finishShotPitchFactorAndColour()
    {
        // Below 4 the factor is 0.4; from 4 the item's flag 16 and the delivery kind choose it.
        float[][] cases = {
            finish( 3, 0, 1, 0 ),  { 40, 3 },
            finish( 4, 0, 1, 0 ),  { 75, 4 },
            finish( 6, 0, 2, 0 ),  { 60, 6 },
            finish( 4, 0, 2, 1 ),  { 75, 4 },
            finish( 6, 0, 1, 1 ),  { 60, 6 },
            finish( 5, 64, 0, 1 ), { 60, 4 },
            finish( 4, 64, 0, 1 ), { 40, 3 },
            finish( 2, 68, 0, 1 ), { 60, 7 },
            finish( 0, 8, 1, 0 ),  { 75, 7 },
        };
        for( int i = 0; i < cases.length; i += 2 )
        {
            assertEquals( "case " + i / 2, cases[ i + 1 ][ 0 ], cases[ i ][ 0 ], 0.01 );
            assertEquals( "case " + i / 2, cases[ i + 1 ][ 1 ], cases[ i ][ 1 ], 0 );
        }

        // The carry is no longer than the range, and the swing is cleared.
        ScoreOverlay.addBallInAir( 50, 0 );
        overlay.finishShot( 6 );
        assertEquals( 0, slot( ScoreOverlay.ballsInAir, ScoreOverlay.ballsInAir.size() - 2 ), 0 );
        overlay.pressX        = 0;
        ScoreOverlay.releaseX = 300;
        overlay.finishShot( 6 );
        assertEquals( 50, slot( ScoreOverlay.ballsInAir, ScoreOverlay.ballsInAir.size() - 2 ), 0.01 );
    }

    @Test
    public void shotColoursAndRepeats()
    {
        // result, flags, colour: runs 1, none 0, no ball 2 before wide 3, wicket 7 before all.
        int[] cases = { 2, 0, 1,  0, 0, 0,  3, 64, 2,  1, 128, 3,  0, 192, 2,  1, 96, 7,  0, 16, 7,  0, 4, 7 };
        for( int i = 0; i < cases.length; i += 3 )
        {
            overlay.queueShot( new Vec2( i, 0 ), new Vec2( i, 50 ), 150 );
            Game.play.score.flags = cases[ i + 1 ];
            overlay.setLastPower( cases[ i ] );
            assertEquals( "case " + i / 3, cases[ i + 2 ], slot( ScoreOverlay.activeShots, ScoreOverlay.activeShots.size() - 1 ), 0 );
        }

        // Every repeat of a shot is nudged off all the earlier ones, and the shown mode goes back to the default.
        ScoreOverlay.activeShots.removeAllElements();
        HashSet<String> seen = new HashSet<String>();
        for( int i = 0; i < 200; i++ )
        {
            overlay.selectedBall = 2;
            Vec2 to = new Vec2( 100, 100 );
            overlay.queueShot( new Vec2( 50, 50 ), to, 150 );
            assertTrue( seen.add( to.x + "," + to.y ) );
            assertEquals( Catalog.selection.defaultMode, overlay.selectedBall );
        }
    }

    @Test
    public void resetTrailsAndLevelTypeTwo()
    {
        // Score flags (-10: Game.state 10 instead) and the trail groups left; shots never stay.
        int[] cases = { 0, 1,  1024, 1,  2048, 0,  4096, 0,  -10, 0 };
        for( int i = 0; i < cases.length; i += 2 )
        {
            ScoreOverlay.addBallInAir( 100, 0 );
            overlay.queueShot( new Vec2(), new Vec2( 0, 10 ), 150 );
            Game.play.score.flags = Math.max( cases[ i ], 0 );
            Game.state            = cases[ i ] < 0 ? 10 : 0;
            ScoreOverlay.resetTrails();
            assertEquals( "case " + i / 2, 4 * cases[ i + 1 ], ScoreOverlay.ballsInAir.size() );
            assertEquals( 0, ScoreOverlay.activeShots.size() );
            ScoreOverlay.ballsInAir.removeAllElements();
        }

        // Level type 2 records and finishes nothing, and its reset clears both lists.
        Game.state = 0;
        ScoreOverlay.addBallInAir( 100, 0 );
        overlay.queueShot( new Vec2(), new Vec2( 0, 10 ), 150 );
        game.level.type = 2;
        ScoreOverlay.addBallInAir( 100, 0 );
        overlay.queueShot( new Vec2(), new Vec2( 5, 10 ), 150 );
        overlay.finishShot( 4 );
        overlay.setLastPower( 1 );
        assertEquals( 4, ScoreOverlay.ballsInAir.size() );
        assertEquals( -10, slot( ScoreOverlay.ballsInAir, 3 ), 0 );
        assertEquals( -10, slot( ScoreOverlay.activeShots, 3 ), 0 );
        ScoreOverlay.resetTrails();
        assertEquals( 0, ScoreOverlay.ballsInAir.size() + ScoreOverlay.activeShots.size() );
    }

    @Test( timeout = 10000 )
    public void unfinishedTrailsDrawNothingAndNoFlightHangs() throws Exception
    {
        ScoreOverlay.addBallInAir( 120, 0 );
        Phone.key( Canvas.RIGHT );
        assertEquals( 284 * 130, Phone.count( 0x1B5E20, 55, 185 ) );

        // A long trail with no swing runs along the ground to the right, and stops at the panel's edge.
        ScoreOverlay.addBallInAir( 1000, 0 );
        overlay.finishShot( 1 );
        Display.refresh();
        int[] rgb = Phone.pixels();
        int   y   = 55;
        while( ( rgb[ y * 320 + 200 ] & 0xFFFFFF ) != ( overlay.overColors[ 1 ] & 0xFFFFFF ) )
            y++;
        assertEquals( 0, rgb[ y * 320 + 310 ] & 0xFFFFFF );

        // A shot whose colour is not set yet draws nothing, and the shots after it still draw.
        Phone.key( Canvas.RIGHT );
        overlay.queueShot( new Vec2( 160, 60 ), new Vec2( 100, 150 ), 150 );
        overlay.queueShot( new Vec2( 160, 60 ), new Vec2( 220, 150 ), 150 );
        overlay.setLastPower( 1 );

        // A shot of no length, or of no weight, ends at once.
        overlay.queueShot( new Vec2( 100, 100 ), new Vec2( 100, 100 ), 150 );
        overlay.setLastPower( 1 );
        overlay.queueShot( new Vec2( 100, 100 ), new Vec2( 200, 100 ), 0 );
        overlay.setLastPower( 1 );
        Display.refresh();
        assertTrue( Phone.count( overlay.shotColors[ 1 ], 60, 160 ) > 20 );
    }

    @Test
    public void barNamesTheShownModeUntilFireIsHeld() throws Exception
    {
        overlay.selectedBall = 1;
        Display.refresh();
        assertTrue( Phone.find( "SPIN", Layout.lineFont ) > 0 );
        Phone.host().keyPressed( Game.fireKey );
        Display.refresh();
        assertTrue( Phone.find( "PACE", Layout.lineFont ) > 0 );
        Phone.host().keyReleased( Game.fireKey );
    }
}
