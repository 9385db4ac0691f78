package com.unity3d.ads.adplayer

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Detects the app's task being removed (e.g. swiped away from recents) while the
 * service is running: [onTaskRemoved] sets a process-wide flag that can be read and
 * cleared with [consumeTaskRemoved].
 */
class AdTaskRemovalDetectionService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Clears any removal flagged earlier, so only removals after this start are reported.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        arm()
        // The system does not restart the service after killing the process.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        markTaskRemoved()
        // The flag lives in the companion, so it stays set after the service stops, until
        // consumeTaskRemoved reads it.
        stopSelf()
    }

    companion object {
        private val taskRemovedDuringShow = AtomicBoolean(false)

        /** Clears the task-removed flag. */
        fun arm() = taskRemovedDuringShow.set(false)

        fun markTaskRemoved() = taskRemovedDuringShow.set(true)

        /** Returns whether a task removal was seen, and resets the flag. */
        fun consumeTaskRemoved(): Boolean = taskRemovedDuringShow.getAndSet(false)

        fun start(context: Context) {
            // Exceptions from starting are swallowed; the flag then just stays unset.
            runCatching {
                context.startService(Intent(context, AdTaskRemovalDetectionService::class.java))
            }
        }

        fun stop(context: Context) {
            runCatching {
                context.stopService(Intent(context, AdTaskRemovalDetectionService::class.java))
            }
        }
    }
}
