package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * White text in the phone's system font; a face is an lcdui Font size.
 */
public class Typeface {

    /**
     * The face of the next drawBytes, chosen by Util.setFont.
     */
    public             int    face;

    public int height( int face )
    {
        return Font.getFont( Font.FACE_SYSTEM, Font.STYLE_PLAIN, face ).getHeight();
    }

    /**
     * Draws at most len bytes of text from off. A negative x right-aligns the text -x pixels from
     * the right edge.
     */
    public void drawBytes( Surface s, int x, int y, byte[] text, int off, int len )
    {
        Font   font = Font.getFont( Font.FACE_SYSTEM, Font.STYLE_PLAIN, face );
        String line = new String( text, off, Math.min( len, text.length - off ) );

        if( x < 0 )
            x += Util.width - font.stringWidth( line );

        s.g.setFont( font );
        s.g.setColor( 0xFFFFFF );
        s.g.drawString( line, x, y, Graphics.TOP | Graphics.LEFT );
    }
}
