/*
 * Maps channels to MIDI players and slots to the channel each slot is playing. A channel must be
 * configured before start, isPlaying or setChannelVolume touches it, because those read
 * players[channel] directly. Each channel's id, loop count and start offset are stored so that
 * start can rebuild a player that reached CLOSED and seek it to its offset.
 */
package unnamed;

import Default.CricketMidlet;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

/**
 * A Sequencer on the phone's media players: one MIDI player per channel, from /<id>.mid.
 */
public class MidiSequencer implements Sequencer {

    private            CricketMidlet midlet;
    private            Player[]      players;
    private            int[]         ids;
    private            int[]         loops;
    private            int[]         starts;
    private            int[]         slots;

    public MidiSequencer( CricketMidlet midlet, int channels )
    {
        this.midlet = midlet;
        players     = new Player[ channels ];
        ids         = new int[ channels ];
        loops       = new int[ channels ];
        starts      = new int[ channels ];
        slots       = new int[ channels ];

        // -1 marks a slot as idle; isPlaying and stop test for it.
        for( int i = 0; i < channels; i++ )
            slots[ i ] = -1;
    }

    /**
     * Makes the channel's player; loops -1 plays it forever.
     */
    public void configure( byte channel, int id, int loops, int startMs )
    {
        ids[ channel ]        = id;
        this.loops[ channel ] = loops;
        starts[ channel ]     = startMs;

        try
        {
            // The resource name comes from the id, so id 12 reads /12.mid.
            players[ channel ] = Manager.createPlayer( midlet.getClass().getResourceAsStream( "/" + id + ".mid" ), "audio/midi" );
            players[ channel ].realize();
            players[ channel ].prefetch();
            players[ channel ].setLoopCount( loops );
        }

        catch( Exception e )
        {
            // Any load failure becomes an unchecked error carrying the id and the cause.
            throw new RuntimeException( "no sound " + id + ": " + e );
        }
    }

    public boolean isPlaying( int slot )
    {
        // A slot counts as playing only while it holds a channel and that player is in STARTED.
        return slots[ slot ] >= 0 && players[ slots[ slot ] ].getState() == Player.STARTED;
    }

    /**
     * Plays the channel from its start on the slot. The phone closes a player at its end, so a
     * channel that ended gets a new one.
     */
    public void start( int slot, byte channel )
    {
        if( players[ channel ].getState() == Player.CLOSED )
            configure( channel, ids[ channel ], loops[ channel ], starts[ channel ] );

        try
        {
            // setMediaTime takes microseconds, so a start of 1500 ms becomes 1500000.
            players[ channel ].setMediaTime( starts[ channel ] * 1000L );
            players[ channel ].start();
            slots[ slot ] = channel;
        }

        catch( Exception e )
        {
            // A failed start leaves the slot idle, not pointing at a silent channel.
            slots[ slot ] = -1;
        }
    }

    /**
     * The level is on VolumeControl's 0 to 100 scale.
     */
    public void setChannelVolume( byte channel, int level )
    {
        ( ( VolumeControl )players[ channel ].getControl( "VolumeControl" ) ).setLevel( level );
    }

    public void stop( int slot )
    {
        if( isPlaying( slot ) )
        {
            try
            {
                players[ slots[ slot ] ].stop();
            }

            catch( Exception e )
            {
            }
        }

        // The slot is cleared even when nothing was playing or when stop threw.
        slots[ slot ] = -1;
    }
}
