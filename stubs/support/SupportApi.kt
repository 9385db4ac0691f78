// Stand-in for the purchases SDK's repository that a purchase screen's state is loaded from (not served).
package support

fun interface SupportApi {
    suspend fun load(): Any?
}

/** A renamed host of renders (not served). */
interface RenderHost

/** A renamed merged function (not served): its kind. */
class IndexedFunction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = emptyList<Any?>()
}

/** A renamed motion's state (not served): its time source and offsets. */
class MotionState {
    @JvmField var timeSource: Any? = null
    @JvmField var offsetX = 0f
    @JvmField var offsetY = 0f
}
