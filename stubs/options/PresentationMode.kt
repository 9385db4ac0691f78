// Stands in for the paywall UI library's dismiss reason (renamed; not served; the code also names it tl.DismissReason
// and tl.u_2): presenting a paywall closes the current one by default; Back navigates back.
package options

enum class PresentationMode { CLOSE, NAVIGATED_BACK }
