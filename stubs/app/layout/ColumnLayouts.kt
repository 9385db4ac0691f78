// Compose foundation's column measure policy and arrangements under renamed names: aliases of the e0 stand-ins.
package app.layout

typealias ColumnLayout = e0.w_2

typealias Arrangements = e0.j_2
