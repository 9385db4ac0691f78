// Stand-in for play-core's hosted service overlay callback (renamed; not served): it is told why the overlay closed.
package service

fun interface ConnectionCallback {
    fun notifyClosed(reason: Int)
}
