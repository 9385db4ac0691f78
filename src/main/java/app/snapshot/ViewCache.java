/*
 * Stores a snapshot cache that BitmapCopyTask builds and hands to ViewSnapshotter. It holds a
 * revision, a String-keyed map of views, copied region rects, a weak window reference, states and
 * the captured parts. Equality and hashing cover all six fields.
 */
package app.snapshot;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import hashing.HashCodes;

public final class ViewCache {
    public final long revision;
    public final Map<String, View> views;
    public final LinkedHashMap<String, Rect> regions;
    /**
     * WeakReference does not override equals. Two caches holding different reference objects to
     * the same window therefore compare unequal.
     */
    public final WeakReference<Window> window;
    public final Map<String, ViewState> states;
    /**
     * Parts held while this cache is current. BitmapCopyTask releases each through releasePart
     * once a newer cache replaces this one.
     */
    public final ArrayList<CapturePart> parts;

    public ViewCache(long revision, Map<String, View> views, LinkedHashMap<String, Rect> regions, WeakReference<Window> window, Map<String, ViewState> states, ArrayList<CapturePart> parts) {
        this.revision = revision;
        this.views = views;
        this.regions = regions;
        this.window = window;
        this.states = states;
        this.parts = parts;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ViewCache) {
                ViewCache other = (ViewCache) o;
                if (revision == other.revision && views.equals(other.views) && regions.equals(other.regions) && window.equals(other.window) && states.equals(other.states) && parts.equals(other.parts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int revisionHash = Long.hashCode(revision) * 31;
        int viewsHash = HashCodes.hashObject(views, revisionHash, 31);
        // The regions and window hashes are added directly and multiplied by 31 without a helper.
        // The result keeps the same fold as the other fields.
        int regionsHash = (regions.hashCode() + viewsHash) * 31;
        int windowHash = (window.hashCode() + regionsHash) * 31;
        int statesHash = HashCodes.hashObject(states, windowHash, 31);
        return parts.hashCode() + statesHash;
    }

    @Override
    public final String toString() {
        return "ViewCache(revision=" + revision + ", views=" + views + ", regions=" + regions + ", window=" + window + ", states=" + states + ", parts=" + parts + ")";
    }
}
