// Stand-in for a paywall UI library holder (renamed; not served): a its entry, whose c is the value read.
package an

class i_2(@JvmField val a: Entry) {
    class Entry(@JvmField val c: Any?)
}
