/*
 * Pairs a fixed MediaPlayer with an int state code that is updated in place.
 */
package app.audio;

import android.media.MediaPlayer;

/** One track of an audio chain: its player and the player's state code. */
public final class AudioTrack {
    public final MediaPlayer player;
    public int state;

    public AudioTrack(MediaPlayer player, int state) {
        this.player = player;
        this.state = state;
    }
}
