// Stand-in for Media3's BasePlayer under a renamed name (androidx.media3, only an AAR): the queries the audio tasks make.
package app.remoteconfig;

public abstract class PlayerState {

    public abstract boolean isPlaying();

    public abstract void seekTo(long positionMs);
}
