// Compose UI's boxed Color (x_2) and Shadow (t0_2) under the renamed names the code uses here: aliases of a2.x_2 and
// androidx.compose.ui.graphics.Shadow.
package app.render

typealias x_2 = a2.x_2

typealias t0_2 = androidx.compose.ui.graphics.Shadow
