package unnamed;

/**
 * The delivery being bowled.
 */
public class Delivery {

    public             int    kind;
}
