package unnamed;

import javax.microedition.lcdui.Font;

/**
 * Where the panels' titles and texts go, and in which faces.
 */
public class Layout {

    public static      int    top       = 0;
    public static      int    left      = 5;
    public static      Rect   header    = new Rect();
    public static      int    labelFont = Font.SIZE_LARGE;
    public static      int    lineFont  = Font.SIZE_MEDIUM;
    public static      int    smallFont = Font.SIZE_SMALL;

    static
    {
        header.height = 24;
    }
}
