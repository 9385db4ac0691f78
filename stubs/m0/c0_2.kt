// Stand-in for Compose foundation's selection handle (renamed; Compose is not rebuilt).
package m0

enum class c0_2 { SelectionStart, SelectionEnd, Cursor }
