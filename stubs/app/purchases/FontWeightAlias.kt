// Compose UI's FontWeight under the renamed name its saver reads (app.purchases.h0_2).
package app.purchases

typealias h0_2 = androidx.compose.ui.text.font.FontWeight
