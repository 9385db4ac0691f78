// Stand-in for the paywall UI library's countdown direction (renamed; not served).
package app.components

enum class CountFrom { DAYS, HOURS, MINUTES }
