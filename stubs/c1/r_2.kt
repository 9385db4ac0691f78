// Stands in for Compose animation's linear easing (renamed c1.r_2.a).
package c1

object r_2 {
    @JvmField
    val a = animation.Easings.Easing { it }
}
