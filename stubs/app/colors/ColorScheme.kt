// The paywall UI library's colour scheme under the name the code uses here: an alias of gn.ColorScheme.
package app.colors

typealias ColorScheme = gn.ColorScheme
