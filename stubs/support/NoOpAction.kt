// Stand-in for a renamed merged no-op lambda (not served): does nothing.
package support

class NoOpAction(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
