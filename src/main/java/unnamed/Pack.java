package unnamed;

/**
 * The variants of one kind for one play state; a variant's id is its index.
 */
public class Pack {

    public             int     kind;
    public             int     state;
    public             Entry[] variants;
}
