// Stand-in for the paywall UI library's button component style (renamed; not served): its label and its action.
package app.screen

class ScreenState(val label: String, val onClick: () -> Unit)
