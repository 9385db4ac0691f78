// Stand-in for Media3's MediaItem.LocalConfiguration (renamed; only an AAR): the uri and an image's duration.
package media.common;

import android.net.Uri;

public class PlaybackProperties {
    public final Uri uri;
    public final long durationMs;

    public PlaybackProperties(Uri uri, long durationMs) {
        this.uri = uri;
        this.durationMs = durationMs;
    }
}
