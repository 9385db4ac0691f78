// Compose foundation's pager defaults (renamed): the lowest fling speed, in dp per second, that turns a page (a).
package b0

object k_2 {
    @JvmField val a = 400f
}
