// Stands in for a renamed class (a7.p_2) that DismissAction runs on dismissal: no file shows what it is; `y` is the
// one member called, done by whoever implements it.
package a7

interface p_2 {
    fun y()
}
