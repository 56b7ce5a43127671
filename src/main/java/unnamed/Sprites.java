/*
 * Loads one picture per id from its resource at construction and keeps a position for each
 * picture, starting at 0,0. Play draws picture i whole at its position on the shared back-buffer
 * Surface.
 */
package unnamed;

/**
 * Pictures that are each drawn at a position of their own.
 */
public class Sprites {

    public             PanelImage[] frames;
    private            Rect[]       points;

    public Sprites( int[] ids )
    {
        frames = new PanelImage[ ids.length ];
        points = new Rect[ ids.length ];

        for( int i = 0; i < ids.length; i++ )
        {
            frames[ i ] = new PanelImage();
            frames[ i ].load( ids[ i ], null );
            points[ i ] = new Rect();
        }
    }

    public Rect pointAt( int i )
    {
        // The live Rect is returned, so changing it moves the picture.
        return points[ i ];
    }

    public void setPos( int i, int x, int y )
    {
        points[ i ].x = x;
        points[ i ].y = y;
    }

    public void play( int i )
    {
        Util.canvas.drawImage( frames[ i ], points[ i ].x, points[ i ].y, 0, 0, frames[ i ].width, frames[ i ].height, 0, 0 );
    }
}
