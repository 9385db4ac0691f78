// Stand-in for the paywall UI library's screen actions (renamed; not served).
package tl

enum class u_2 { CLOSE }
