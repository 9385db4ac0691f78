// Stand-in for Media3's ExoPlayer interface (androidx.media3, only an AAR): the player type the audio tasks hold.
package androidx.media3.exoplayer;

public interface ExoPlayer {

    /** Player.Listener: told of each playback state change (1 idle, 2 buffering, 3 ready, 4 ended). */
    interface Listener {
        /**
         * This method is abstract here, while Player.Listener gives it an empty default body.
         */
        void onPlaybackStateChanged(int playbackState);
    }
}
