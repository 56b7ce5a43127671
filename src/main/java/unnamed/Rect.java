/*
 * Holds a rectangle in ints; set truncates its float arguments toward zero, so 2.9 becomes 2 and
 * -2.9 becomes -2.
 */
package unnamed;

/**
 * A screen rectangle in whole pixels.
 */
public class Rect {

    public             int    x;
    public             int    y;
    public             int    width;
    public             int    height;

    public void set( float x, float y, float w, float h )
    {
        this.x      = ( int )x;
        this.y      = ( int )y;
        this.width  = ( int )w;
        this.height = ( int )h;
    }
}
