/*
 * Drives a MidiSequencer built with 6 that plays one sound at a time in slot 0. resetChannels
 * configures channels 0 to 5 through configureChannel. playSound then starts a channel unless
 * sound is off or slot 0 is busy.
 */
package unnamed;

import Default.CricketMidlet;

public class SoundPlayer {

    public          Sequencer player;
    
    public static   byte currentChannel = -1;
    public static   boolean muted = false;

    public SoundPlayer()
    {
		player = new MidiSequencer( CricketMidlet.instance, 6 );
    }

    public synchronized void resetChannels()
    {
        configureChannel( ( byte )0 );
        configureChannel( ( byte )1 );
        configureChannel( ( byte )2 );
        configureChannel( ( byte )3 );
        configureChannel( ( byte )4 );
        configureChannel( ( byte )5 );
    }

    public synchronized void configureChannel( byte index ) {


        switch( index )
        {
        case 0:
            // Only channel 0 gets -1 as the third argument; the others get 1.
            player.configure( index, 35843, -1, 0 );
            break;

        case 1:
            player.configure( index, 35842, 1, 0 );
            break;

        case 2:
			player.configure( index, 35841, 1, 0 );
            break;

        case 3:
            player.configure( index, 35840, 1, 0 );
            break;

        case 4:
            player.configure( index, 35845, 1, 0 );
            break;

        case 5:
            player.configure( index, 35844, 1, 0 );
            break;
        }

        // The refresh also runs for indexes outside 0 to 5, which configure nothing.
        Display.refresh();
    }
    
    public synchronized void playSound( byte index )
    {
        if( Settings.soundOff )
        {
            stopSound();
            return;
        }

        // A request made while slot 0 is playing is dropped, not queued.
        if( player.isPlaying( 0 ) )
            return;

        stopSound();

        player.start( 0, index );
        player.setChannelVolume( index, 60 );

        SoundPlayer.currentChannel = index;
    }

    public void stopSound()
    {

        player.stop( 0 );
    }

}
