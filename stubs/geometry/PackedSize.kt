// Compose UI's size under the other renamed name the code gives it: androidx.compose.ui.geometry.Size (packed in a
// long, packedValue).
package geometry

typealias PackedSize = androidx.compose.ui.geometry.Size
