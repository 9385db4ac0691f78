// Stand-in for the purchases SDK's audience lookup of a rule evaluation (renamed; not served): the audiences and the
// names it could not read.
package lookup

class AudienceLookup(@JvmField val audiences: Any?, @JvmField val unreadable: MutableList<Any?>, @JvmField val extra: Any?, @JvmField val kind: Int)
