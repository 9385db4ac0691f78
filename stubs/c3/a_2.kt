// Stand-in for a renamed Compose text style over a colour scheme (not served): what it was made of; and a merged
// lambda of the image loader.
package c3

class a_2(@JvmField val colorScheme: Any?, @JvmField val value: Any?)

/** A merged lambda of the image loader's painter (kind 12 reads its request); no image loader here: nothing read. */
class c_2(@JvmField val a: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

/** A disposable effect's scope (opaque). */
class e_2
