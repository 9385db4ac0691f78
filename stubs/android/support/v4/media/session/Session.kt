// Stands in for the media-session support library (android.support.v4.media.session, an AAR not on Maven Central):
// the playback state (renamed fields: a = state, e = actions), the session that holds it (k_2, field f) and the
// callback's handler (i_2), which only keeps its callback here.
package android.support.v4.media.session

class PlaybackStateCompat(@JvmField val a: Int, @JvmField val e: Long)

open class k_2 {
    @JvmField
    var f: PlaybackStateCompat? = null
}

class i_2(@JvmField val callback: Any)
