// Compose runtime's MutableVector (renamed): its elements (a), size (c), an insertion (a(index, element)), a removal and a removal by index (k).
package e1

class e_2 {
    @JvmField var a: Array<Any?> = arrayOfNulls(16)
    @JvmField var c: Int = 0

    fun a(index: Int, element: Any?) {
        if (c == a.size) a = a.copyOf(c * 2)
        System.arraycopy(a, index, a, index + 1, c - index)
        a[index] = element
        c++
    }

    fun j(element: Any?): Boolean = remove(element)

    /** removeAt: the element taken out. */
    fun k(index: Int): Any? {
        val element = a[index]
        System.arraycopy(a, index + 1, a, index, c - index - 1)
        a[--c] = null
        return element
    }

    fun remove(element: Any?): Boolean {
        val index = (0 until c).firstOrNull { a[it] == element } ?: return false
        System.arraycopy(a, index + 1, a, index, c - index - 1)
        a[--c] = null
        return true
    }
}
