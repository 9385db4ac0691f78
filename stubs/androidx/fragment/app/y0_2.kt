// Stand-in for androidx.fragment's menu provider of a fragment manager (renamed; an AAR): the menu callback it
// forwards to (a).
package androidx.fragment.app

class y0_2(@JvmField val a: n.j_2) : w4.p_2
