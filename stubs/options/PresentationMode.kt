// Stands in for the paywall UI library's presentation mode (renamed; not served): presenting a paywall closes the
// current one by default.
package options

enum class PresentationMode { CLOSE }
