// Stand-in for the native-audio plugin's playback service (npm sources only, they need androidx Media3): c releases
// what it plays (nothing plays through it here).
package ee.forgr.audio

import android.app.Service
import android.content.Intent
import android.os.IBinder

class AudioPlaybackService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    fun c() {}
}
