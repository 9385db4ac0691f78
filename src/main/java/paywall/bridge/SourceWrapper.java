/*
 * Immutable holder for a single SourceEvent in its final source field.
 */
package paywall.bridge;

import app.async.SourceEvent;

public final class SourceWrapper {
    public final    SourceEvent     source;

    public SourceWrapper(SourceEvent source) {
        this.source = source;
    }
}
