/*
 * Holds a video component's media sources, fallback sources, overlay, border, shadow and
 * VideoPartial styling, and merges two such values field by field. merge lets the other value's
 * non-null fields override this one's, both for the five top-level fields and for every field of
 * the nested VideoPartial. It returns a new instance and leaves both inputs as they were.
 */
package app.iap

import fl.VideoPartial
import gm.Border
import gm.Overlay
import gm.Shadow
import gn.MediaSources

data class PresentedVideoPartial(
    @JvmField val sources: MediaSources?,
    @JvmField val fallbackSources: MediaSources?,
    @JvmField val overlay: Overlay?,
    @JvmField val border: Border?,
    @JvmField val shadow: Shadow?,
    val partial: VideoPartial
) : AnalyticsLogger {
    /** Its component values and its field keys, as the video component's state reads them. */
    @JvmField val components: partials.ComponentsSection? = partial
    @JvmField val fieldKeys: decor.FieldKeys? = shadow

    override fun merge(other: AnalyticsLogger?): AnalyticsLogger {
        // A null other is allowed and yields a copy with this value's fields; a non-null other of
        // another AnalyticsLogger type fails the cast with ClassCastException.
        val that = other as PresentedVideoPartial?
        val src = that?.partial

        // Each field takes other's value when it is non-null, else keeps this one's; e.g.
        // other.border null and this.border B gives B, so merge can never clear a field back to
        // null.
        val newSources = that?.sources ?: this.sources
        val newFallback = that?.fallbackSources ?: this.fallbackSources
        val newOverlay = that?.overlay ?: this.overlay
        val newBorder = that?.border ?: this.border
        val newShadow = that?.shadow ?: this.shadow

        val src2 = this.partial
        val p = VideoPartial(
            newOverlay = src?.newOverlay ?: src2.newOverlay,
            newBorder = src?.newBorder ?: src2.newBorder,
            border = src?.border ?: src2.border,
            opacity = src?.opacity ?: src2.opacity,
            rotation = src?.rotation ?: src2.rotation,
            crossfadeOnSwitch = src?.crossfadeOnSwitch ?: src2.crossfadeOnSwitch,
            autoStartImmediately = src?.autoStartImmediately ?: src2.autoStartImmediately,
            autoStartOverride = src?.autoStartOverride ?: src2.autoStartOverride,
            autoHideAfterMs = src?.autoHideAfterMs ?: src2.autoHideAfterMs,
            autoHideForAppResume = src?.autoHideForAppResume ?: src2.autoHideForAppResume,
            requireVisibleToAutoStart = src?.requireVisibleToAutoStart ?: src2.requireVisibleToAutoStart,
            startVisibilityMs = src?.startVisibilityMs ?: src2.startVisibilityMs,
            stopKeepingFirstFrame = src?.stopKeepingFirstFrame ?: src2.stopKeepingFirstFrame,
            loop = src?.loop ?: src2.loop,
            looping = src?.looping ?: src2.looping,
            chapterForNext = src?.chapterForNext ?: src2.chapterForNext
        )

        return PresentedVideoPartial(
            sources = newSources,
            fallbackSources = newFallback,
            overlay = newOverlay,
            border = newBorder,
            shadow = newShadow,
            partial = p
        )
    }
}
