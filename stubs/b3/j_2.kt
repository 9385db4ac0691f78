// Stands in for Compose UI's semantics Role (renamed): 3 is a radio button.
package b3

data class j_2(val value: Int)
