/*
 * Mutable playlist state: callers fill tracks, and index points into that list.
 */
package app.audio;

import java.util.ArrayList;

/** The tracks of one audio asset played in turn, and the index of the current one. */
public final class AudioChain {
    public final ArrayList<AudioTrack> tracks = new ArrayList<>();
    public int index;
}
