// Stand-in for Datatransport's guarded database section (renamed; not served): a unit of work run in a transaction.
package guard

interface GuardedSection {
    fun execute(): Any?
}
