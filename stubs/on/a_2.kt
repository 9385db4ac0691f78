// Stand-in for a renamed keyed work queue of the purchases SDK (not served): for each key (a), the entries that wait
// their turn, the running one first.
package on

class a_2 {
    @JvmField val a = HashMap<String, kotlin.collections.ArrayDeque<Any?>>()
}
