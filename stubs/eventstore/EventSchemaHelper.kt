// Stands in for Datatransport's event store schema helper (renamed; not served): the store's context, database name
// and schema version; no events are stored here.
package eventstore

import android.content.Context

class EventSchemaHelper(@JvmField val context: Context, @JvmField val name: String, @JvmField val version: Int) {
    companion object {
        const val SCHEMA_VERSION = 1
    }
}
