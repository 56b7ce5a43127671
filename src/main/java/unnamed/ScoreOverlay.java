/*
 * Records each delivery during play and later redraws them on two summary screens: ball trails
 * with a runs legend, and shot lines from a start point to an end point. Play code appends a
 * four-slot group with addBallInAir or queueShot, with the last slot set to -10. finishShot or
 * setLastPower then overwrites the tail of the newest group with the computed result. drawOvers
 * and drawShots replay each group through a Ball stepped by 0.005 and plot one-pixel dots.
 * resetTrails empties the lists, and the recording methods do nothing on level type 2.
 */
package unnamed;

import java.util.Vector;

public class ScoreOverlay {

    /**
     * Static and set only by the constructor, so the static methods resetTrails and addBallInAir
     * throw a NullPointerException if called before any ScoreOverlay is built.
     */
    private static     Game   game;
    public final       byte   shotKinds = 7;
    public final       byte   lineWidth = 2;
    public final       byte   dotSize   = 3;
    /**
     * Indexed by the colour code in slot 3 of each ballsInAir group; eight entries, so codes 0 to
     * 7 are usable, and the legend shows index 7 as WKT.
     */
    public             int[]  overColors = {
                                                -16777216, -526591, -1, -392998, -16711690, -1,
                                                -16773889, -6029312
                                                };

    /**
     * Indexed by the activeShots colour code; the legend labels 0 DOT, 1 RUN, 2 NO BALL, 3 WIDE
     * and 7 WKT.
     */
    public             int[]  shotColors = {
                                                -16711690, -16773889, -1, -392998, -6029312, -1,
                                                -16773889, -6029312
                                                };


    /**
     * Index into Catalog.selection.modes that drawShots uses to pick the message bar text;
     * queueShot and a held fire key both set it back to the default mode.
     */
    public             int    selectedBall;
    public             boolean overlayVisible;
    public             Vec2   cursorPos;
    /**
     * Created by showPanel and released by hidePanel; drawOvers reads its width and height with no
     * null check, so showPanel must run first.
     */
    public             PanelImage panelImage;

    /**
     * Flat list in groups of four Floats: oversRatio, powerValue, halfRun, colour code.
     * addBallInAir appends a group with -10 in the last two slots, and finishShot fills them in.
     */
    public static      Vector ballsInAir;
    /**
     * Flat list in groups of four: source Vec2, destination Vec2, weight Float, colour Float.
     * queueShot appends a group with colour -10, and setLastPower replaces the last element.
     */
    public static      Vector activeShots;

    /**
     * Release coordinates are static while press coordinates belong to the instance; finishShot
     * measures the swing between them and then zeroes all four.
     */
    public             static float  releaseX;
    public             static float  releaseY;
    public             float  pressX;
    public             float  pressY;

    public ScoreOverlay( Game gameRef )
    {
		// Each construction replaces the static game reference and both static lists, so trails
		// recorded earlier are dropped.
		game           = gameRef;
        overlayVisible = false;
        ballsInAir     = new Vector();
        activeShots    = new Vector();
        cursorPos      = new Vec2();

    }

    public void showPanel()
    {
        // The image is loaded once and kept until hidePanel, so repeated calls only refresh the
        // display.
        if ( panelImage == null )
        {
            panelImage = new PanelImage();
            panelImage.load( 48128, null );
        }

        Display.refresh();
    }

    public void hidePanel()
    {
        if ( panelImage != null )
        {
            // Nulling the reference after destroy lets a later showPanel load a fresh image.
            panelImage.destroy();
            panelImage = null;
        }

        Display.refresh();
    }

    /**
     * activeShots is cleared on every call, while ballsInAir is kept unless the level type is 2,
     * the score has flag 2048 or 4096, or Game.state is 10.
     */
    public static void resetTrails()
    {
        if( game.level.type == 2 )
        {
            ballsInAir.removeAllElements();
            activeShots.removeAllElements();
        }

        if( Game.play.score.has( 2048 ) || Game.state == 10 )
            ballsInAir.removeAllElements();

        activeShots.removeAllElements();

        if( Game.play.score.has( 4096 ) )
            ballsInAir.removeAllElements();
    }


