/*
 * Map marker interface that adds an entries() accessor typed as Object.
 */
package app.persistent.collections;

import java.util.Map;

public interface ReadOnlyMap extends Map, kotlin.jvm.internal.markers.KMappedMarker {
    Object entries();
}
