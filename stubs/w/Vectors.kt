// Stands in for Compose animation's two-value vector (renamed m_2) and keyframes configuration (renamed h0_2: a its
// duration, a(value, time) a keyframe whose easing is b).
package w

class m_2(@JvmField val a: Float, @JvmField val b: Float)

class h0_2 {
    @JvmField
    var a = 300

    val keyframes = ArrayList<Keyframe>()

    class Keyframe(val value: Float, val timeMillis: Int) {
        @JvmField
        var b: Any? = null
    }

    fun a(value: Float, timeMillis: Int): Keyframe = Keyframe(value, timeMillis).also { keyframes.add(it) }
}
