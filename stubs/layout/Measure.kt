// Compose UI's layout protocol under the other renamed package the code gives it (the androidx.compose.ui.layout
// stand-ins).
package layout

typealias Measurable = androidx.compose.ui.layout.Measurable
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
