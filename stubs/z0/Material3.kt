// Stands in for Material 3's compiled classes (renamed): x_2 is ColorScheme, y_2.a its composition local, r3_2
// Typography and s3_2.a its local, e1_2 MaterialTheme, g2_2 Scaffold, s_2 the button colours, a1_2 Icon, y2_2
// Snackbar with p2 its data. They show through the Material stand-in (androidx.compose.material3).
package z0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ImagePlaceholder

typealias x_2 = androidx.compose.material3.ColorScheme

typealias r3_2 = androidx.compose.material3.Typography

object y_2 {
    @JvmField
    val a = androidx.compose.material3.LocalColorScheme
}

object s3_2 {
    @JvmField
    val a = androidx.compose.material3.LocalTypography
}

object e1_2 {
    // MaterialTheme(colorScheme, shapes, typography, content): the theme's values are its locals' defaults here.
    @JvmStatic
    fun b(colorScheme: Any?, shapes: Any?, typography: Any?, content: n1.d_2, composer: d1.i0_2, changed: Int, defaults: Int) {
        (content as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }
}

object g2_2 {
    // Scaffold: its top bar, its content (with no inner padding) and its bottom bar, one after another down a node.
    @JvmStatic
    fun a(
        modifier: androidx.compose.ui.Modifier?, topBar: n1.d_2?, bottomBar: n1.d_2?, snackbarHost: n1.d_2?,
        floatingActionButton: n1.d_2?, floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long,
        contentWindowInsets: e0.k0_2?, content: n1.d_2, composer: d1.i0_2, changed: Int, defaults: Int,
    ) {
        // The snackbar host, floating action button and container and content colours are never
        // shown or applied, unlike Material 3's Scaffold.
        androidx.compose.ui.node.LayoutNode.emit(composer, modifier ?: androidx.compose.ui.Modifier, e0.RowColumnPolicy(false, 0f)) {
            (topBar as kotlin.jvm.functions.Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
            content.invoke(PaddingValues(), composer, 0)
            (bottomBar as kotlin.jvm.functions.Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        }
    }
}

/**
 * Keeps no disabled colours, unlike Material 3's ButtonColors, so copy drops the disabled values
 * it is given.
 */
class ButtonColors(@JvmField val containerColor: Long, @JvmField val contentColor: Long) {
    // copy: the container, content, disabled container and disabled content colours.
    fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long) =
        ButtonColors(containerColor, contentColor)
}

object s_2 {
    // buttonColors(containerColor, contentColor), and the text button's colours of a scheme.
    @JvmStatic
    fun a(containerColor: Long, contentColor: Long, composer: d1.i0_2, changed: Int) = ButtonColors(containerColor, contentColor)

    @JvmStatic
    fun c(colorScheme: x_2) = ButtonColors(androidx.compose.ui.graphics.Color.g, colorScheme.a)
}

object a1_2 {
    // Icon(imageVector, contentDescription, modifier, tint).
    @JvmStatic
    fun b(icon: g2.f_2?, contentDescription: String?, modifier: androidx.compose.ui.Modifier?, tint: Long, composer: d1.i0_2, changed: Int, defaults: Int) {
        ImagePlaceholder(contentDescription ?: icon?.name, tint)
    }
}

// A snackbar's message.
interface p2 {
    val message: String
}

object y2_2 {
    // Snackbar(data, modifier, shape, containerColor, contentColor, ...): its message as text.
    @JvmStatic
    fun c(data: p2, modifier: androidx.compose.ui.Modifier?, shape: Any?, containerColor: Long, contentColor: Long,
          actionColor: Long, actionContentColor: Long, dismissActionContentColor: Long, composer: d1.i0_2, changed: Int, defaults: Int) {
        // Only the message is shown; Material 3's Snackbar also shows an action and dismiss button
        // when given them.
        androidx.compose.material3.Text(data.message)
    }
}
