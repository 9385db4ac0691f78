/*
 * Pairs a lock object with an insertion-ordered map of entries; CheckpointResolver reads and
 * changes entries only while holding lock.
 */
package paywall.bridge;

import app.sync.SyncToken;
import java.util.LinkedHashMap;

public final class Registry {
    public final Object lock;
    public final LinkedHashMap entries;

    public Registry(int kind) {
        switch (kind) {
            // Kind 1 uses a SyncToken as the lock; any other kind uses a plain Object.
            case 1: {
                SyncToken token = new SyncToken(18);
                lock = token;
                entries = new LinkedHashMap<>();
                return;
            }
            default:
                lock = new Object();
                entries = new LinkedHashMap<>();
                new LinkedHashMap<>();
                return;
        }
    }
}
