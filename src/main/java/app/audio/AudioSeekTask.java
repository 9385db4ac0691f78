/*
 * Seeks the current track of an AudioChain to a time given in seconds. It acts only when the chain
 * holds exactly one track, the index is in range, the track is non-null and its state is 3 or 6;
 * otherwise it does nothing.
 */
package app.audio;

import java.util.ArrayList;

public final class AudioSeekTask implements Runnable {
    public final AudioChain audio;
    public final double timeSeconds;

    public AudioSeekTask(AudioChain audio, double timeSeconds) {
        this.audio = audio;
        this.timeSeconds = timeSeconds;
    }

    @Override
    public final void run() {
        AudioChain audio = this.audio;
        ArrayList tracks = audio.tracks;
        if (tracks.size() == 1) {
            int index = audio.index;
            if (index >= 0 && index < tracks.size()) {
                AudioTrack track = (AudioTrack) tracks.get(audio.index);
                if (track != null) {
                    int state = track.state;
                    if (state == 3 || state == 6) {
                        // Truncates to whole milliseconds: 2.5 s becomes 2500, and 1.0009 s
                        // becomes 1000.
                        track.player.seekTo((int) (this.timeSeconds * 1000.0));
                    }
                }
            }
        }
    }
}
