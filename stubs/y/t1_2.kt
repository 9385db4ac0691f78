// Stands in for Compose foundation's ScrollState (renamed): a, the scroll position, and e, the largest position
// (Int.MAX_VALUE until a layout sets it), are int states read with h() and set with i(value); f keeps the
// sub-pixel part of the scrolling not yet applied.
package y

class t1_2(initial: Int) {
    @JvmField val a = IntValue(initial)
    @JvmField val e = IntValue(Int.MAX_VALUE)
    @JvmField var f = 0f

    class IntValue(private var value: Int) {
        fun h(): Int = value

        fun i(value: Int) {
            this.value = value
        }
    }
}
