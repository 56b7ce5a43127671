package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

/**
 * Draws on an lcdui Graphics.
 */
public class Surface {

    public             Graphics g;

    public Surface( Graphics g )
    {
        this.g = g;
    }

    /**
     * Draws the region of img, cut to the image's own bounds, mirrored left-right when flip is 1.
     */
    public void drawImage( PanelImage img, int x, int y, int srcX, int srcY, int w, int h, int flip, int anchor )
    {
        w = Math.min( w, img.width - srcX );
        h = Math.min( h, img.height - srcY );

        if( w > 0 && h > 0 )
            g.drawRegion( img.image, srcX, srcY, w, h, flip == 1 ? Sprite.TRANS_MIRROR : Sprite.TRANS_NONE, x, y, anchor == 0 ? Graphics.TOP | Graphics.LEFT : anchor );
    }

    public void fillRect( Rect r, int argb, boolean filled )
    {
        g.setColor( argb & 0xFFFFFF );

        if( filled )
            g.fillRect( r.x, r.y, r.width, r.height );
        else
            g.drawRect( r.x, r.y, r.width - 1, r.height - 1 );
    }
}
