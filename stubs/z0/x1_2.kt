// Stands in for Material 3's CircularProgressIndicator (renamed z0.x1_2.a): a progress text.
package z0

object x1_2 {
    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int,
          gapSize: Float, composer: d1.i0_2, changed: Int, defaults: Int) {
        // Ignores every argument and shows an ellipsis text, unlike Material 3, which draws a
        // spinning circular indicator.
        androidx.compose.material3.Text("…")
    }
}
