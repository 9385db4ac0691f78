// Stand-in for the purchases SDK's customer info updater (renamed; not served): refresh asks again.
package updates

abstract class CustomerInfoUpdater {
    abstract fun refresh()
}
