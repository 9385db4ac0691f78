// Stand-in for a renamed drawable callback (not served).
package app.image

interface DrawableCallback {
    fun setDrawable(drawable: android.graphics.drawable.Drawable?)
}
