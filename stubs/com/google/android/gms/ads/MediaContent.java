// Stand-in for the mobile ads SDK's media content (Google Mobile Ads, not served as a jar).
package com.google.android.gms.ads;

/**
 * A class holding one flag; the SDK's MediaContent is an interface.
 */
public class MediaContent {
    private final boolean videoContent;

    public MediaContent(boolean videoContent) {
        this.videoContent = videoContent;
    }

    public boolean hasVideoContent() {
        return videoContent;
    }
}
