package unnamed;

/**
 * The deliveries on offer: items (the chosen one at index) and the modes shown, defaultMode first.
 */
public class Selection {

    public             Entry[] items;
    public             int     index;
    public             Entry[] modes;
    public             int     defaultMode;
}
