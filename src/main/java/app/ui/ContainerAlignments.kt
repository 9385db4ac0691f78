/*
 * Maps each content position to a Compose alignment.
 */
package app.ui

import app.material.ContentPosition

/** The alignment of a container's content for its position: at the top, centred, or at the bottom, from the start. */
object ContainerAlignments {
    @JvmStatic
    fun of(position: ContentPosition): androidx.compose.ui.Alignment = when (position) {
        ContentPosition.Top -> t1.b_2.a
        ContentPosition.Center -> t1.b_2.d
        // A horizontal bias of -1 is the start edge, and a vertical bias of 1 is the bottom.
        ContentPosition.Bottom -> androidx.compose.ui.BiasAlignment(-1f, 1f)
    }
}
