// Stands in for a renamed coroutine context (the Kotlin library; the callers name it context): opaque.
package mo

class i_2
