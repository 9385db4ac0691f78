// Stand-in for the paywall UI library's support form result callback (renamed; not served): the two states it
// updates and its kind.
package forms

class SubmitResultCallback(@JvmField val sending: Any?, @JvmField val open: Any?, @JvmField val kind: Int)
