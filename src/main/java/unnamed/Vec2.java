package unnamed;

/**
 * A point or a direction on the screen.
 */
public class Vec2 {

    public             float  x;
    public             float  y;

    public Vec2()
    {
    }

    public Vec2( float x, float y )
    {
        set( x, y );
    }

    public Vec2( Vec2 other )
    {
        set( other.x, other.y );
    }

    public void set( float x, float y )
    {
        this.x = x;
        this.y = y;
    }
}
