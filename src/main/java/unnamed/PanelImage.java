/*
 * Loads a picture from the given bytes when there are any, else from /<id>.png, and caches its
 * size. Destroy drops the image and zeroes the size.
 */
package unnamed;

import java.io.IOException;
import javax.microedition.lcdui.Image;

/**
 * A picture from the resources, /<id>.png, or from bytes already read.
 */
public class PanelImage {

    public             Image  image;
    public             int    width;
    public             int    height;

    public void load( int id, byte[] data )
    {
        try
        {
            if( data != null )
                image = Image.createImage( data, 0, data.length );
            else
                image = Image.createImage( "/" + id + ".png" );
        }

        catch( IOException e )
        {
            // A missing or unreadable resource becomes an unchecked error naming the id.
            throw new RuntimeException( "no picture " + id );
        }

        width  = image.getWidth();
        height = image.getHeight();
    }

    public void destroy()
    {
        image  = null;
        width  = 0;
        height = 0;
    }
}