    public static void addBallInAir( float oversRatio, float powerValue )
    {

        if( game.level.type == 2 )
            return;

        // The two -10 placeholders mark the group as unfinished; drawOvers skips it because its
        // colour code is not above zero.
        ballsInAir.addElement( new Float( oversRatio ) );
        ballsInAir.addElement( new Float( powerValue ) );
        ballsInAir.addElement( new Float( -10.0F ) );
        ballsInAir.addElement( new Float( -10.0F ) );
    }

    /**
     * The colour starts as result, drops by one with score flag 64, and becomes 7 with flag 8 or
     * 4. For example, result 4 with flag 64 gives 3, which keeps pitchFactor at 0.4. The last two
     * slots are replaced unconditionally, so a second call rewrites the same group.
     */
    public void finishShot( int result )
    {
        if( game.level.type == 2  )
            return;


        float color;
        int   packIndex;
        float pitchFactor;

        // On an empty list nothing happens, and the press and release coordinates are left as they
        // are.
        if( ballsInAir.size() > 0 )
        {
            color       = result;
            packIndex   = 0;
            pitchFactor = 0.4F;


            if( Game.play.score.has( 64 ) )
                color--;

            // Flags 8 and 4 win over the decrement above because this test runs after it.
            if( Game.play.score.has( 8 ) || Game.play.score.has( 4 ))
                color = 7.0F;

            Vec2   pressPos    = new Vec2( pressX, pressY );
            Vec2   releasePos  = new Vec2( releaseX, releaseY );
            // The swing is zero when no new press or release was recorded, since this method
            // zeroes those coordinates at its end.
            float  swing      = Ball.distance( pressPos, releasePos );

            // Only values of 4 and above change pitchFactor from its 0.4 default.
            if( color >= 4 )
            {
                // The pack comes from the level for the current play state. The selected catalog
                // item's variant flag 16 then decides which delivery kinds get the larger factor.
                packIndex = game.level.indexFor( 2, Game.play.state );
                short itemId = Catalog.selection.items[ Catalog.selection.index ].id;

                if( Util.catalog.packs[ packIndex ].variants[ itemId ].has( 16 ) )
                {
                    if( Game.play.delivery.kind == 1 || Game.play.delivery.kind == 5 || Game.play.delivery.kind == 8 )
                        pitchFactor = 0.75F;
                    else
                        pitchFactor = 0.6F;
                }

                else
                {
                    // Without flag 16, delivery kinds 4, 2 and 9 get 0.75 and all other kinds get
                    // 0.6.
                    if( Game.play.delivery.kind == 4 || Game.play.delivery.kind == 2 || Game.play.delivery.kind == 9 )
                        pitchFactor = 0.75F;
                    else
                        pitchFactor = 0.6F;
                }

            }


            // This reads the group's oversRatio at size-4 before the removals shift indexes. For
            // example, swing 100 with pitchFactor 0.6 passes 60 to Ball.limit.
            float halfRun      = ( Ball.limit( swing * pitchFactor, ( ( Float )ballsInAir.elementAt( ballsInAir.size() - 4 ) ).floatValue() ) );
            // Dropping both placeholders before appending keeps each group exactly four long,
            // which the stride-4 loop in drawOvers relies on.
            ballsInAir.removeElementAt( ballsInAir.size() - 1 );
            ballsInAir.removeElementAt( ballsInAir.size() - 1 );
            ballsInAir.addElement( new Float( halfRun ));
            ballsInAir.addElement( new Float( color ) );


            // After this reset, a call made without new press or release input measures a swing of
            // zero.
            pressY         = 0.0F;
            pressX         = 0.0F;
            releaseY       = 0.0F;
            releaseX       = 0.0F;
        }
    }

