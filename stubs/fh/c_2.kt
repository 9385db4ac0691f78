// Stand-in for Firebase's transport scheduler job (renamed; not served): the transport context it was given.
package fh

class c_2(@JvmField val h: Holder) {
    class Holder(@JvmField val b: Any?)
}
