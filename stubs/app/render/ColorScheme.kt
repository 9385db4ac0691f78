// The paywall UI library's colour scheme of a component paywall under the name app.render uses: gn.ColorScheme.
package app.render

typealias ColorScheme = gn.ColorScheme
