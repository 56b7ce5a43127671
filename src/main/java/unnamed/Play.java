package unnamed;

/**
 * The state of play that the replay panels read.
 */
public class Play {

    public             Score    score    = new Score();
    public             int      state;
    public             Delivery delivery = new Delivery();
    public             Scene    scene    = new Scene();
    public             Hud      hud      = new Hud();
}
