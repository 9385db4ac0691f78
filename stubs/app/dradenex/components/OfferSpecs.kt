// Stands in for the paywall UI library's offer layout and error code models (renamed): a layout by name, an error by
// its message.
package app.dradenex.components

class LayoutSpec(@JvmField val name: String)

class ErrorCode2(@JvmField val message: String)
