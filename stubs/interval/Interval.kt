// Stand-in for Media3's speed-change intervals and their selector (renamed; not served): an interval, and the
// selector that picks one for a time among the interval before, the one after and another.
package interval

class Interval

interface IntervalSelector {
    fun priority(): Int

    fun weight(): Int

    fun select(time: Long, before: Interval, after: Interval, other: Interval): Interval?
}
