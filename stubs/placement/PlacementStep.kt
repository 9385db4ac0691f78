// Stand-in for a lazy layout's placement step (Compose, renamed; not served): places its item in the scope.
package placement

fun interface PlacementStep {
    fun place(scope: layout.PlacementScope)
}
