// Stand-in for Media3's MediaItem and its local configuration (renamed; only an AAR): the uri to play and, for an
// image, how long it shows (milliseconds).
package media.common;

import android.net.Uri;

public class MediaEntry {
    public final PlaybackProperties properties;

    public MediaEntry(PlaybackProperties properties) {
        this.properties = properties;
    }
}
