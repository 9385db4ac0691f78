// Stand-in for Compose UI's popup layout (renamed; Compose is not rebuilt): its parent coordinates and content size,
// neither known until it is laid out.
package popup

class VariantPayload {
    interface Coordinates {
        fun isAttached(): Boolean
    }

    @JvmField var coordinates: Coordinates? = null
    @JvmField var popupContentSize: Any? = null

    fun getPopupContentSize_bOM6tXw(): Any? = popupContentSize

    companion object {
        @JvmStatic
        fun coordinatesOf(payload: VariantPayload): Coordinates? = payload.coordinates
    }
}
