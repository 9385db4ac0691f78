// Stands in for Compose UI's GraphicsLayerScope (renamed): b sets the layer's alpha, e whether it clips.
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
}
