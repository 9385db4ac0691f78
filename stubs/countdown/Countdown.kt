// Stands in for the paywall UI library's countdown values (renamed package countdown): the time left split into
// days, hours, minutes and seconds, and whether the countdown has ended.
package countdown

data class CountdownTime(val days: Int, val hours: Int, val minutes: Int, val seconds: Int)

data class CountdownValue(val time: CountdownTime, val expired: Boolean)
