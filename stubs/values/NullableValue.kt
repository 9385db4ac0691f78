// Stand-in for a renamed library value (not served): opaque.
package values

class NullableValue