    /**
     * Any of score flags 4, 8, 16 or 32 gives colour 7. Otherwise flag 64 gives 2 and flag 128
     * gives 3, and with neither a positive result gives 1 while 0 stays 0. For example, result 2
     * with no flags yields 1.
     */
    public void setLastPower( int result )
    {
        if( game.level.type == 2  )
            return;

        float color;
        int   runs;


        if( activeShots.size() > 0 )
        {
            color = result;
            runs  = result;

            if( !Game.play.score.has( 4 ) && !Game.play.score.has( 32 ) && !Game.play.score.has( 4 ) && !Game.play.score.has( 8 ) && !Game.play.score.has( 16 ) )
            {
                if( Game.play.score.has( 64 ) )
                {
                    runs  = 0;
                    color = 2.0F;
                }

                else if( Game.play.score.has( 128 ) )
                {
                    runs  = 0;
                    color = 3.0F;
                }
            }

            else
            {
                runs  = 0;
                color = 7.0F;
            }

            // A negative result passes through unchanged, and drawShots later skips that shot
            // because its colour is below zero.
            if( runs > 0 ) color= 1.0F;

            // Whatever is last is removed, placeholder or earlier colour, so repeated calls just
            // replace the colour.
            activeShots.removeElementAt( activeShots.size() - 1 );
            activeShots.addElement( new Float( color ) );
        }

    }

    /**
     * Both points are stored by reference, and the jitter below moves dstPt itself, so the
     * caller's object changes.
     */
    public void queueShot( Vec2 srcPt, Vec2 dstPt, float weight )
    {
        if( game.level.type == 2  )
            return;

        Vec2   storedDst;
        Vec2   storedSrc;

        for( int p = 0; p < activeShots.size(); p += 4 )
        {
            storedDst = ( ( Vec2 )activeShots.elementAt( p + 1 ) );
            storedSrc = ( ( Vec2 )activeShots.elementAt( p ) );

            // if new shot is similar
            if( ( storedDst.x == dstPt.x && storedDst.y == dstPt.y ) && ( storedSrc.x == srcPt.x && storedSrc.y == srcPt.y ) )
            {
                // Moves the destination by a random offset on each axis so that an identical
                // repeated shot ends at a different point.
                dstPt.x += Util.randomInt( -2, 2 );
                dstPt.y += Util.randomInt( -2, 2 );

                // With p at -4, the loop's p += 4 restarts at 0, so the moved point is checked
                // against every stored shot again. A zero offset on both axes triggers another
                // adjustment.
                p = -4;  // restart loop
            }
        }

        activeShots.addElement( srcPt );
        activeShots.addElement( dstPt );
        activeShots.addElement( new Float( weight ) );
        activeShots.addElement( new Float( -10.0F ) );
        // Each new shot resets the drawShots message selection to the default mode.
        selectedBall = Catalog.selection.defaultMode;
    }

    public void onEnter()
    {
    }

    public void onExit()
    {
    }

