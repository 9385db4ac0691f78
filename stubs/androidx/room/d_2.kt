// Stand-in for a renamed holder (not served): what it holds.
package androidx.room

class d_2(@JvmField val c: Any?)
