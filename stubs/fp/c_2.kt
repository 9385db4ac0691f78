// Kotlin's duration unit under a renamed name.
package fp

typealias c_2 = kotlin.time.DurationUnit
