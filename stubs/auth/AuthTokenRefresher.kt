// Stand-in for Firebase Authentication's token refresher (renamed; not served): its log, and the failure listener
// of a refresh.
package auth

import com.google.android.gms.tasks.OnFailureListener

class AuthTokenRefresher {
    companion object {
        @JvmField val logger = Log()
    }

    class Log {
        @JvmField val lines = ArrayList<String>()

        fun log(message: String) {
            lines += message
        }
    }
}

class TokenRefreshFailureListener(@JvmField val owner: Any?) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        AuthTokenRefresher.logger.log("Failed to refresh token: ${exception.message}")
    }
}
