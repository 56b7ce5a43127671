package unnamed;

/**
 * The play scene; its frame 0 is the pitch picture.
 */
public class Scene {

    public             Sprites sprites = new Sprites( new int[]{ 48129 } );
}
