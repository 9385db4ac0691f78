package app.nativeads

import com.getcapacitor.b0_2

/**
 * The token is compared by reference, so two loads with equal fields still count as different.
 */
data class PendingLoad(
    val call: b0_2,
    val feedId: String,
    // Per-load identity. Ad events are only forwarded while the active state still carries this token.
    val token: Any = Any()
)
