// Compose UI's units under the other renamed package the code gives them: the androidx.compose.ui.unit stand-ins, and
// the constraints' height clamp in compiled form.
package unit

typealias Dp = androidx.compose.ui.unit.Dp
typealias Constraints = androidx.compose.ui.unit.Constraints
typealias Density = androidx.compose.ui.unit.Density
typealias IntSize = androidx.compose.ui.unit.IntSize

object ConstraintsMath {
    @JvmStatic
    fun constrainHeight(height: Int, constraints: Constraints): Int = height.coerceIn(constraints.minHeight, constraints.maxHeight)
}
