// Stand-in for the purchases SDK's status tracker (not served): whether it is on, and its source's current value.
package status

class StatusTracker(val enabled: Boolean, val source: Source) {
    fun interface Source {
        fun current(): Any?
    }
}
