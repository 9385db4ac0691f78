// Stand-in for the paywall UI library's step direction (renamed; not served).
package navigation

enum class StepDirection { FORWARD }
