// Stands in for the paywall UI library's non-empty list (renamed package collections): the elements.
package collections

class NonEmptyList(val head: Any?, val tail: List<Any?>)
