/*
 * Measures a badge layout in three named slots, "stack", "badge" and "background", through the
 * receiver passed as the first argument, with each slot's content built from the constructor
 * fields. The stack and badge are measured first against the incoming constraints. Their sizes set
 * the overall width and height, and only then is the background measured at that size. The three
 * results and platformLocation go into a FieldDescriptor in the final call, whose value is
 * returned.
 */
package app.badge

import app.callbacks2.ButtonState
import app.screen.StyleOverrides
import app.theme.ColorScheme
import n1.d_2
import r2.h1_2
import r2.s1_2
import r2.t0_2
import r3.a_2
import r3.b_2
import r3.i_2

class BadgeLayout(
    val platformRequestBuilder: ResultState,
    val context: ButtonState,
    val contentDescriptionText: Function2<*, *, *>,
    val isInitializedRequest: ColorScheme,
    val isInitialized: Function0<*>,
    val emailAddress: Set<*>,
    val hasActiveRecaptchaConfig: Function0<*>,
    val clickable: Boolean,
    val headers: Boolean?,
    val drawContent: StyleOverrides,
    val platformLocation: Boolean,
) : Function2<s1_2, a_2, Any> {
    override fun invoke(
        p1: s1_2,
        p2: a_2
    ): Any {
        val subcompose: s1_2 = p1
        val constraints: a_2 = p2

        // The stack slot's content is StackContent, which gets nine of the fields, and this
        // result's a field alone sets the layout width.
        val stackPlaceable: h1_2 =
            (io.o_2.E1(
                subcompose.P(
                    "stack",
                    d_2(
                        -109550695,
                        StackContent(
                            platformRequestBuilder,
                            context,
                            contentDescriptionText,
                            isInitializedRequest,
                            isInitialized,
                            emailAddress,
                            hasActiveRecaptchaConfig,
                            clickable,
                            headers
                        ),
                        true
                    )
                )
            ) as t0_2).K(constraints.a)
        // The badge slot's content is BadgeContent with trailing code 1. Only its b field is read,
        // so the badge adds to the height but never to the width.
        val badgePlaceable: h1_2 =
            (io.o_2.E1(
                subcompose.P(
                    "badge",
                    d_2(
                        1154758430,
                        BadgeContent(
                            drawContent,
                            context,
                            contentDescriptionText,
                            isInitializedRequest,
                            emailAddress,
                            1
                        ),
                        true
                    )
                )
            ) as t0_2).K(constraints.a)
        val badgeHeight = badgePlaceable.b
        val width = stackPlaceable.a
        // For example, a stack with a of 100 and b of 40 and a badge with b of 12 give width 100
        // and height 52.
        val height = stackPlaceable.b + badgeHeight
        // The background has to come after the other two: its content is given stackPlaceable, and
        // its size depends on both earlier results.
        val backgroundMeasurable: t0_2 =
            io.o_2.E1(
                subcompose.P(
                    "background",
                    d_2(
                        759871553,
                        BackgroundContent(
                            drawContent,
                            platformRequestBuilder,
                            platformLocation,
                            stackPlaceable
                        ),
                        true
                    )
                )
            ) as t0_2
        // Each flag is 1 when its dimension is non-negative, so the product is 0, and i_2.a is
        // reached, when either width or height is negative.
        if (((if (width >= 0) 1 else 0) and (if (height < 0) 0 else 1)) == 0) {
            i_2.a("width and height must be >= 0")
        }
        // The background is measured at exactly the combined size.
        val backgroundPlaceable: h1_2 = backgroundMeasurable.K(b_2.h(width, width, height, height))
        // The returned value receives the layout size plus a FieldDescriptor holding the
        // background, badge and stack results in that order, with platformLocation and code 0.
        return subcompose.v(
            width,
            height,
            io.u_2.a,
            FieldDescriptor(
                backgroundPlaceable,
                this.platformLocation,
                badgePlaceable,
                stackPlaceable,
                0
            )
        )
    }
}
