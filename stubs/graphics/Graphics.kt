// Stand-ins for renamed Compose graphics pieces (Compose is not rebuilt): a node lookup's result, and a size packed in
// a long (two float halves; NaN halves when unknown, empty when either is not positive).
package graphics

class NodeResult

class Dimensions(@JvmField val packedValue: Long) {
    companion object {
        /**
         * An unknown size (NaN halves) gives false here, since NaN is never at most zero;
         * Compose's Size throws IllegalStateException on an unspecified size instead.
         */
        @JvmStatic
        fun isEmpty(packed: Long): Boolean =
            Float.fromBits((packed ushr 32).toInt()) <= 0f || Float.fromBits(packed.toInt()) <= 0f
    }
}