	public void drawOvers()
	{
        Util.clearBuffer();

        int     labelY  = Layout.top + Layout.header.height -1 - Util.font.height( Layout.labelFont );
        Util.setFont(Util.font, Layout.labelFont );

        Util.font.drawBytes( Util.canvas, Layout.left, labelY, Util.strings[ 201 ].getBytes(), 0, 8 );

        int     lineHeight = Util.font.height( Layout.lineFont );
        int     smallHeight = Util.font.height( Layout.smallFont );

        int     panelY  = Layout.top + Layout.header.height + ( lineHeight >> 1 );
        // Starting one panel width left of centre makes the two copies together span
        // panelImage.width * 2, centred on the screen.
        int     panelX  = ( Util.width >> 1 ) - panelImage.width;

        // The source region starts 40 rows into the image and is 30 rows shorter than the image.
        Util.canvas.drawImage( panelImage, panelX, panelY, 0, 40, panelImage.width, panelImage.height - 30, 0, 0 );
        Util.canvas.drawImage( panelImage, panelX + panelImage.width, panelY, 0, 40, panelImage.width, panelImage.height - 30, 1, 0 );

        Rect bounds            = new Rect();
        // Trail bounds begin below the message bar, which is lineHeight * 3 >> 1 tall; for
        // lineHeight 12 that is 18 pixels.
        bounds.set( panelX, panelY + ( lineHeight * 3 >> 1 ), panelImage.width * 2, panelImage.height - ( lineHeight * 3 >> 1  ) );

        Ball    ball    = new Ball();
        int     dotY;
        boolean 		inRange;
        int     dotWidth  = 1;
        int     dotHeight = 1;
        Rect dotBox;
        int               elemCount;


        // A fixed launch point for every trail; each Ball gets a new Vec2 built from it.
        cursorPos.set( panelX + 142, panelY + 68 );

        try {

            elemCount = ballsInAir.size();
            // The loop steps by four, one group per trail. Any exception inside the try ends all
            // trail drawing, and the method continues with the message bar.
            for( int a = 0; a < elemCount; a += 4 )
            {
                Float oversRatio  = ( Float )ballsInAir.elementAt( a + 0 );
                Float powerValue  = ( Float )ballsInAir.elementAt( a + 1 );
                Float halfRun     = ( Float )ballsInAir.elementAt( a + 2 );
                Float color       = ( Float )ballsInAir.elementAt( a + 3 );

                ball.setPos( new Vec2( cursorPos ) );
                ball.launch( halfRun.floatValue(), oversRatio.floatValue(), powerValue.floatValue(), 0 );
                ball.setTrail( false );
                ball.setShadow( true );
                ball.setAlive( true );

                inRange = true;
                dotBox = new Rect();

                // Code 0 and the -10 placeholder draw nothing.
                if( color.intValue() > 0 )
                {

                    while( inRange )
                    {
                        // The loop runs until the ball reports done or its screen position leaves
                        // bounds.
                        ball.advance( 0.005F );

                        dotY = (int)( ball.pos.y  - ( dotHeight >> 1 ) );

                        // Dots must lie strictly inside the panel's vertical span, excluding both
                        // edges.
                        if( dotY > panelY  && dotY < panelY + panelImage.height )
                        {
                            // Colour code 4 plots at screenPos, while every other code plots at
                            // pos.
                            if( color.intValue() == 4 )
                                dotBox.set( ball.screenPos.x  - ( dotWidth >> 1 ), ball.screenPos.y  - ( dotHeight >> 1  ) , dotWidth, dotHeight );
                            else
                                dotBox.set( ball.pos.x  - ( dotWidth >> 1 ), dotY, dotWidth, dotHeight );

                            Util.canvas.fillRect( dotBox, overColors[ color.intValue() ] , true );
                        }

                        if( ball.isDone() || isOffPanel( ball, bounds ) )
                        {
                            inRange = false;
                        }
                    }

                    dotBox  = null;
                }
            }
        }

        catch( Exception e )
        {
        }

        Rect    messageBar          = new Rect();

        messageBar.x        = 0;
        messageBar.y        = panelY;
        messageBar.width    = Util.width;
        messageBar.height   = lineHeight * 3 >> 1;

        Util.canvas.fillRect( messageBar, -16777216, true );
        // Shift binds looser than minus, so this is (height - lineHeight) / 2; for lineHeight 12
        // the text starts 3 pixels below the bar's top.
        int     textY   =   messageBar.y + ( messageBar.height - lineHeight >> 1 ) ;
        // The result text is chosen at offset 161 plus the score's result index.
        byte[]  mesg = ( Util.strings[ 161 + Game.play.score.resultIndex ].getBytes() );

        Util.setFont(Util.font, Layout.lineFont );

        Util.font.drawBytes( Util.canvas, 0, textY, mesg, 0, 32 );
        Util.setFont(Util.font, Layout.smallFont );

        String oversText             = "";
        String totalText             = "";
        int     padding       = 2;
        int     rowCount;
        Rect    legendFrame      = new Rect();

        rowCount                   = 3;

        legendFrame.x                 = 0;
        // The legend covers the bottom 40 pixels of the panel area.
        legendFrame.y                = panelY + panelImage.height - ( 40 );
        legendFrame.width            = Util.width;
        // Three rows of small text plus four gaps of 2 pixels; with smallHeight 10 this is 38
        // pixels.
        legendFrame.height           = ( ( smallHeight * ( rowCount ) ) + ( padding * ( rowCount + 1 )  ) );

        Util.canvas.fillRect( legendFrame, -16777216, true );

        // The ball count is shown only when non-zero, giving OVERS: 5.3 but OVERS: 5.
        if( Game.play.score.balls() > 0 )
            oversText            = "OVERS: " + Game.play.score.overs() + "." + Game.play.score.balls();
        else
            oversText             = "OVERS: " + Game.play.score.overs();

        totalText            = "TOTAL: " + Game.play.score.runs();

        // Wickets are appended only below 10, so an all-out total shows the runs alone.
        if(  Game.play.score.wickets() < 10 )
            totalText += "/" + Game.play.score.wickets();



        byte[]  totalBytes    = totalText.getBytes();
        byte[]  oversBytes    = oversText.getBytes();

        // The gap for the two text rows; with height 38 and smallHeight 10 it is (38 - 20) / 3 =
        // 6.
        int     rowGap        = ( legendFrame.height - ( smallHeight << 1  ) ) / 3;

        int     inset        = 5;
        int     firstRowY= legendFrame.y + rowGap;
        Util.font.drawBytes( Util.canvas, -inset, firstRowY + smallHeight + rowGap, totalBytes, 0, 16 );
        Util.font.drawBytes( Util.canvas, -inset, firstRowY, oversBytes, 0, 16 );

        dotBox   = new Rect();

        // The colour squares keep the same 5-pixel inset, from the left.
        dotBox.x = inset;
        dotBox.y         = legendFrame.y + padding;

        dotBox.width     = smallHeight;
        dotBox.height    = smallHeight;

        // The key squares are one text height wide, in two columns of three, with each label two
        // square widths to the right. Index 5 is not listed.
        Util.canvas.fillRect( dotBox, overColors[ 1 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "1's" .getBytes(), 0, 8 );

        dotBox.y += dotBox.height + padding ;
        Util.canvas.fillRect( dotBox, overColors[ 2 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "2's" .getBytes(), 0, 8 );

        dotBox.y += dotBox.height + padding ;
        Util.canvas.fillRect( dotBox, overColors[ 3 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "3's" .getBytes(), 0, 8 );

        // The second column starts six square widths to the right of the first.
        dotBox.x        += 2 * 3 * dotBox.width ;
        dotBox.y         = legendFrame.y + padding;
        Util.canvas.fillRect( dotBox, overColors[ 4 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "4's" .getBytes(), 0, 8 );

        dotBox.y += dotBox.height + padding;
        Util.canvas.fillRect( dotBox, overColors[ 6 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "6's" .getBytes(), 0, 8 );

        dotBox.y += dotBox.height + padding;
        Util.canvas.fillRect( dotBox, overColors[ 7 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "WKT" .getBytes(), 0, 8 );

        bounds              = null;
        messageBar              = null;


	}


	public void drawShots()
	{
        Util.clearBuffer();

        int     labelY  = Layout.top + Layout.header.height -1 - Util.font.height( Layout.labelFont );
        Util.setFont(Util.font, Layout.labelFont );

        Util.font.drawBytes( Util.canvas, Layout.left, labelY, Util.strings[ 202 ].getBytes(), 0, 8 );

        int     lineHeight = Util.font.height( Layout.lineFont );
        int     smallHeight = Util.font.height( Layout.smallFont );

        int     panelY  = Layout.top + Layout.header.height + ( lineHeight >> 1 );
        // Uses the same centring as drawOvers, but with the width of sprite frame 0.
        int     panelX  = ( Util.width >> 1 ) - Game.play.scene.sprites.frames[ 0 ].width;
        int     cropY      = 50;
        int     cropHeight = 135;
        int     bowlerY    = 85;

        int     bowlerX= Game.play.hud.bowlerPos.x ;


        int     spriteIdx =0;

        // Only rows 50 to 184 of the frame are shown: cropY rows down, cropHeight tall.
        Util.canvas.drawImage( Game.play.scene.sprites.frames[ 0 ], panelX, panelY, 0, cropY, Game.play.scene.sprites.frames[ 0 ].width, cropHeight, 0, 0 );
        Util.canvas.drawImage( Game.play.scene.sprites.frames[ 0 ], ( Util.width >> 1 ), panelY, 0, cropY, Game.play.scene.sprites.frames[ 0 ].width, cropHeight, 1, 0 );

        // The bowler's current position is saved so it can be put back after the overlay draws the
        // bowler elsewhere.
        int oldY  = Game.play.hud.bowler.pointAt( spriteIdx ).y;
        int oldX = Game.play.hud.bowler.pointAt( spriteIdx ).x;

        // play with the bowler's position, then restore the original one
        Game.play.hud.bowler.setPos( spriteIdx, bowlerX, bowlerY  );
        Game.play.hud.bowler.play( spriteIdx );
        Game.play.hud.bowler.setPos( spriteIdx, oldX , oldY  );

        Ball    ball    = new Ball();
        int     dotY;
        boolean 		inRange;
        int     dotWidth  = 1;
        int     dotHeight = 1;


        try {


            for( int a = 0; a < activeShots.size(); a += 4 )
            {
                Vec2  srcPt   = ( Vec2 )activeShots.elementAt( a + 0 );
                Vec2  dstPt   = ( Vec2 )activeShots.elementAt( a + 1 );
                Float weight  = ( Float )activeShots.elementAt( a + 2 );
                Float color   = ( Float )activeShots.elementAt( a + 3 );

                // The -10 placeholder is skipped, so an unfinished shot draws no line.
                if( color.intValue() < 0 )
                    continue;

                ball.setSpin( 0 );

                ball.setTrail( true );
                ball.setSpinning( true );
                ball.setShadow( true  );

                ball.launchFrom(srcPt, dstPt, weight.floatValue(), 1.05f );

                Rect dotBox = new Rect();

                inRange = true;
                while( inRange  )
                {
                    ball.advance( 0.005F );

                    // Shifts the ball's y by cropY - 30, which is 20 pixels, to match the crop.
                    dotY = (int)( ball.pos.y  - ( dotHeight >> 1 ) + cropY - 30 );

                    // Only the crop's height is tested, from panelY to panelY + 135 with both
                    // edges excluded.
                    if( dotY > panelY  && dotY < panelY + cropHeight )
                    {
                        dotBox.set( ball.pos.x  - ( dotWidth >> 1 ), dotY, dotWidth, dotHeight  );
                        Util.canvas.fillRect( dotBox, shotColors[ color.intValue() ] , true );
                    }

                    // Unlike drawOvers there is no panel-bounds test. Only the vertical check
                    // above limits plotting.
                    if( ball.isDone() )
                    {
                        inRange = false;
                    }
                }

                dotBox = null;
            }
        }

        catch( Exception e )
        {
        }

        Rect    messageBar          = new Rect();

        messageBar.x        = 0;
        messageBar.y        = panelY;
        messageBar.width    = Util.width;
        messageBar.height   = lineHeight * 3 >> 1;

        Util.canvas.fillRect( messageBar, -16777216, true );

        int     textY   =   messageBar.y + ( messageBar.height - lineHeight >> 1 ) ;


        // Holding fire resets the selection to the default mode on every frame it is held.
        if( Game.input.isHeld(  Game.fireKey ))
        {
            selectedBall = Catalog.selection.defaultMode;
        }

        // The message bytes are the variant, in the pack chosen by indexFor(1, ...), that matches
        // the selected mode's id.
        byte[] mesg = ( Util.catalog.packs[ game.level.indexFor( 1, Game.play.state  ) ].variants[ Catalog.selection.modes[ selectedBall ].id ].bytes );

        Util.setFont(Util.font, Layout.lineFont );

        Util.font.drawBytes( Util.canvas, 0, textY, mesg, 0, 32 );

        Util.setFont(Util.font, Layout.smallFont );

        String oversText             = "";
        String totalText             = "";
        int     padding           = 2;
        int     rowCount;
        Rect    legendFrame;

        rowCount                   = 3;

        legendFrame                  = new Rect();
        legendFrame.x                 = 0;
        // The legend sits directly below the cropped picture instead of overlapping it.
        legendFrame.y                = panelY + cropHeight ;
        legendFrame.width            = Util.width;
        legendFrame.height           = ( ( smallHeight * ( rowCount ) ) + ( padding * ( rowCount + 1 )  ) );

        Util.canvas.fillRect( legendFrame, -16777216, true );

        if( Game.play.score.balls() > 0 )
            oversText            = "OVERS: " + Game.play.score.overs() + "." + Game.play.score.balls();
        else
            oversText             = "OVERS: " + Game.play.score.overs();

        totalText            = "TOTAL: " + Game.play.score.runs();

        if(  Game.play.score.wickets() < 10 )
            totalText += "/" + Game.play.score.wickets() ;


        byte[]  totalBytes    = totalText.getBytes();
        byte[]  oversBytes    = oversText.getBytes();

        int     rowGap        = ( legendFrame.height - ( smallHeight << 1  ) ) / 3;

        int     inset        = 5;
        int     firstRowY= legendFrame.y + rowGap;
        Util.font.drawBytes( Util.canvas, -inset, firstRowY + smallHeight + rowGap, totalBytes, 0, 16 );
        Util.font.drawBytes( Util.canvas, -inset, firstRowY, oversBytes, 0, 16 );

        Rect dotBox   = new Rect();

        dotBox.x              = inset ;

        dotBox.y              = legendFrame.y + padding;

        dotBox.width          = smallHeight;
        dotBox.height         = smallHeight;

        // The same grid as drawOvers: DOT, RUN and WIDE in the first column, NO BALL and WKT in
        // the second; WIDE uses index 3 and NO BALL index 2.
        Util.canvas.fillRect( dotBox, shotColors[ 0 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "DOT" .getBytes(), 0, 8 );

        dotBox.y += dotBox.height + padding ;
        Util.canvas.fillRect( dotBox, shotColors[ 1 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "RUN" .getBytes(), 0, 8 );

        dotBox.y += dotBox.height + padding ;
        Util.canvas.fillRect( dotBox, shotColors[ 3 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "WIDE" .getBytes(), 0, 8 );

        dotBox.x        += 2 * 3 * dotBox.width ;
        dotBox.y         = legendFrame.y + padding;
        Util.canvas.fillRect( dotBox, shotColors[ 2 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "NO BALL" .getBytes(), 0, 8 );

        dotBox.y += dotBox.height + padding;
        Util.canvas.fillRect( dotBox, shotColors[ 7 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "WKT" .getBytes(), 0, 8 );

        messageBar              = null;

	}

    /**
     * Edges count as inside, so a position exactly on bounds.x + bounds.width is not off the
     * panel. Only screenPos is tested, even for trails plotted at pos.
     */
    public boolean isOffPanel( Ball shot, Rect bounds )
    {
        boolean outside = false;

        if ( ( shot.screenPos.x < bounds.x )  || ( shot.screenPos.x  > bounds.x + bounds.width ) )
            outside = true;

        else if( shot.screenPos.y < bounds.y  || shot.screenPos.y  > bounds.y + bounds.height ) {
            outside = true;
        }

        return outside;
    }


}
