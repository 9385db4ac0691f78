// Stand-ins for Material's colour scheme holder and its text scope (renamed; not served): plain holders.
package i0

class c_2(@JvmField val d: Holder) {
    class Holder(@JvmField val f: Any?)
}

class s_2

class t_2(@JvmField val holder: c_2, @JvmField val value: s_2, @JvmField val scope: c3.a_2)
