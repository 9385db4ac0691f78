// Stand-in for Compose UI's accessibility action request (renamed; Compose is not rebuilt): the node info, which may
// be a toggle with a value.
package accessibility

class AccessibilityRequest(@JvmField val info: Info) {
    class Info(private val toggle: Boolean, private val value: Boolean?) {
        fun isToggle(): Boolean = toggle

        fun getToggleValue(): Boolean? = value
    }
}
