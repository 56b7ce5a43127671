package unnamed;

import java.util.Vector;

/**
 * Draws two replay panels from the recorded deliveries: trails per over (drawOvers) and shot lines
 * (drawShots). Records live in the two static vectors, four elements per delivery.
 */
public class ScoreOverlay {

    /**
     * Static and set only by the constructor, so the static methods below need a ScoreOverlay
     * built first.
     */
    private static     Game   game;
    public final       byte   shotKinds = 7;
    public final       byte   lineWidth = 2;
    public final       byte   dotSize   = 3;
    public             int[]  overColors = {
                                                -16777216, -526591, -1, -392998, -16711690, -1,
                                                -16773889, -6029312
                                                };

    public             int[]  shotColors = {
                                                -16711690, -16773889, -1, -392998, -6029312, -1,
                                                -16773889, -6029312
                                                };


    public             int    selectedBall;
    public             boolean overlayVisible;
    public             Vec2   cursorPos;
    public             PanelImage panelImage;

    /**
     * Groups of four Floats: oversRatio, powerValue, then two slots that start at -10 and are
     * later replaced by halfRun and the colour index.
     */
    public static      Vector ballsInAir;
    /**
     * Groups of four: source Vec2, destination Vec2, Float weight, and a Float colour slot that
     * starts at -10.
     */
    public static      Vector activeShots;

    public             static float  releaseX;
    public             static float  releaseY;
    public             float  pressX;
    public             float  pressY;

    public ScoreOverlay( Game gameRef )
    {
		game           = gameRef;
        overlayVisible = false;
        // Each new instance replaces the shared vectors, which drops every recorded delivery.
        ballsInAir     = new Vector();
        activeShots    = new Vector();
        cursorPos      = new Vec2();

    }

    public void showPanel()
    {
        // The image is loaded only once. hidePanel nulls it, so the next call reloads it.
        if ( panelImage == null )
        {
            panelImage = new PanelImage();
            panelImage.load( 48128, null );
        }

        Display.refresh();
    }

    /**
     * drawOvers dereferences panelImage, so it must not run between this and the next showPanel.
     */
    public void hidePanel()
    {
        if ( panelImage != null )
        {
            panelImage.destroy();
            panelImage = null;
        }

        Display.refresh();
    }

    /**
     * Level type 2 clears both lists. Shot records are always cleared. Trail records also clear on
     * score flag 2048 or 4096, or when Game.state is 10.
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


    /**
     * Appends a full group of four so that finishShot can overwrite the last two slots. Nothing is
     * recorded on level type 2.
     */
    public static void addBallInAir( float oversRatio, float powerValue )
    {

        if( game.level.type == 2 )
            return;

        ballsInAir.addElement( new Float( oversRatio ) );
        ballsInAir.addElement( new Float( powerValue ) );
        ballsInAir.addElement( new Float( -10.0F ) );
        ballsInAir.addElement( new Float( -10.0F ) );
    }

