// Stand-in for androidx.emoji2's metadata repository (renamed; an AAR, not rebuilt): its typeface and metadata, and
// (d) the executor its loads go to; and the paywall library's context its override conditions are evaluated against.
package sd

import android.graphics.Typeface

class a_2(@JvmField val typeface: Typeface?, @JvmField val metadata: Any?) {
    @JvmField var d: xd.c_2? = null

    /** Under its merged name, a transition's animation (c). */
    @JvmField var c: Any? = null
}

/**
 * What the paywall's override conditions are evaluated against (the paywall library's, renamed): a string value,
 * the custom variables, values by key, and the paywall's size (packed), when known.
 */
class EvaluationContext(
    @JvmField val stringValue: () -> String?,
    @JvmField val attributes: Map<String, Any?>,
    @JvmField val valueLookup: (String) -> app.schema.Value?,
    @JvmField val sizes: Sizes?,
) {
    class Sizes(@JvmField val packed: Long)
}
