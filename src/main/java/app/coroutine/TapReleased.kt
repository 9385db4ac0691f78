package app.coroutine

import androidx.compose.ui.input.pointer.PointerInputChange

/** A tap that ended with its pointer lifted: the change that lifted it. */
class TapReleased(@JvmField val change: PointerInputChange)
