// A span step of Compose UI's paragraph (renamed): the paragraph intrinsics (b) whose resolver gives its typefaces.
package g0

class g_2(@JvmField val b: Any?)
