// Stand-in for a renamed key and value pair of the immutable collections library.
package tuples

data class TokenPair(val key: Any?, val value: Any?)
