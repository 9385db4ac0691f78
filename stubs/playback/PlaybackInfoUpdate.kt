// Stand-in for Media3's playback info update (renamed; only an AAR): the new info, the operations it acknowledges
// and its discontinuity.
package playback

class PlaybackInfoUpdate(
    @JvmField val playbackInfo: Any?,
    @JvmField val operationAcks: Int,
    @JvmField val hasDiscontinuity: Boolean,
    @JvmField val discontinuityReason: Int,
)
