package unnamed;

/**
 * Plays sounds on channels; a slot is what plays one channel at a time.
 */
public interface Sequencer {

    void configure( byte channel, int id, int loops, int startMs );

    boolean isPlaying( int slot );

    void start( int slot, byte channel );

    void setChannelVolume( byte channel, int level );

    void stop( int slot );
}
