// Stand-in for Firebase Sessions' component of an app (renamed; not served): the app it serves.
package qi

class n0_2(@JvmField val app: fg.h_2) {
    companion object {
        @JvmStatic
        fun a(app: fg.h_2): n0_2 = n0_2(app)
    }
}
