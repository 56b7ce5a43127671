/*
 * Checks how SoundPlayer accepts or drops playSound requests, read through player.isPlaying(0) and
 * currentChannel. The setup turns sound on and stops any sound so that each test starts silent.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/**
 * The Game's six sound channels, played through the phone's media players on the null speaker.
 */
public class SoundTest {

    SoundPlayer sound;

    @Before
    public void start() throws Exception
    {
        sound             = Phone.start().sound;
        Settings.soundOff = false;
        // An earlier test may leave a sound playing, and that would make the first playSound here
        // be dropped.
        sound.stopSound();
    }

    @Test
    public void playDropsWhilePlayingStopsAndMutes()
    {
        sound.playSound( ( byte )1 );
        assertTrue( sound.player.isPlaying( 0 ) );
        assertEquals( 1, SoundPlayer.currentChannel );
        // Channel 1 is still playing, so this request is dropped and currentChannel stays 1.
        sound.playSound( ( byte )2 );
        assertEquals( 1, SoundPlayer.currentChannel );

        sound.stopSound();
        assertFalse( sound.player.isPlaying( 0 ) );
        sound.playSound( ( byte )2 );
        assertTrue( sound.player.isPlaying( 0 ) );
        assertEquals( 2, SoundPlayer.currentChannel );

        // While muted, the request is ignored and currentChannel keeps the value 2.
        Settings.soundOff = true;
        sound.playSound( ( byte )3 );
        assertFalse( sound.player.isPlaying( 0 ) );
        assertEquals( 2, SoundPlayer.currentChannel );
    }

    @Test( timeout = 10000 )
    public void channelZeroLoopsAndAChannelThatEndedPlaysAgain() throws Exception
    {
        // resetChannels gave every channel its sound: the others play once, channel 0 for ever.
        for( byte channel = 5; channel >= 0; channel-- )
        {
            // Stopping first lets each channel start even though the previous one is still
            // playing.
            sound.stopSound();
            sound.playSound( channel );
            assertTrue( sound.player.isPlaying( 0 ) );
        }
        Thread.sleep( 1500 );
        assertTrue( sound.player.isPlaying( 0 ) );

        sound.stopSound();
        sound.playSound( ( byte )4 );
        // Waits for channel 4 to end on its own; the test timeout bounds this wait.
        while( sound.player.isPlaying( 0 ) )
            Thread.sleep( 20 );
        sound.playSound( ( byte )4 );
        assertTrue( sound.player.isPlaying( 0 ) );
    }
}
