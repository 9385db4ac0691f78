/*
 * Keeps three per-key maps seeded from value definitions: the latest schema, a fallback value, and
 * a Compose state cell that the UI observes. putDefaults adds only keys it does not already know,
 * and applyUpdates writes only into existing cells. Both methods are synchronized on the store.
 */
package app.callbacks2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import java.util.concurrent.ConcurrentHashMap
import app.render.DefaultUpdate
import app.render.ValueDefinition as Payload
import app.render.SetUpdate
import app.render.Update
import app.render.ValueSchema
import app.render.ValueUpdate
import app.schema.equalsValue
import app.schema.Value

class ValueStore(defaults: Map<String, Payload>) {
    val latestValues = ConcurrentHashMap<String, ValueSchema>()
    val fallbackValues = ConcurrentHashMap<String, Value>()
    val liveValues = SnapshotStateMap<String, MutableState<Value>>()

    init {
        putDefaults(defaults)
    }

    @Synchronized
    fun applyUpdates(updates: List<Update>, extra: Value?) {
        for (update in updates) {
            // Only SetUpdate entries apply. A default update takes the extra value and is skipped
            // when that value is null. Unknown keys are skipped, as are values that equalsValue
            // does not match against the stored schema.
            val change = update as? SetUpdate ?: continue
            val resolved: Value = when (val patch = change.value) {
                is ValueUpdate -> patch.value
                DefaultUpdate -> extra ?: continue
            }
            val cached = latestValues[change.key] ?: continue
            if (!equalsValue(resolved, cached)) continue
            val cell = liveValues[change.key] ?: continue
            cell.value = resolved
        }
    }

    fun getValue(key: String): Value? {
        // The live cell is read first, and the fallback map is used only for keys without a cell.
        return liveValues[key]?.value ?: fallbackValues[key]
    }

    @Synchronized
    fun putDefaults(map: Map<String, Payload>) {
        for ((key, payload) in map) {
            if (fallbackValues.containsKey(key)) continue
            latestValues[key] = payload.value
            fallbackValues[key] = payload.fallback
            liveValues[key] = mutableStateOf(payload.fallback)
        }
    }
}
