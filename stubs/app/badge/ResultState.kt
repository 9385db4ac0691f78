// Stands in for the paywall UI library's stack component state (not served as a jar): the stack's style, and whether
// its start and end insets apply.
package app.badge

import app.screen.StyleOverrides

class ResultState(@JvmField val styleOverrides: StyleOverrides) {
    @JvmField var startEnabled = false
    @JvmField var endEnabled = false
}
