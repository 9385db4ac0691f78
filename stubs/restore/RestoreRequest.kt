// Stand-in for Play services' block store retrieve request (not served): the keys asked for.
package restore

class RestoreRequest(@JvmField val keys: List<String>, @JvmField val retrieveAll: Boolean)
