// Compose UI's Android paragraph intrinsics (renamed; Compose is not rebuilt): its font family resolver (e) and the
// typefaces it has resolved (j: the latest first).
package n3

class c_2(@JvmField val e: Any?) {
    @JvmField var j: k.e0_2? = null
}
