/*
 * Composer-driven helpers that place and draw selection handles, remember a paywall style state,
 * check arguments and make a button model. selectionHandle works out a side from handle kind,
 * layout direction and crossing, builds a semantics modifier, and passes the position provider,
 * alignment and drawn content to handlePopup, which remembers a popup position and passes it to
 * v3.k_2.a. Each composable merges the caller's changed flags with its own per-argument checks
 * into a dirty mask. That mask decides whether the body runs and which remembered objects are
 * rebuilt. createHandleImage draws into the bitmap, canvas and draw scope kept in the shared
 * HandleImageCache, so every call reuses and may enlarge one image.
 */
package app.paywall5

import android.graphics.Bitmap
import kotlin.math.ceil
import u2.o2_2

abstract class PaywallUi : PaywallHost {
    /**
     * Holds the loaded flag as a Compose State, so readers see later changes to it.
     */
    class ButtonModel(@JvmField val loaded: androidx.compose.runtime.State<Boolean>)

    /**
     * Both visibility hooks do nothing at this level.
     */
    override fun onShown() {}

    override fun onHidden() {}

    companion object {
        @JvmStatic
        fun handlePopup(
            positionProvider: x0.l,
            alignment: t1.c_2,
            content: n1.d_2,
            composer: d1.i0_2,
            changed: Int,
        ) {
            // The changed value has a field of bits for each argument: positionProvider in 0xe,
            // alignment in 0x70 and content in 0x380. When a field is zero, this method runs its
            // own check and writes 4, 32 or 256 for a true result, or 2, 16 or 128 for a false
            // one.
            composer.Z(-1090171650)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(positionProvider) else composer.h(positionProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(alignment)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(content)) 256 else 128)
            }
            // The mask 0x93 keeps bit 1 and the three false-result bits 2, 16 and 128. It equals
            // 146 only when every argument check came back false and bit 1 is clear, and only then
            // is the second argument false.
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                // Non-short-circuit or: every change check still runs.
                val invalid = ((dirty and 0x70) == 32) or
                    ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.f(positionProvider)))
                // The popup position is rebuilt when the alignment field is exactly 32, when the
                // positionProvider field is 4, or, with bit 8 set, when
                // composer.f(positionProvider) is true. A change in content never rebuilds it.
                var popupPosition = composer.L()
                if (invalid || popupPosition === d1.m_2.a) {
                    popupPosition = x0.k_2(alignment, positionProvider)
                    composer.i0(popupPosition)
                }
                // The content field (0x380) is shifted left by 3 into 0x1c00, the fourth
                // argument's field, so a content flag of 256 becomes 2048. The 0x180 bits fill the
                // third argument's field, which belongs to the constant v3.a0_2 passed there.
                v3.k_2.a(
                    popupPosition as x0.k_2,
                    null,
                    v3.a0_2(false, v3.b0_2.Inherit, false),
                    content,
                    composer,
                    ((dirty shl 3) and 0x1c00) or 0x180,
                    2,
                )
            } else {
                composer.R()
            }
            // The object stored in scope.d captures the caller's original changed value, not the
            // locally built dirty mask.
            val scope = composer.r()
            if (scope != null) {
                scope.d = ek.h_2(positionProvider, alignment, content, changed, 14)
            }
        }

        @JvmStatic
        fun selectionHandle(
            positionProvider: x0.l,
            isStartHandle: Boolean,
            direction: q3.j_2,
            handlesCrossed: Boolean,
            targetSize: Long,
            extent: Float,
            modifier: t1.r_2,
            composer: d1.i0_2,
            changed: Int,
        ) {
            // Argument fields use the same three-bit layout: positionProvider 0xe, isStartHandle
            // 0x70, direction 0x380 (checked by its ordinal), handlesCrossed 0x1c00, targetSize
            // 0xe000, and modifier checked through 0x180000.
            composer.Z(-466280168)
            var dirty = if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) composer.f(positionProvider) else composer.h(positionProvider)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.g(isStartHandle)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.d(direction.ordinal)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(handlesCrossed)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                // The targetSize field is set to 0x2000 without any check, and dirtyWithoutSize
                // later clears the whole 0xe000 field.
                dirty = dirty or 0x2000
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 1048576 else 524288)
            }
            val usedSize: Long
            // The mask 0x82493 keeps bit 1, the false-result bits of positionProvider,
            // isStartHandle, direction, handlesCrossed and modifier, and 0x2000. The value 533650
            // is that mask without bit 1, so the second argument is false only when every checked
            // argument came back false.
            if (composer.O(dirty and 1, (0x82493 and dirty) != 533650)) {
                var size = targetSize
                composer.T()
                val dirtyWithoutSize: Int
                // targetSize is kept only when bit 1 of changed is set and composer.y() returns
                // false. With changed = 0, the fixed default below always replaces it.
                if ((changed and 1) != 0 && !composer.y()) {
                    composer.R()
                    dirtyWithoutSize = dirty and 0xe000.inv()
                } else {
                    dirtyWithoutSize = dirty and 0xe000.inv()
                    // Default for the size argument
                    size = 9205357640488583168L
                }
                composer.q()
                // Worked cases: a start handle with Ltr and not crossed gives true, and one with
                // Rtl and crossed also gives true. A start handle with Ltr and crossed gives
                // false. An end handle gets the negation of the same test.
                val isLeft = if (isStartHandle) {
                    (direction == q3.j_2.Ltr && !handlesCrossed) || (direction == q3.j_2.Rtl && handlesCrossed)
                } else {
                    !((direction == q3.j_2.Ltr && !handlesCrossed) || (direction == q3.j_2.Rtl && handlesCrossed))
                }
                // This alignment is the only place isLeft reaches handlePopup directly; it also
                // goes into the semantics block and the content lambda.
                val alignment: t1.d_2 = if (isLeft) t1.a_2.b else t1.a_2.a
                // Only the positionProvider field is forwarded. Adding 0x180 marks the content
                // field, so handlePopup skips its own content check but still checks alignment.
                val providerBits = dirtyWithoutSize and 0xe
                // Non-short-circuit or: every change check still runs.
                val invalid = (providerBits == 4 || ((dirtyWithoutSize and 8) != 0 && composer.h(positionProvider))) or
                    ((dirtyWithoutSize and 0x70) == 32) or
                    composer.g(isLeft)
                // The semantics block is rebuilt when positionProvider or isStartHandle is
                // flagged, or when composer.g(isLeft) is true. Direction and handlesCrossed affect
                // it only through isLeft.
                var semanticsBlock = composer.L()
                if (invalid || semanticsBlock === d1.m_2.a) {
                    semanticsBlock = x0.a_2(positionProvider, isStartHandle, isLeft)
                    composer.i0(semanticsBlock)
                }
                val semanticsModifier = b3.p_2.b(modifier, false, semanticsBlock as vo.c_2)
                // The value from composer.j(u2.j1_2.t) is cast to o2_2 and passed, with the chosen
                // size and side, into the content lambda built by x0.b_2.
                val platformValue = composer.j(u2.j1_2.t) as o2_2
                // usedSize is the size actually drawn, either the default or the passed one, and
                // scope.d captures it below.
                usedSize = size
                handlePopup(
                    positionProvider,
                    alignment,
                    n1.i_2.d(1365123137, x0.b_2(platformValue, usedSize, isLeft, semanticsModifier, positionProvider), composer),
                    composer,
                    providerBits or 0x180,
                )
            } else {
                composer.R()
                // In the skipped branch the passed targetSize is kept as it is.
                usedSize = targetSize
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = x0.c_2(positionProvider, isStartHandle, direction, handlesCrossed, usedSize, extent, modifier, changed)
            }
        }

        @JvmStatic
        fun defaultSelectionHandle(
            modifier: t1.r_2,
            provider: vo.a_2,
            enabled: Boolean,
            composer: d1.i0_2,
            changed: Int,
        ) {
            composer.Z(2111672474)
            // Only modifier honours the caller's field in 0x6. Provider and enabled are checked
            // every time and add 32 or 16 and 256 or 128, whatever changed holds.
            val dirty = (if ((changed and 6) == 0) (if (composer.f(modifier)) 4 else 2) or changed else changed) or
                (if (composer.h(provider)) 32 else 16) or
                (if (composer.g(enabled)) 256 else 128)
            if (composer.O(dirty and 1, (dirty and 0x93) != 146)) {
                e0.c_2.e(composer, t1.a_2.a(e0.s1_2.j(modifier, x0.c0_2.a, x0.c0_2.b), qm.o1_2(provider, enabled, 1)))
            } else {
                composer.R()
            }
            val scope = composer.r()
            if (scope != null) {
                scope.d = jn.c0_2(modifier, provider, enabled, changed, 1)
            }
        }

        /** A button component's view model: loaded as soon as it is made, its resources coming with the paywall. */
        @JvmStatic
        fun createPaywallViewModel(style: app.screen.ButtonStyle, state: app.callbacks2.ButtonState): ButtonModel =
            ButtonModel(androidx.compose.runtime.mutableStateOf(true))

        @JvmStatic
        fun checkNonNegative(value: Long, name: String?) {
            // Zero passes. For example, value -3 with name "count" gives "count (-3) must be >=
            // 0", and a null name prints as "null".
            if (value < 0L) {
                throw IllegalArgumentException("$name ($value) must be >= 0")
            }
        }

        @JvmStatic
        fun checkRoundingUnnecessary(condition: Boolean) {
            // Throws only when condition is false, and the message is the same fixed text whatever
            // the input.
            if (!condition) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        @JvmStatic
        fun createHandleImage(density: x1.d_2, radius: Float): a2.g_2 {
            // The side length is twice the rounded-up radius: radius 10.3 gives 11 × 2 = 22
            // pixels.
            val size = ceil(radius).toInt() * 2
            var imageBitmap = HandleImageCache.bitmap
            var canvas = HandleImageCache.canvas
            var drawScope = HandleImageCache.drawScope
            // The cached bitmap is reused while it is large enough.
            if (imageBitmap == null || canvas == null || size > imageBitmap.a.width || size > imageBitmap.a.height) {
                // A cached bitmap larger than size is kept, so the returned image can be bigger
                // than 2 × ceil(radius). A missing canvas also forces a new bitmap and canvas
                // pair.
                imageBitmap = a2.f0_2.f(size, size, 1)
                HandleImageCache.bitmap = imageBitmap
                canvas = a2.f0_2.a(imageBitmap)
                HandleImageCache.canvas = canvas
            }
            // The draw scope is created once and reused across calls, whatever the bitmap's size.
            if (drawScope == null) {
                drawScope = c2.b_2()
                HandleImageCache.drawScope = drawScope
            }
            val drawParams = drawScope.a
            val layoutDirection = density.a.layoutDirection
            val bitmap: Bitmap = imageBitmap.a
            // Width and height come from the bitmap actually in use, not from size, so the draw
            // area matches a reused larger bitmap.
            val width = bitmap.width.toFloat()
            val height = bitmap.height.toFloat()
            // Two floats packed into one long
            val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
            // The draw scope's four parameters are saved, replaced for this drawing, and put back
            // after canvas.j(). Other users of the cached scope therefore find their earlier
            // values.
            val previousDensity = drawParams.a
            val previousLayoutDirection = drawParams.b
            val previousCanvas = drawParams.c
            val previousSize = drawParams.d
            drawParams.a = density
            drawParams.b = layoutDirection
            drawParams.c = canvas
            drawParams.d = packedSize
            canvas.p()
            c2.d_2.q(drawScope, a2.x_2.b, drawScope.h(), 58)
            // The next two calls pass radius in both halves of a long, in the same high/low layout
            // as packedSize, so their extent is radius by radius.
            c2.d_2.q(
                drawScope,
                a2.f0_2.d(4278190080L),
                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                120,
            )
            c2.d_2.f0(
                drawScope,
                a2.f0_2.d(4278190080L),
                radius,
                (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL),
                120,
            )
            canvas.j()
            drawParams.a = previousDensity
            drawParams.b = previousLayoutDirection
            drawParams.c = previousCanvas
            drawParams.d = previousSize
            // The returned bitmap is the shared cached one, so a later call may draw over it.
            return imageBitmap
        }

        @JvmStatic
        fun rememberStyleState(style: km.q_2, paywallState: an.o_2, composer: d1.i0_2, changed: Int): xl.f_2 {
            // stateValue is read once at the start. It feeds a new xl.f_2 and, when it is
            // non-null, overwrites state.h on every call.
            val stateValue = paywallState.f()
            // paywallState's flags sit in 0x70. The xor maps field 0 to 48, field 16 to 32 and
            // field 32 to 16. So composer.f(paywallState) is consulted only when the field is 0 or
            // has 0x40 set, and a field of exactly 32 counts as changed outright.
            val stateBits = (changed and 0x70) xor 0x30
            val stateChanged = (stateBits > 32 && composer.f(paywallState)) || (changed and 0x30) == 32
            var remembered = composer.L()
            val empty = d1.m_2.a
            // The four mm.c_2 actions differ only in the int 17 to 20 and depend only on
            // paywallState, so each is rebuilt under the same condition.
            if (stateChanged || remembered === empty) {
                remembered = mm.c_2(paywallState, 17)
                composer.i0(remembered)
            }
            val stateAction = remembered as vo.a_2
            val stateChangedAgain = (stateBits > 32 && composer.f(paywallState)) || (changed and 0x30) == 32
            // style's flags sit in 0x6 under the same scheme: a zero field becomes 6, which is
            // above 4, so composer.f(style) decides, while a field of exactly 4 counts as changed.
            val styleBits = (changed and 0xe) xor 6
            // Non-short-circuit or: every change check still runs.
            val stateOrStyleChanged = stateChangedAgain or ((styleBits > 4 && composer.f(style)) || (changed and 6) == 4)
            // The sk.a_2 action depends on both arguments, so a flag on either one rebuilds it.
            var rememberedStyle = composer.L()
            if (stateOrStyleChanged || rememberedStyle === empty) {
                rememberedStyle = sk.a_2(14, paywallState, style)
                composer.i0(rememberedStyle)
            }
            val styleAction = rememberedStyle as vo.a_2
            val secondStateChanged = (stateBits > 32 && composer.f(paywallState)) || (changed and 0x30) == 32
            var rememberedSecond = composer.L()
            if (secondStateChanged || rememberedSecond === empty) {
                rememberedSecond = mm.c_2(paywallState, 18)
                composer.i0(rememberedSecond)
            }
            val secondStateAction = rememberedSecond as vo.a_2
            val thirdStateChanged = (stateBits > 32 && composer.f(paywallState)) || (changed and 0x30) == 32
            var rememberedThird = composer.L()
            if (thirdStateChanged || rememberedThird === empty) {
                rememberedThird = mm.c_2(paywallState, 19)
                composer.i0(rememberedThird)
            }
            val thirdStateAction = rememberedThird as vo.a_2
            val fourthStateChanged = (stateBits > 32 && composer.f(paywallState)) || (changed and 0x30) == 32
            var rememberedFourth = composer.L()
            if (fourthStateChanged || rememberedFourth === empty) {
                rememberedFourth = mm.c_2(paywallState, 20)
                composer.i0(rememberedFourth)
            }
            val fourthStateAction = rememberedFourth as vo.a_2
            // currentValue is read on every call and always written into state.g, so g follows it
            // even when the state object is reused.
            val currentValue = a.a_2.l(composer).a.a()
            val styleChanged = (styleBits > 4 && composer.f(style)) || (changed and 6) == 4
            var rememberedState = composer.L()
            // The xl.f_2 itself is rebuilt only when style is flagged or nothing is stored yet.
            // Otherwise only g and h are updated below.
            if (styleChanged || rememberedState === empty) {
                rememberedState = xl.f_2(
                    currentValue,
                    stateValue,
                    style,
                    stateAction,
                    styleAction,
                    secondStateAction,
                    thirdStateAction,
                    fourthStateAction,
                )
                composer.i0(rememberedState)
            }
            val state = rememberedState as xl.f_2
            state.g.value = currentValue
            // A null stateValue leaves state.h at its previous value instead of clearing it.
            if (stateValue != null) {
                state.h.value = stateValue
            }
            return state
        }
    }
}
