// Stands in for Compose UI's GraphicsLayerScope (renamed): b sets the layer's alpha, e whether it clips, l and p its
// scale, z its transform origin.
package app.render

class r0_2 {
    var alpha = 1f
    var clip = false

    fun b(alpha: Float) {
        this.alpha = alpha
    }

    fun e(clip: Boolean) {
        this.clip = clip
    }

    var scaleX = 1f
    var scaleY = 1f
    var transformOrigin = y0_2.b

    fun l(scaleX: Float) {
        this.scaleX = scaleX
    }

    fun p(scaleY: Float) {
        this.scaleY = scaleY
    }

    fun z(origin: Long) {
        transformOrigin = origin
    }
}
