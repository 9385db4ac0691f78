// A merged modifier step of the paywall UI library (renamed; its bodies are in no file): hands on the modifier.
package app.handlers

class ModifierBlock(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(modifier: Any?): Any? = modifier
}
