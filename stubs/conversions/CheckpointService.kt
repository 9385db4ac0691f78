// Stands in for the paywall UI library's conversions (renamed; not served as a jar): an icon source as the icon it
// names, and an unsigned dimension as an int.
package conversions

object CheckpointService {
    @JvmStatic
    fun mapIcon(source: components.IconSource): Any = source

    @JvmStatic
    fun toInt(value: Int): Int = value

    /** A component's corner radiuses as it draws them (nothing is drawn here, so as they are). */
    @JvmStatic
    fun toCorners(corners: partials.CornerSpec): Any = corners
}
