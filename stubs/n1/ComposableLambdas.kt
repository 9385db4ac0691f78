// Stands in for the Compose runtime's ComposableLambdaImpl constructor (renamed): the body under its key; whether
// it is tracked makes no difference here, as nothing recomposes a single scope.
package n1

fun d_2(key: Int, block: Any, tracked: Boolean): d_2 = ComposableLambdaBlock(key, block)
