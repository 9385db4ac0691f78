// Stand-in for a renamed Compose runtime holder (not served): its release (a) has nothing to release here.
package n1

class b_2 {
    fun a() {}
}
