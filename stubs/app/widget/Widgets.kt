// Stand-in for AppCompat's resource helpers (renamed; an AAR): a holder of a callback, and the shared drawable cache
// (its drawable manager).
package app.widget

class CallbackHolder(@JvmField val callback: Any?, @JvmField val kind: Int = 0)

class DrawableCache private constructor() {
    @JvmField val manager = drawables.DrawableManager.getInstance()

    companion object {
        private val instance = DrawableCache()

        @JvmStatic
        fun getInstance(): DrawableCache = instance
    }
}

typealias FontCallback = shared.FontCallback
