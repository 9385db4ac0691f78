// Stand-in for Firebase components (com.google.firebase.components, not served) under its renamed names:
// f_2 is ComponentFactory, r_2 is Qualified (a type under a qualifier annotation).
package sg

fun interface f_2<T> {
    fun f(container: a7.p_2): T
}

data class r_2<T>(val qualifier: Class<out Annotation>, val type: Class<T>)
