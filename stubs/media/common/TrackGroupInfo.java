// Stand-in for Media3's track group (renamed; not served): how many tracks it has.
package media.common;

public final class TrackGroupInfo {
    public final int length;

    public TrackGroupInfo(int length) {
        this.length = length;
    }
}
