/*
 * Measures a text field's text, reusing the previous TextLayoutResult kept in state when its
 * inputs still match and otherwise laying the text out again from the delegate's paragraph
 * intrinsics. A changed result is written back into state, passed to onLayout and announced
 * through ContentFormatter.notifyLayoutChange, while the single-line height in state is refreshed
 * on every pass. The node takes the text size clamped to the constraints and reports first and
 * last baselines. minIntrinsicHeight lays out the same way at a given width and returns only the
 * height.
 */
package app.paywall4

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import k3.p_2
import k3.v_2

/**
 * maxLines here only decides whether singleLineHeight gets a value; the line limit used for layout
 * comes from the delegate.
 */
class TextFieldMeasurePolicy(
    val state: OfferingsSource,
    val onLayout: (TextLayoutResult) -> Unit,
    val textLayoutState: v_2,
    val paragraphStyle: p_2,
    val density: Density,
    val maxLines: Int,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Read the previous result without registering a snapshot read.
        val layoutResult = Snapshot.withoutReadObservation { state.layoutResult() }
        // With no earlier result the reuse check is skipped and a full layout is done.
        val textLayoutResult = layoutResult?.value
        val handler = state.delegate
        val layoutDirection = this.layoutDirection
        val overflow = handler.overflow
        val softWrap = handler.softWrap
        val lineLimit = handler.maxLines

        val newResult = run {
            if (textLayoutResult != null) {
                val multiParagraph = textLayoutResult.multiParagraph
                val layoutInput = textLayoutResult.layoutInput
                // The previous paragraph is reused when nothing that affects the layout has changed.
                if (!multiParagraph.intrinsics.hasStaleResolvedFonts) {
                    // Every layout input must match and fonts must not be stale. Max width and
                    // height are compared only when the text can wrap or ellipsize; with soft wrap
                    // off and no ellipsis the text is laid out on unbounded width, so only
                    // minWidth must match.
                    val previousConstraints = layoutInput.constraints
                    if (layoutInput.text == handler.text &&
                        layoutInput.style.hasSameLayoutAffectingAttributes(handler.style) &&
                        layoutInput.placeholders == handler.placeholders &&
                        layoutInput.maxLines == lineLimit &&
                        layoutInput.softWrap == softWrap &&
                        layoutInput.overflow == overflow &&
                        layoutInput.density == handler.density &&
                        layoutInput.layoutDirection == layoutDirection &&
                        layoutInput.fontFamilyResolver == handler.fontFamilyResolver &&
                        constraints.minWidth == previousConstraints.minWidth &&
                        (!softWrap && overflow != TextOverflow.Ellipsis ||
                            constraints.maxWidth == previousConstraints.maxWidth &&
                            constraints.maxHeight == previousConstraints.maxHeight)
                    ) {
                        // The cached text and settings are kept, but the current style is taken,
                        // since only its layout-affecting attributes were compared, and the new
                        // constraints are recorded; the size is clamped again to them.
                        val input = TextLayoutInput(
                            layoutInput.text,
                            handler.style,
                            layoutInput.placeholders,
                            layoutInput.maxLines,
                            layoutInput.softWrap,
                            layoutInput.overflow,
                            layoutInput.density,
                            layoutInput.layoutDirection,
                            layoutInput.fontFamilyResolver,
                            constraints,
                        )
                        val size = constraints.constrain(
                            IntSize(
                                ContentFormatter.ceilToInt(multiParagraph.width),
                                ContentFormatter.ceilToInt(multiParagraph.height),
                            )
                        )
                        return@run TextLayoutResult(input, multiParagraph, size)
                    }
                }
            }

            // This must run before paragraphIntrinsics is read, or the reads below throw
            // IllegalStateException.
            handler.layoutIntrinsics(layoutDirection)
            val minWidth = constraints.minWidth
            // Width is bounded only when wrapping or ellipsis can make use of it; otherwise lines
            // are measured unbounded.
            var maxWidth = if ((softWrap || overflow == TextOverflow.Ellipsis) && constraints.hasBoundedWidth) {
                constraints.maxWidth
            } else {
                Constraints.Infinity
            }
            // Without soft wrap, an ellipsis is honoured by limiting layout to one line.
            val finalMaxLines = if (!softWrap && overflow == TextOverflow.Ellipsis) 1 else lineLimit
            // Example: constraints of 0 to 300 and a max intrinsic width of 120.4 give 121, kept
            // within 0 to 300, so the paragraph is 121 wide; a fixed width of 200 to 200 skips
            // this and lays out at 200.
            if (minWidth != maxWidth) {
                val measuredIntrinsics = handler.paragraphIntrinsics
                    ?: throw IllegalStateException("layoutIntrinsics must be called first")
                maxWidth = ContentFormatter.ceilToInt(measuredIntrinsics.maxIntrinsicWidth)
                    .coerceIn(minWidth, maxWidth)
            }
            val intrinsics = handler.paragraphIntrinsics
                ?: throw IllegalStateException("layoutIntrinsics must be called first")
            val multiParagraph = MultiParagraph(
                intrinsics,
                Constraints(0, maxWidth, 0, constraints.maxHeight),
                finalMaxLines,
                handler.overflow,
            )
            val size = constraints.constrain(
                IntSize(
                    ContentFormatter.ceilToInt(multiParagraph.width),
                    ContentFormatter.ceilToInt(multiParagraph.height),
                )
            )
            TextLayoutResult(
                TextLayoutInput(
                    handler.text,
                    handler.style,
                    handler.placeholders,
                    handler.maxLines,
                    handler.softWrap,
                    handler.overflow,
                    handler.density,
                    layoutDirection,
                    handler.fontFamilyResolver,
                    constraints,
                ),
                multiParagraph,
                size,
            )
        }

        val widthPixels = newResult.size.width
        val height = newResult.size.height

        var baseline = 0

        // The side effects below run only when the result differs from the previous one.
        if (textLayoutResult != newResult) {
            // The previous coordinates are carried over, and the stale flag is cleared once a
            // fresh result is stored.
            state.layoutResultState.value = LayoutResultHolder(newResult, layoutResult?.coordinates)

            state.layoutResultStale = false

            onLayout.invoke(newResult)

            ContentFormatter.notifyLayoutChange(
                state,
                textLayoutState,
                paragraphStyle,
            )
        }

        if (maxLines == 1) {
            baseline =
                ContentFormatter.ceilToInt(
                    newResult.multiParagraph.getLineBottom(0)
                )
        }

        // The conversion uses the density given to this policy, not the measure scope's.
        state.singleLineHeight.value = with(this@TextFieldMeasurePolicy.density) { baseline.toDp() }

        // Baselines are rounded to whole pixels, and nothing is placed in the layout.
        return layout(
            widthPixels,
            height,
            mapOf(
                FirstBaseline to Math.round(newResult.firstBaseline),
                LastBaseline to Math.round(newResult.lastBaseline),
            ),
        ) {}
    }

    /**
     * Follows the same width and line-limit rules as measure but never reads the stored result;
     * with wrapping off and no ellipsis the width argument has no effect.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<IntrinsicMeasurable>,
        width: Int,
    ): Int {
        val handler = state.delegate
        handler.layoutIntrinsics(layoutDirection)
        val intrinsics = handler.paragraphIntrinsics
            ?: throw IllegalStateException("layoutIntrinsics must be called first")
        val ellipsis = handler.overflow == TextOverflow.Ellipsis
        return ContentFormatter.ceilToInt(
            MultiParagraph(
                intrinsics,
                Constraints(0, if (handler.softWrap || ellipsis) width else Constraints.Infinity, 0, Constraints.Infinity),
                if (!handler.softWrap && ellipsis) 1 else handler.maxLines,
                handler.overflow,
            ).height
        )
    }
}
