// Stand-ins for Compose's saveable state holder registry (renamed; Compose is not rebuilt): the registered entries by
// key (contains, set), the restored states, an entry, and the disposer of a registration.
package saveable

class StateEntry

class StateHolderRegistry {
    @JvmField val registries = collections.AnimatorScaleConfig()
    @JvmField val restoredStates = LinkedHashMap<Any?, Any?>()
}
