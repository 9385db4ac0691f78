// Compose UI's PointerEvent under its renamed name: the stand-in androidx.compose.ui.input.pointer.PointerEvent.
package n2

typealias m_2 = androidx.compose.ui.input.pointer.PointerEvent
