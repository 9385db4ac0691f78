// Stand-in for a renamed view host (not served): the sparse values it was given.
package views

class ViewHost {
    @JvmField var values: android.util.LongSparseArray<*>? = null
}
