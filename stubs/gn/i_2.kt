// The paywall UI library's localized variables (renamed): a map of a variable key to its text.
package gn

typealias i_2 = Map<gl.o3, String>
