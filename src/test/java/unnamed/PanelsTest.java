/*
 * Drives the game on the emulated 320x240 phone and checks the screen by its pixels. Before each
 * test, the score is fresh, the overlay's ball and shot lists are empty and the panel is hidden,
 * so every test begins on the shots panel. One test reads the shots panel, presses RIGHT to open
 * the overs panel, then presses RIGHT again to return. The other sets score counts and checks
 * where the score text ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import org.junit.Before;
import org.junit.Test;

/**
 * The two replay panels on the phone's screen, switched with a key.
 */
public class PanelsTest {

    Game game;

    @Before
    public void start() throws Exception
    {
        game = Phone.start();
        Game.play.score = new Score();
        ScoreOverlay.ballsInAir.removeAllElements();
        ScoreOverlay.activeShots.removeAllElements();
        game.overlay.hidePanel();
    }

    @Test
    public void rightSwitchesBetweenTheShotsAndTheOversPanel() throws Exception
    {
        ScoreOverlay overlay = game.overlay;
        // A pixel's index is row * 320 + column, so row 100, column 10 is 32010.
        int[]        rgb     = Phone.pixels();

        assertTrue( Phone.find( "SHOTS", Layout.labelFont ) > 0 );
        assertTrue( Phone.find( "PACE", Layout.lineFont ) > 0 );
        // The pitch twice side by side, and the bowler figure whole.
        assertEquals( 0x388E3C, rgb[ 100 * 320 + 10 ] & 0xFFFFFF );
        assertEquals( 0x388E3C, rgb[ 100 * 320 + 310 ] & 0xFFFFFF );
        // Rows 0 to 240 span the whole screen, so this counts that grey everywhere.
        assertEquals( 12 * 28, Phone.count( 0xC0C0C0, 0, 240 ) );
        String[] shotLabels = { "DOT", "RUN", "NO BALL", "WIDE", "WKT" };
        // Each slot indexes shotColors, and that colour must cover at least 100 pixels in rows 160
        // to 239.
        int[]    shotSlots  = { 0, 1, 2, 3, 7 };
        for( int i = 0; i < shotLabels.length; i++ )
        {
            assertTrue( shotLabels[ i ], Phone.find( shotLabels[ i ], Layout.smallFont ) > 0 );
            assertTrue( Phone.count( overlay.shotColors[ shotSlots[ i ] ], 160, 240 ) >= 100 );
        }

        Phone.key( Canvas.RIGHT );
        assertTrue( overlay.panelImage != null );
        rgb = Phone.pixels();
        // The panel picture twice, centred: 142 wide each.
        assertEquals( 0, rgb[ 100 * 320 + 17 ] & 0xFFFFFF );
        // Column 17 is black and column 18 is panel green, so the pair starts at 18 = (320 - 2 *
        // 142) / 2 and ends at 301, just before 18 + 284 = 302.
        assertEquals( 0x1B5E20, rgb[ 100 * 320 + 18 ] & 0xFFFFFF );
        assertEquals( 0x1B5E20, rgb[ 100 * 320 + 301 ] & 0xFFFFFF );
        assertEquals( 0, rgb[ 100 * 320 + 302 ] & 0xFFFFFF );
        assertTrue( Phone.find( "OVERS", Layout.labelFont ) > 0 );
        assertTrue( Phone.find( "DOT BALL", Layout.lineFont ) > 0 );
        String[] overLabels = { "1's", "2's", "3's", "4's", "6's", "WKT" };
        int[]    overSlots  = { 1, 2, 3, 4, 6, 7 };
        for( int i = 0; i < overLabels.length; i++ )
        {
            assertTrue( overLabels[ i ], Phone.find( overLabels[ i ], Layout.smallFont ) > 0 );
            assertTrue( Phone.count( overlay.overColors[ overSlots[ i ] ], 160, 240 ) >= 100 );
        }

        Phone.key( Canvas.RIGHT );
        assertTrue( overlay.panelImage == null );
        assertTrue( Phone.find( "SHOTS", Layout.labelFont ) > 0 );
    }

    @Test
    public void scoreShowsOversAndTotal() throws Exception
    {
        Game.play.score.ballCount   = 14;
        Game.play.score.runCount    = 37;
        Game.play.score.wicketCount = 2;
        Display.refresh();
        // 14 balls make 14 / 6 = 2 overs and 14 % 6 = 2 balls. find returns the right edge, 315,
        // which is 5 pixels short of the 320-pixel width.
        assertEquals( 315, Phone.find( "OVERS: 2.2", Layout.smallFont ) );
        assertEquals( 315, Phone.find( "TOTAL: 37/2", Layout.smallFont ) );

        // 12 balls make exactly 2 overs. Because the right edge must still be 315, nothing may
        // follow "2" or "37" once the count reaches 10 wickets.
        Game.play.score.ballCount   = 12;
        Game.play.score.wicketCount = 10;
        Display.refresh();
        assertEquals( 315, Phone.find( "OVERS: 2", Layout.smallFont ) );
        assertEquals( 315, Phone.find( "TOTAL: 37", Layout.smallFont ) );
    }
}
