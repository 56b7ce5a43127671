package unnamed;

/**
 * The flight of a ball along a straight line: carry pixels through the air, where its height rises
 * and falls, then along the ground until it is range from where it started.
 */
public class Ball {

    /**
     * Pixels per unit of time of a launch; a step of 0.005 moves it one pixel.
     */
    private static final float LAUNCH_SPEED = 200.0F;

    public             Vec2    pos       = new Vec2();
    public             Vec2    screenPos = new Vec2();

    private            Vec2    start     = new Vec2();
    private            float   dirX;
    private            float   dirY;
    private            float   carry;
    private            float   range;
    private            float   speed;
    private            float   travelled;
    private            int     spin;
    private            boolean alive     = true;
    private            boolean trail;
    private            boolean shadow;
    private            boolean spinning;

    public static float distance( Vec2 a, Vec2 b )
    {
        float dx = b.x - a.x;
        float dy = b.y - a.y;

        return ( float )Math.sqrt( dx * dx + dy * dy );
    }

    public static float limit( float value, float max )
    {
        return value > max ? max : value;
    }

    /**
     * Leaves pos towards heading, in degrees (0 to the right, 90 up the screen).
     */
    public void launch( float carry, float range, float heading, int spin )
    {
        double angle = Math.toRadians( heading );

        fly( ( float )Math.cos( angle ), -( float )Math.sin( angle ), carry, range, LAUNCH_SPEED );
        setSpin( spin );
    }

    /**
     * A delivery from from, pitching at to and ending at reach times that length from from. A zero
     * length ends at once, before its direction is used.
     */
    public void launchFrom( Vec2 from, Vec2 to, float speed, float reach )
    {
        float length = distance( from, to );

        setPos( from );
        fly( ( to.x - from.x ) / length, ( to.y - from.y ) / length, length, length * reach, speed );
    }

    private void fly( float dx, float dy, float carry, float range, float speed )
    {
        start.set( pos.x, pos.y );
        dirX           = dx;
        dirY           = dy;
        this.carry     = carry;
        this.range     = range;
        this.speed     = speed;
        travelled      = 0;
    }

    /**
     * Moves it on by speed * dt along its line, but by no more than one pixel, so that the dots of a
     * trail join up.
     */
    public void advance( float dt )
    {
        if( isDone() )
            return;

        travelled = limit( travelled + limit( speed * dt, 1.0F ), range );

        // The spin drifts it sideways, one pixel per 100 travelled for each unit of spin.
        float side   = spin * travelled / 100;
        float height = travelled < carry ? travelled * ( carry - travelled ) / carry : 0;

        pos.set( start.x + dirX * travelled - dirY * side, start.y + dirY * travelled + dirX * side );
        screenPos.set( pos.x, pos.y - height );
    }

    /**
     * True once its run is over, when it cannot move, or when it is not alive.
     */
    public boolean isDone()
    {
        return !alive || speed <= 0 || travelled >= range;
    }

    public void setPos( Vec2 p )
    {
        pos.set( p.x, p.y );
        screenPos.set( p.x, p.y );
    }

    public void setSpin( int spin )
    {
        this.spin = spin;
    }

    public void setAlive( boolean alive )
    {
        this.alive = alive;
    }

    public void setTrail( boolean trail )
    {
        this.trail = trail;
    }

    public void setShadow( boolean shadow )
    {
        this.shadow = shadow;
    }

    public void setSpinning( boolean spinning )
    {
        this.spinning = spinning;
    }
}
