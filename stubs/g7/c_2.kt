// Stand-in for Media3's spatializer-state listener (renamed; Media3 not served): runs its action on any change.
package g7

import android.media.Spatializer

class c_2(private val action: Runnable?) : Spatializer.OnSpatializerStateChangedListener {
    override fun onSpatializerEnabledChanged(spatializer: Spatializer, enabled: Boolean) {
        action?.run()
    }

    override fun onSpatializerAvailableChanged(spatializer: Spatializer, available: Boolean) {
        action?.run()
    }
}
