// Stand-in for a renamed provider interface (Firebase's, not served): gives its value.
package si

interface b_2 {
    fun get(): Any?
}
