// Stand-ins for an SDK's renamed field keys: the app signature field and two flags sent beside it.
package keys

object VersionKeys {
    const val key = "app_signature"
}

object StoreKeys {
    const val key = "store"
}

object FlagKeys {
    const val key = "flag"
}