    /**
     * Completes the newest trail group. It does nothing if no group exists, and it assumes the
     * last four elements form one group.
     */
    public void finishShot( int result )
    {
        if( game.level.type == 2  )
            return;


        float kickGap;
        int   entryIdx;
        float pitchAdj;

        if( ballsInAir.size() > 0 )
        {
            kickGap  = result;
            entryIdx = 0;
            pitchAdj = 0.4F;


            if( Game.play.score.has( 64 ) )
                kickGap--;

            // 7 is the overColors slot that the legend labels WKT. It overrides the 64 adjustment
            // above.
            if( Game.play.score.has( 8 ) || Game.play.score.has( 4 ))
                kickGap = 7.0F;

            Vec2   kickPos     = new Vec2( pressX, pressY );
            Vec2   releasePos  = new Vec2( releaseX, releaseY );
            float  swing      = Ball.distance( kickPos, releasePos );

            // Only values of 4 and above change pitchAdj from its 0.4 default.
            if( kickGap >= 4 )
            {
                entryIdx = game.level.indexFor( 2, Game.play.state );
                short delFlag = Catalog.selection.items[ Catalog.selection.index ].id;

                if( Util.catalog.packs[ entryIdx ].variants[ delFlag ].has( 16 ) )
                {
                    if( Game.play.delivery.kind == 1 || Game.play.delivery.kind == 5 || Game.play.delivery.kind == 8 )
                        pitchAdj = 0.75F;
                    else
                        pitchAdj = 0.6F;
                }

                else
                {
                    if( Game.play.delivery.kind == 4 || Game.play.delivery.kind == 2 || Game.play.delivery.kind == 9 )
                        pitchAdj = 0.75F;
                    else
                        pitchAdj = 0.6F;
                }

            }


            // This reads the group's oversRatio at size-4 before the removals shift indexes. For
            // example, swing 100 with pitchAdj 0.6 passes 60 to Ball.limit.
            float halfRun      = ( Ball.limit( swing * pitchAdj, ( ( Float )ballsInAir.elementAt( ballsInAir.size() - 4 ) ).floatValue() ) );
            // Two removals and two adds keep the group at exactly four elements.
            ballsInAir.removeElementAt( ballsInAir.size() - 1 );
            ballsInAir.removeElementAt( ballsInAir.size() - 1 );
            ballsInAir.addElement( new Float( halfRun ));
            ballsInAir.addElement( new Float( kickGap ) );


            // Clears the gesture so a stale swing is not reused on the next delivery.
            pressY         = 0.0F;
            pressX         = 0.0F;
            releaseY       = 0.0F;
            releaseX       = 0.0F;
        }
    }

    /**
     * Replaces the colour slot of the newest shot group. The value later indexes shotColors, so it
     * must stay within 0..7.
     */
    public void setLastPower( int result )
    {
        if( game.level.type == 2  )
            return;

        float packer;
        int   chunk;


        if( activeShots.size() > 0 )
        {
            packer = result;
            chunk  = result;

            // Score flags 4, 8, 16 and 32 give 7 (WKT). Otherwise flag 64 gives 2 (NO BALL) and
            // flag 128 gives 3 (WIDE).
            if( !Game.play.score.has( 4 ) && !Game.play.score.has( 32 ) && !Game.play.score.has( 4 ) && !Game.play.score.has( 8 ) && !Game.play.score.has( 16 ) )
            {
                if( Game.play.score.has( 64 ) )
                {
                    chunk  = 0;
                    packer = 2.0F;
                }

                else if( Game.play.score.has( 128 ) )
                {
                    chunk  = 0;
                    packer = 3.0F;
                }
            }

            else
            {
                chunk  = 0;
                packer = 7.0F;
            }

            // Any positive result becomes 1 (RUN). Zero stays 0 (DOT).
            if( chunk > 0 ) packer= 1.0F;

            activeShots.removeElementAt( activeShots.size() - 1 );
            activeShots.addElement( new Float( packer ) );
        }

    }

    /**
     * Records a shot. Nothing is recorded on level type 2. A duplicate of an earlier source and
     * destination gets its destination nudged so the lines don't overlap exactly.
     */
    public void queueShot( Vec2 srcPt, Vec2 dstPt, float weight )
    {
        if( game.level.type == 2  )
            return;

        Vec2   candidatePt;
        Vec2   reusePt;
        int    jx;
        int    jy;

        for( int p = 0; p < activeShots.size(); p += 4 )
        {
            candidatePt = ( ( Vec2 )activeShots.elementAt( p + 1 ) );
            reusePt     = ( ( Vec2 )activeShots.elementAt( p ) );

            // if new shot is similar
            if( ( candidatePt.x == dstPt.x && candidatePt.y == dstPt.y ) && ( reusePt.x == srcPt.x && reusePt.y == srcPt.y ) )
            {
                // The nudge is up to 2 pixels on each axis and changes the caller's dstPt object
                // itself.
                jx = Util.randomInt( -2, 2 );
                jy = Util.randomInt( -2, 2 );

                dstPt.x += jx;
                dstPt.y += jy;

                p = -4;  // restart loop
            }
        }

        // The vector holds these Vec2 references, so later changes to them by the caller show up
        // in the drawing.
        activeShots.addElement( srcPt );
        activeShots.addElement( dstPt );
        activeShots.addElement( new Float( weight ) );
        activeShots.addElement( new Float( -10.0F ) );
        selectedBall = Catalog.selection.defaultMode;
    }

