// Stand-in for androidx.emoji2's EmojiCompat (renamed; an AAR, not rebuilt): no emoji font is here, so it never
// loads (state 0, loading) and its init callbacks wait.
package u5

class i_2 private constructor() {
    @JvmField val callbacks = ArrayList<Any?>()

    /** The load state: 0 loading, 1 loaded, 2 failed. */
    fun c(): Int = 0

    /**
     * Only kept; EmojiCompat calls it once loading ends.
     */
    fun h(callback: Any?) {
        callbacks += callback
    }

    companion object {
        private val instance = i_2()

        @JvmStatic
        fun a(): i_2 = instance
    }
}
