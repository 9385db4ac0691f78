// Stand-in for the purchases SDK's checkpoint outcomes and its access store (renamed; not served): an outcome (f1_2)
// that is a failure (d1_2) or a pass (e1_2), and a store that reads a key (g1_2.e).
package dk

abstract class f1_2

class d1_2 : f1_2()

class e1_2 : f1_2()

abstract class g1_2 {
    abstract fun e(key: String): Any?
}
