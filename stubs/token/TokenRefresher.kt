// Stand-in for a Firebase token refresher and its stored token (renamed; not served): the executor it runs on, the
// stored token with its expiry, the clock, and the source of the token's two fetches. Refreshing is not possible
// here: a refresh fails.
package token

import clock.DefaultClock
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.Date
import java.util.concurrent.ScheduledExecutorService

class Token(@JvmField val expiresAt: Date)

class TokenRefresher(
    @JvmField val executor: ScheduledExecutorService,
    @JvmField val store: TokenStore,
    @JvmField val source: Any?,
) {
    fun interface TokenStore {
        fun get(): Token
    }

    @JvmField val clock = DefaultClock()
    @JvmField var enabled = false

    fun isEnabled(): Boolean = enabled

    fun refresh(): Task<Any?> = Tasks.forException(IllegalStateException("No token service"))
}
