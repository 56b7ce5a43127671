package unnamed;

/**
 * The player's options.
 */
public class Settings {

    public static      boolean soundOff;
}
