// Compose animation's seekable transition pieces (renamed; not to be had here): a holder with its pending step (q,
// whose h is awaited) and a target state.
package s0

class g_2(@JvmField val q: Pending?) {
    class Pending(@JvmField val h: Any?)
}

class f_2
