// Stands in for Compose UI's composition locals under a renamed file class: n is LocalLayoutDirection, t
// LocalViewConfiguration.
package u2

import androidx.compose.runtime.ProvidableCompositionLocal

object j1_2 {
    /**
     * When not provided, n gives Ltr and t gives null here. Compose's LocalLayoutDirection and
     * LocalViewConfiguration throw instead.
     */
    @JvmField
    val n = ProvidableCompositionLocal<r3.m_2> { r3.m_2.Ltr }

    /** LocalViewConfiguration (none here). */
    @JvmField
    val t = ProvidableCompositionLocal<o2_2?> { null }

    /** LocalDensity. */
    @JvmField
    val h = androidx.compose.ui.platform.LocalDensity
}
