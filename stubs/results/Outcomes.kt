// Stand-in for the purchases SDK's result type (renamed; not served): a success with its value or a failure with its
// error.
package results

sealed class Outcome<out V, out E>

class Success<V>(@JvmField val value: V) : Outcome<V, Nothing>()

class Failure<E>(@JvmField val error: E) : Outcome<Nothing, E>()
