// Stand-in for a renamed flag holder of the paywall UI library (not served): whether it is marked.
package marker

class MarkerFlag {
    @JvmField var marked = false
}
