// Stand-in for kotlin.Result under its renamed name (Java can't call the real one's constructor): the box a
// suspend function's finished value is handed back in.
package app.lang

/**
 * Holds a value only, where kotlin.Result also keeps a thrown exception apart as a failure.
 */
class Result(@JvmField val value: Any?)
