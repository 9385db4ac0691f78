/*
 * Turns a ProductSelectorStyle into composition state. rememberSelectorVisualState copies each
 * look property of the style into its own MutableState, so each can be changed and observed on its
 * own, while visibility is copied once as a fixed flag.
 */
package shared

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import components.ProductSelectorStyle
import selection.SelectionState

/** The selector's look as composition state. */
class SelectorVisualState(
    val isVisible: Boolean,
    val background: MutableState<Color?>,
    val border: MutableState<Color?>,
    val shadow: MutableState<Color?>,
    val margin: MutableState<PaddingValues>,
    val padding: MutableState<PaddingValues>,
    val shape: MutableState<Shape>,
)

/**
 * remember is keyed on style and state. The holder and any values written into it last across
 * recompositions, and fresh copies of the style's values replace them when either key changes.
 */
@Composable
fun rememberSelectorVisualState(style: ProductSelectorStyle, state: SelectionState): SelectorVisualState =
    remember(style, state) {
        SelectorVisualState(
            style.visible,
            mutableStateOf(style.background),
            mutableStateOf(style.border),
            mutableStateOf(style.shadow),
            mutableStateOf(style.margin),
            mutableStateOf(style.padding),
            mutableStateOf(style.shape),
        )
    }
