// Stand-in for Compose UI's intrinsic measurable (renamed): a child's intrinsic sizes for a given other side.
package fields

interface MoneyField {
    fun minWidthFor(height: Int): Int
    fun maxWidthFor(height: Int): Int
    fun minHeightFor(width: Int): Int
    fun maxHeightFor(width: Int): Int
}
