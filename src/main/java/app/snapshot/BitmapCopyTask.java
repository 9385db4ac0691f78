/*
 * Decides, after a pixel copy, whether the captured parts are still valid. It first asks action.
 * It then checks the view's current size, the anchor's position in the window and the anchor's
 * size against the values recorded when the capture began, and that parts and regions have equal
 * counts. On a full match it recycles the source bitmap unless a part holds it and, when states is
 * given, stores a new ViewCache in the engine and releases the previous cache's parts. It then
 * answers through ViewSnapshotter.respondWithParts. Any mismatch deletes each part's file,
 * recycles the bitmaps and calls done with an empty JSONObject.
 */
package app.snapshot;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BitmapCopyTask implements Runnable {
    /**
     * Checked first in run. A false result skips every geometry check and goes straight to the
     * discard path.
     */
    public final Function0<Boolean> action;
    public final View view;
    public final int expectedWidth;
    public final int expectedHeight;
    public final ViewSnapshotter engine;
    public final View anchor;
    /**
     * Compared with List.equals against the anchor's current window location as two Integers, e.g.
     * [0, 120]. A shift of even one pixel on either axis fails the match.
     */
    public final List expectedLocation;
    public final int anchorWidth;
    public final int anchorHeight;
    /**
     * CapturePart entries. On success they are handed to the new ViewCache and to
     * respondWithParts. On failure run deletes their files and recycles their bitmaps.
     */
    public final ArrayList parts;
    public final LinkedHashMap regions;
    /**
     * Source bitmap of the copy. A part may reference this same object, so both paths compare by
     * identity before recycling to avoid recycling it twice.
     */
    public final Bitmap bitmap;
    public final Function1<JSONObject, Unit> done;
    /**
     * When null, run stores no new cache and leaves the previous cache's parts unreleased.
     */
    public final Map states;
    public final long revision;
    public final Window window;
    public final Map extraStates;
    public final double scale;
    public final Map fallbackStates;

    public BitmapCopyTask(Function0<Boolean> action, View view, int expectedWidth, int expectedHeight, ViewSnapshotter engine, View anchor, List expectedLocation, int anchorWidth, int anchorHeight, ArrayList parts, LinkedHashMap regions, Bitmap bitmap, Function1<JSONObject, Unit> done, Map states, long revision, Window window, Map extraStates, double scale, Map fallbackStates) {
        this.action = action;
        this.view = view;
        this.expectedWidth = expectedWidth;
        this.expectedHeight = expectedHeight;
        this.engine = engine;
        this.anchor = anchor;
        this.expectedLocation = expectedLocation;
        this.anchorWidth = anchorWidth;
        this.anchorHeight = anchorHeight;
        this.parts = parts;
        this.regions = regions;
        this.bitmap = bitmap;
        this.done = done;
        this.states = states;
        this.revision = revision;
        this.window = window;
        this.extraStates = extraStates;
        this.scale = scale;
        this.fallbackStates = fallbackStates;
    }

    @Override
    public final void run() {
        boolean matches = action.invoke();
        ArrayList parts = this.parts;
        Bitmap bitmap = this.bitmap;
        Function1<JSONObject, Unit> done = this.done;
        if (matches) {
            View view = this.view;
            int width = view.getWidth();
            int expectedWidth = this.expectedWidth;
            if (width == expectedWidth) {
                int height = view.getHeight();
                int expectedHeight = this.expectedHeight;
                if (height == expectedHeight) {
                    ViewSnapshotter engine = this.engine;
                    // Fails with NullPointerException here, before any part is touched, if engine
                    // is null.
                    engine.getClass();
                    int[] location = new int[2];
                    View anchor = this.anchor;
                    anchor.getLocationInWindow(location);
                    // Boxes the two-int array into a List so equals can compare element by element
                    // with expectedLocation.
                    List list = ArraysKt.asList(location);
                    List expectedLocation = this.expectedLocation;
                    if (list.equals(expectedLocation)) {
                        int anchorWidthNow = anchor.getWidth();
                        int anchorWidth = this.anchorWidth;
                        if (anchorWidthNow == anchorWidth) {
                            int anchorHeightNow = anchor.getHeight();
                            int anchorHeight = this.anchorHeight;
                            if (anchorHeightNow == anchorHeight) {
                                int size = parts.size();
                                LinkedHashMap regions = this.regions;
                                // The counts must agree: 3 parts against 2 regions sends the run
                                // to the discard path even though all geometry matched.
                                if (size == regions.size()) {
                                    // Recycle the source bitmap unless one of the parts still holds it.
                                    reused: {
                                        scan: {
                                            // If parts is empty, or the loop reaches partCount
                                            // without a part whose bitmap is the very same object,
                                            // control leaves scan and the bitmap is recycled. A
                                            // match breaks out of reused and skips the recycle.
                                            if (!parts.isEmpty()) {
                                                int partCount = parts.size();
                                                int index = 0;
                                                Object part;
                                                do {
                                                    if (index >= partCount) {
                                                        break scan;
                                                    }
                                                    part = parts.get(index);
                                                    index++;
                                                } while (((CapturePart) part).bitmap != bitmap);
                                                break reused;
                                            }
                                        }
                                        bitmap.recycle();
                                    }
                                    // Read before setCache replaces it, so its parts can still be
                                    // released below.
                                    ViewCache previous = engine.getCache();
                                    Map states = this.states;
                                    if (states != null) {
                                        // Copies the states map, and each region Rect into a new
                                        // Rect. Later changes to the caller's maps or rects then
                                        // cannot alter the stored cache.
                                        Map copiedStates = MapsKt.toMap(states);
                                        // Presized for the number of regions, so filling it does
                                        // not trigger rehashing.
                                        LinkedHashMap copiedRegions = new LinkedHashMap<>(MapsKt.mapCapacity(regions.size()));
                                        for (Map.Entry entry : (Set<Map.Entry>) regions.entrySet()) {
                                            copiedRegions.put(entry.getKey(), new Rect((Rect) entry.getValue()));
                                        }
                                        // Held weakly, so the cache does not keep the window
                                        // reachable by itself.
                                        WeakReference windowRef = new WeakReference<>(window);
                                        Map extraStates = this.extraStates;
                                        // A null extraStates becomes an empty map, so the cache's
                                        // states field is never null.
                                        Map resolvedExtra = extraStates == null ? MapsKt.emptyMap() : extraStates;
                                        engine.setCache(new ViewCache(this.revision, copiedStates, copiedRegions, windowRef, resolvedExtra, parts));
                                    }
                                    // Previous parts are released only when a new cache actually
                                    // replaced the old one. When states is null, the old cache
                                    // stays and keeps its parts.
                                    if (states != null && previous != null) {
                                        ArrayList previousParts = previous.parts;
                                        int previousCount = previousParts.size();
                                        int idx = 0;
                                        while (idx < previousCount) {
                                            Object part = previousParts.get(idx);
                                            idx++;
                                            engine.releasePart((CapturePart) part);
                                        }
                                    }
                                    // Passes the recorded dimensions and location, which at this
                                    // point equal the current ones. The parts list now shared with
                                    // the new cache is passed as well.
                                    ViewSnapshotter.respondWithParts(engine, expectedWidth, expectedHeight, expectedLocation, anchorWidth, anchorHeight, done, scale, fallbackStates, parts, false);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The layout changed: discard all parts and answer with an empty result.
        int size = parts.size();
        // Each part's file is deleted, and its bitmap is recycled only when it is not the source
        // bitmap. The source bitmap is recycled once after the loop, so a shared bitmap is
        // recycled exactly once.
        int index = 0;
        while (index < size) {
            Object part = parts.get(index);
            index++;
            CapturePart capture = (CapturePart) part;
            capture.file.delete();
            Bitmap partBitmap = capture.bitmap;
            if (partBitmap != bitmap) {
                partBitmap.recycle();
            }
        }
        bitmap.recycle();
        // An empty JSONObject is the answer used when the layout no longer matches the capture.
        done.invoke(new JSONObject());
    }
}
