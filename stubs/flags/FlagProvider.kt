// Stand-in for the measurement SDK's flag (renamed; not served): its value.
package flags

fun interface FlagProvider {
    fun getFlagValue(): Any?
}