    public void onEnter()
    {
    }

    public void onExit()
    {
    }

	/**
	 * Needs panelImage loaded by showPanel. Each trail starts at cursorPos and is plotted as 1x1
	 * dots.
	 */
	public void drawOvers()
	{
        Util.clearBuffer();

        int     labelY  = Layout.top + Layout.header.height -1 - Util.font.height( Layout.labelFont );
        Util.setFont(Util.font, Layout.labelFont );

        Util.font.drawBytes( Util.canvas, Layout.left, labelY, Util.strings[ 201 ].getBytes(), 0, 8 );

        int     lineHeight = Util.font.height( Layout.lineFont );
        int     smallHeight = Util.font.height( Layout.smallFont );

        int     retY    = Layout.top + Layout.header.height + ( lineHeight >> 1 );
        // Two panel copies side by side, 2*width wide in total, centred on the screen.
        int     retX    = ( Util.width >> 1 ) - panelImage.width;

        Util.canvas.drawImage( panelImage, retX, retY, 0, 40, panelImage.width, panelImage.height - 30, 0, 0 );
        Util.canvas.drawImage( panelImage, retX + panelImage.width, retY, 0, 40, panelImage.width, panelImage.height - 30, 1, 0 );

        Rect side            = new Rect();
        side.set( retX, retY + ( lineHeight * 3 >> 1 ), panelImage.width * 2, panelImage.height - ( lineHeight * 3 >> 1  ) );

        Ball    ball    = new Ball();
        int     shelfY;
        boolean 		inRange;
        int     centerX = 1;
        int     centerY = 1;
        Rect dotBox;
        int               elemCount;


        // The shared launch point, fixed relative to the panel origin.
        cursorPos.set( retX + 142, retY + 68 );

        try {

            elemCount = ballsInAir.size();
            for( int a = 0; a < elemCount; a += 4 )
            {
                Float ms1 = ( Float )ballsInAir.elementAt( a + 0 );
                Float ms2  = ( Float )ballsInAir.elementAt( a + 1 );
                Float angle = ( Float )ballsInAir.elementAt( a + 2 );
                Float out   = ( Float )ballsInAir.elementAt( a + 3 );

                ball.setPos( new Vec2( cursorPos ) );
                ball.launch( angle.floatValue(), ms1.floatValue(), ms2.floatValue(), 0 );
                ball.setTrail( false );
                ball.setShadow( true );
                ball.setAlive( true );

                inRange = true;
                dotBox = new Rect();

                // The -10 placeholder fails this test, so an unfinished delivery draws no trail.
                if( out.intValue() > 0 )
                {

                    while( inRange )
                    {
                        // Small steps keep the plotted dots close together along the trail.
                        ball.advance( 0.005F );

                        // With a size of 1, the shift by one is 0, so the dot is not offset.
                        shelfY = (int)( ball.pos.y  - ( centerY >> 1 ) );

                        if( shelfY > retY  && shelfY < retY + panelImage.height )
                        {
                            // Colour 4 is plotted at the projected screen position. Every other
                            // colour uses the world position.
                            if( out.intValue() == 4 )
                                dotBox.set( ball.screenPos.x  - ( centerX >> 1 ), ball.screenPos.y  - ( centerY >> 1  ) , centerX, centerY );
                            else
                                dotBox.set( ball.pos.x  - ( centerX >> 1 ), shelfY, centerX, centerY );

                            Util.canvas.fillRect( dotBox, overColors[ out.intValue() ] , true );
                        }

                        if( ball.isDone() || isOffPanel( ball, side ) )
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

        // An exception in the trail loop drops only the remaining trails. The legend below still
        // draws.
        Rect    legendR          = new Rect();

        legendR.x        = 0;
        legendR.y        = retY;
        legendR.width    = Util.width;
        legendR.height   = lineHeight * 3 >> 1;

        Util.canvas.fillRect( legendR, -16777216, true );
        // Subtraction binds tighter than the shift. With lineHeight 12, the bar is 18 high and the
        // text starts 3 below its top.
        int     textY   =   legendR.y + ( legendR.height - lineHeight >> 1 ) ;
        byte[]  mesg = ( Util.strings[ 161 + Game.play.score.resultIndex ].getBytes() );

        Util.setFont(Util.font, Layout.lineFont );

        Util.font.drawBytes( Util.canvas, 0, textY, mesg, 0, 32 );
        Util.setFont(Util.font, Layout.smallFont );

        String txt1             = "";
        String txt2             = "";
        int     txtGlaze       = 2;
        int     rowCount;
        Rect    htopFrame      = new Rect();

        rowCount                   = 3;

        htopFrame.x                 = 0;
        htopFrame.y                = retY + panelImage.height - ( 40 );
        htopFrame.width            = Util.width;
        // Three rows and four gaps. With smallHeight 10, that gives 30 + 8 = 38.
        htopFrame.height           = ( ( smallHeight * ( rowCount ) ) + ( txtGlaze * ( rowCount + 1 )  ) );

        Util.canvas.fillRect( htopFrame, -16777216, true );

        // For example "OVERS: 3.2", or just "OVERS: 3" when no balls of the over are bowled.
        if( Game.play.score.balls() > 0 )
            txt1            = "OVERS: " + Game.play.score.overs() + "." + Game.play.score.balls();
        else
            txt1             = "OVERS: " + Game.play.score.overs();

        txt2            = "TOTAL: " + Game.play.score.runs();

        // Wickets show only below 10. For example "TOTAL: 85/3", but only "TOTAL: 85" once all ten
        // are out.
        if(  Game.play.score.wickets() < 10 )
            txt2 += "/" + Game.play.score.wickets();



        byte[]  txt2Bytes    = txt2.getBytes();
        byte[]  txt1Bytes    = txt1.getBytes();

        // With a height of 38 and smallHeight 10: (38 - 20) / 3 = 6.
        int     rowGap        = ( htopFrame.height - ( smallHeight << 1  ) ) / 3;

        shelfY                 = 5;
        int     shelfBase= htopFrame.y + rowGap;
        Util.font.drawBytes( Util.canvas, -shelfY, shelfBase + smallHeight + rowGap, txt2Bytes, 0, 16 );
        Util.font.drawBytes( Util.canvas, -shelfY, shelfBase, txt1Bytes, 0, 16 );

        dotBox   = new Rect();

        // shelfY is reused here as a 5-pixel left inset for the colour squares.
        dotBox.x = shelfY;
        dotBox.y         = htopFrame.y + txtGlaze;

        dotBox.width     = smallHeight;
        dotBox.height    = smallHeight;

        Util.canvas.fillRect( dotBox, overColors[ 1 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "1's" .getBytes(), 0, 8 );

        dotBox.y += dotBox.height + txtGlaze ;
        Util.canvas.fillRect( dotBox, overColors[ 2 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "2's" .getBytes(), 0, 8 );

        dotBox.y += dotBox.height + txtGlaze ;
        Util.canvas.fillRect( dotBox, overColors[ 3 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "3's" .getBytes(), 0, 8 );

        // The second legend column starts 6 square widths to the right, for example 60 pixels when
        // smallHeight is 10.
        dotBox.x        += 2 * 3 * dotBox.width ;
        dotBox.y         = htopFrame.y + txtGlaze;
        Util.canvas.fillRect( dotBox, overColors[ 4 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "4's" .getBytes(), 0, 8 );

        dotBox.y += dotBox.height + txtGlaze;
        Util.canvas.fillRect( dotBox, overColors[ 6 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "6's" .getBytes(), 0, 8 );

        dotBox.y += dotBox.height + txtGlaze;
        Util.canvas.fillRect( dotBox, overColors[ 7 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "WKT" .getBytes(), 0, 8 );

        side              = null;
        legendR              = null;


	}


	/**
	 * Draws the shot lines over two copies of scene frame 0, cropped from y 50 with a height of
	 * 135.
	 */
	public void drawShots()
	{
        Util.clearBuffer();

        int     labelY  = Layout.top + Layout.header.height -1 - Util.font.height( Layout.labelFont );
        Util.setFont(Util.font, Layout.labelFont );

        Util.font.drawBytes( Util.canvas, Layout.left, labelY, Util.strings[ 202 ].getBytes(), 0, 8 );

        int     lineHeight = Util.font.height( Layout.lineFont );
        int     smallHeight = Util.font.height( Layout.smallFont );

        int     retY    = Layout.top + Layout.header.height + ( lineHeight >> 1 );
        int     retX    = ( Util.width >> 1 ) - Game.play.scene.sprites.frames[ 0 ].width;
        int     topLimit    = 50;
        int     htopHeight = 135;
        int     soundY = 85;

        int     soundX= Game.play.hud.bowlerPos.x ;


        int     spriteIdx =0;

        Util.canvas.drawImage( Game.play.scene.sprites.frames[ 0 ], retX, retY, 0, topLimit, Game.play.scene.sprites.frames[ 0 ].width, htopHeight, 0, 0 );
        Util.canvas.drawImage( Game.play.scene.sprites.frames[ 0 ], ( Util.width >> 1 ), retY, 0, topLimit, Game.play.scene.sprites.frames[ 0 ].width, htopHeight, 1, 0 );

        int oldY  = Game.play.hud.sound.pointAt( spriteIdx ).y;
        int oldX = Game.play.hud.sound.pointAt( spriteIdx ).x;

        // play with the bowler's position, then restore the original one
        Game.play.hud.sound.setPos( spriteIdx, soundX, soundY  );
        Game.play.hud.sound.play( spriteIdx );
        Game.play.hud.sound.setPos( spriteIdx, oldX , oldY  );

        Rect side            = new Rect();
        side.set( retX, retY + ( lineHeight * 3 >> 1 ), Game.play.scene.sprites.frames[ 0 ].width * 2, Game.play.scene.sprites.frames[ 0 ].height - ( lineHeight * 3 >> 1  ) );

        Ball    ball    = new Ball();
        int     shelfY;
        boolean 		inRange;
        int     centerX = 1;
        int     centerY = 1;


        try {


            for( int a = 0; a < activeShots.size(); a += 4 )
            {
                Vec2 ms1  = ( Vec2 )activeShots.elementAt( a + 0 );
                Vec2 ms2 = ( Vec2 )activeShots.elementAt( a + 1 );
                Float average  = ( Float )activeShots.elementAt( a + 2 );
                Float out     = ( Float )activeShots.elementAt( a + 3 );

                // The -10 placeholder is skipped, so an unfinished shot draws no line.
                if( out.intValue() < 0 )
                    continue;

                ball.setSpin( 0 );

                ball.setTrail( true );
                ball.setSpinning( true );
                ball.setShadow( true  );

                ball.launchFrom(ms1, ms2, average.floatValue(), 1.05f );

                Rect dotBox = new Rect();

                inRange = true;
                while( inRange  )
                {
                    ball.advance( 0.005F );

                    // Shifts the ball's y by topLimit - 30, which is 20 pixels, to match the crop.
                    shelfY = (int)( ball.pos.y  - ( centerY >> 1 ) + topLimit - 30 );

                    if( shelfY > retY  && shelfY < retY + htopHeight )
                    {
                        dotBox.set( ball.pos.x  - ( centerX >> 1 ), shelfY, centerX, centerY  );
                        Util.canvas.fillRect( dotBox, shotColors[ out.intValue() ] , true );
                    }

                    // Unlike drawOvers there is no side-rectangle test. Only the vertical check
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

        Rect    legendR          = new Rect();

        legendR.x        = 0;
        legendR.y        = retY;
        legendR.width    = Util.width;
        legendR.height   = lineHeight * 3 >> 1;

        Util.canvas.fillRect( legendR, -16777216, true );

        int     textY   =   legendR.y + ( legendR.height - lineHeight >> 1 ) ;


        // Holding fire resets the displayed mode to the catalog default.
        if( Game.input.isHeld(  Game.fireKey ))
        {
            selectedBall = Catalog.selection.defaultMode;
        }

        byte[] mesg = ( Util.catalog.packs[ game.level.indexFor( 1, Game.play.state  ) ].variants[ Catalog.selection.modes[ selectedBall ].id ].bytes );

        Util.setFont(Util.font, Layout.lineFont );

        Util.font.drawBytes( Util.canvas, 0, textY, mesg, 0, 32 );

        Util.setFont(Util.font, Layout.smallFont );

        String txt1             = "";
        String txt2             = "";
        int     htopGlaze           = 2;
        int     rowCount;
        Rect    htopFrame;

        rowCount                   = 3;

        htopFrame                  = new Rect();
        htopFrame.x                 = 0;
        htopFrame.y                = retY + htopHeight ;
        htopFrame.width            = Util.width;
        htopFrame.height           = ( ( smallHeight * ( rowCount ) ) + ( htopGlaze * ( rowCount + 1 )  ) );

        Util.canvas.fillRect( htopFrame, -16777216, true );

        if( Game.play.score.balls() > 0 )
            txt1            = "OVERS: " + Game.play.score.overs() + "." + Game.play.score.balls();
        else
            txt1             = "OVERS: " + Game.play.score.overs();

        txt2            = "TOTAL: " + Game.play.score.runs();

        if(  Game.play.score.wickets() < 10 )
            txt2 += "/" + Game.play.score.wickets() ;


        byte[]  txt2Bytes    = txt2.getBytes();
        byte[]  txt1Bytes    = txt1.getBytes();

        int     rowGap        = ( htopFrame.height - ( smallHeight << 1  ) ) / 3;

        shelfY                 = 5;
        int     shelfBase= htopFrame.y + rowGap;
        Util.font.drawBytes( Util.canvas, -shelfY, shelfBase + smallHeight + rowGap, txt2Bytes, 0, 16 );
        Util.font.drawBytes( Util.canvas, -shelfY, shelfBase, txt1Bytes, 0, 16 );

        Rect dotBox   = new Rect();

        dotBox.x              = shelfY ;

        dotBox.y              = htopFrame.y + htopGlaze;

        dotBox.width          = smallHeight;
        dotBox.height         = smallHeight;

        Util.canvas.fillRect( dotBox, shotColors[ 0 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "DOT" .getBytes(), 0, 8 );

        dotBox.y += dotBox.height + htopGlaze ;
        Util.canvas.fillRect( dotBox, shotColors[ 1 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "RUN" .getBytes(), 0, 8 );

        dotBox.y += dotBox.height + htopGlaze ;
        Util.canvas.fillRect( dotBox, shotColors[ 3 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "WIDE" .getBytes(), 0, 8 );

        dotBox.x        += 2 * 3 * dotBox.width ;
        dotBox.y         = htopFrame.y + htopGlaze;
        Util.canvas.fillRect( dotBox, shotColors[ 2 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "NO BALL" .getBytes(), 0, 8 );

        dotBox.y += dotBox.height + htopGlaze;
        Util.canvas.fillRect( dotBox, shotColors[ 7 ], true );
        Util.font.drawBytes( Util.canvas, dotBox.x + 2 * dotBox.width, dotBox.y, "WKT" .getBytes(), 0, 8 );

        side              = null;
        legendR              = null;

	}

    /**
     * True when screenPos lies outside side. Points exactly on an edge count as inside.
     */
    public boolean isOffPanel( Ball shot, Rect side )
    {
        boolean onBound = false;

        if ( ( shot.screenPos.x < side.x )  || ( shot.screenPos.x  > side.x + side.width ) )
            onBound = true;

        else if( shot.screenPos.y < side.y  || shot.screenPos.y  > side.y + side.height ) {
            onBound = true;
        }

        return onBound;
    }


}
