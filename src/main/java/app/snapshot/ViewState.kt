/*
 * Records a view's width, height, direction, alpha and configuration.
 */
package app.snapshot

import android.content.res.Configuration

internal data class ViewState(
    val width: Int,
    val height: Int,
    val direction: Int,
    val alpha: Float,
    val configuration: Configuration,
)
