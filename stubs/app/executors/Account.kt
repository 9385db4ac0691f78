// Stand-in for the Firebase app instance (FirebaseApp, renamed app.executors.Account; not served): a handle per app
// name, the same one each time a name is asked for.
package app.executors

class Account private constructor(@JvmField val name: String?) {
    constructor() : this(null)

    companion object {
        private val byName = HashMap<String?, Account>()

        @JvmStatic
        @Synchronized
        fun forName(name: String?): Account = byName.getOrPut(name) { Account(name) }
    }
}
