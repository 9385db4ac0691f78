// Stand-ins for the paywall UI library's icon names and image of an item (renamed app.markdown.v0_2, q0_2; not
// served).
package app.markdown

enum class v0_2 { CHECK_CIRCLE }

class q0_2(val uri: android.net.Uri)
