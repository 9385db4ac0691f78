// Stands in for a merged callback of the paywall UI library (renamed; not served as a jar): its kinds' bodies are in
// no file; it holds what it is made with.
package app.task2

class ValueCallback(@JvmField val target: Any?, @JvmField val kind: Int)
