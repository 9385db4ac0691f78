/*
 * Packs many different two-argument callbacks into one class: kind picks a branch in invoke, and
 * first, second, third and flags carry the values that branch needs. For every kind except 0,
 * invoke treats p1 as a Composer, casts the stored slots to the parameter types of a fixed render
 * function and calls it. p2 is read only by kind 0. The constructors differ in which slots they
 * fill: several pin kind to 0, 1, 3, 15 or 16, and two general ones take kind as a parameter.
 * Because the slots are untyped, the stored values must match the chosen kind, or invoke fails
 * with a cast error.
 */
package app.offerings

import app.box.BoxState
import app.cards.CardModel
import app.cards.CardViews
import app.content.CapturePart
import app.controls.Controls
import app.grid.GridViews
import app.icons.IconSpec
import app.layouts.BoxViews
import app.layouts.PagerViews
import app.lazy.CachedCapture
import app.lazy.ItemContentHolder
import app.lazy.LazyLayoutItems
import app.material.ControlColors
import app.pager.PagerPage
import app.pages.PageViews
import app.panels.PanelViews
import app.callbacks2.LegacyPaywall
import app.callbacks2.PaywallView
import app.runtime.ComposeFlags
import d1.i0_2 as Composer
import app.runtime.StateValue
import app.saveable.SaveableHolder
import app.screens.ScreenViews
import app.sections.SectionStyle
import app.selection.SelectionState
import app.selection.SelectionViews
import app.shape.CornerShape
import app.sheet.SheetState
import app.sheet.SheetViews
import app.state.ScreenState
import app.surface.SurfaceViews
import app.tabs.TabItem
import app.text.ListState
import app.transition.TransitionScope
import app.typography.TypeStyle
import app.ui.LayoutAlign
import app.ui.UiModifier
import app.views.PaywallViews

/** Two-argument callback whose behaviour is chosen by [kind]. */
class DispatchLambda : Function2<Any?, Any?, Unit> {
    /**
     * Kind 0 builds an OfferingsFallback, kinds 1 to 20 each call a fixed render function, and any
     * other value, including a negative one, draws the card dialog.
     */
    @JvmField val kind: Int
    /**
     * For kind 0, first is the offerings source, second the error callback and third the success
     * callback. Slot order is not always parameter order: kinds 10, 16 and 20 pass third before
     * second.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val flags: Int
    @JvmField val third: Any?

    constructor(flags: Int, source: OfferingsSource, onError: Function1<*, *>, onSuccess: Function1<*, *>) {
        // Stores the source and both callbacks together with the flags for the fallback branch.
        this.kind = 0
        this.first = source
        this.second = onError
        this.flags = flags
        this.third = onSuccess
    }

    /**
     * For kind 0 both arguments go to a new OfferingsFallback; every other kind casts p1 to
     * Composer and ignores p2.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (this.kind) {
            // A new OfferingsFallback is built from the stored slots on each call.
            0 -> OfferingsFallback(first as OfferingsSource, second as Function1<*, *>, flags, third as Function1<*, *>).invoke(p1, p2)
            // Kinds 1, 3, 15 and 16 pass updateChanged(1) and hand flags over as a separate
            // argument. Most other kinds fold flags into the argument with or 1, so bit 0 is
            // always set; for example, flags 6 gives updateChanged(7).
            1 -> LazyLayoutItems.renderItem(
                first as CachedCapture, second, flags, third, p1 as Composer, ComposeFlags.updateChanged(1)
            )
            2 -> (first as ItemContentHolder).render(
                second, third as CapturePart, p1 as Composer, ComposeFlags.updateChanged(flags or 1)
            )
            3 -> PaywallViews.paywall(
                first as LegacyPaywall, second as PaywallView, third as UiModifier, p1 as Composer,
                ComposeFlags.updateChanged(1), flags
            )
            4 -> (first as SaveableHolder).render(
                third as Array<*>, second as Function1<*, *>, p1 as Composer, ComposeFlags.updateChanged(flags or 1)
            )
            // Kind 5 applies or 1 to the result of updateChanged rather than to its argument, so
            // with flags 6 the argument is 6 and bit 0 is set afterwards.
            5 -> (first as CapturePart).render(
                second, third, p1 as Composer, ComposeFlags.updateChanged(flags) or 1
            )
            6 -> (first as TransitionScope).render(
                second, third as CapturePart, p1 as Composer, ComposeFlags.updateChanged(flags or 1)
            )
            7 -> ScreenViews.list(
                first as ListState, second as UiModifier, third as ArrayList<*>, p1 as Composer,
                ComposeFlags.updateChanged(flags or 1)
            )
            8 -> ScreenViews.section(
                first as List<*>, second as SectionStyle, third as CapturePart, p1 as Composer,
                ComposeFlags.updateChanged(flags or 1)
            )
            9 -> Controls.button(
                first as ControlColors, second as CornerShape, third as Function0<*>, p1 as Composer,
                ComposeFlags.updateChanged(flags or 1)
            )
            // The tabs call takes the modifier from third before the callback from second.
            10 -> PageViews.tabs(
                first as TabItem, third as UiModifier, second as Function1<*, *>, p1 as Composer,
                ComposeFlags.updateChanged(flags or 1)
            )
            11 -> SurfaceViews.surface(
                first as UiModifier, second as StateValue, third as CapturePart, p1 as Composer,
                ComposeFlags.updateChanged(flags or 1)
            )
            12 -> PanelViews.panel(
                first as ScreenState, second as Function0<*>, third as Function0<*>, p1 as Composer,
                ComposeFlags.updateChanged(flags or 1)
            )
            13 -> GridViews.grid(
                first as List<*>, second as UiModifier, third as CapturePart, p1 as Composer,
                ComposeFlags.updateChanged(flags or 1)
            )
            14 -> BoxViews.box(
                first as BoxState, second as LayoutAlign, third as CapturePart, p1 as Composer,
                ComposeFlags.updateChanged(flags or 1)
            )
            15 -> PagerViews.page(
                first as PagerPage, flags, second as IconSpec, third as UiModifier, p1 as Composer,
                ComposeFlags.updateChanged(1)
            )
            16 -> SelectionViews.selectable(
                first as UiModifier, third as SelectionState, second as Function1<*, *>, p1 as Composer,
                ComposeFlags.updateChanged(1), flags
            )
            17 -> SelectionViews.selection(
                first as SelectionState, second as UiModifier, third as CapturePart, p1 as Composer,
                ComposeFlags.updateChanged(flags or 1)
            )
            18 -> SheetViews.sheet(
                first as SheetState, second as UiModifier, third as Function3<*, *, *, *>, p1 as Composer,
                ComposeFlags.updateChanged(flags or 1)
            )
            19 -> CardViews.card(
                first as CardModel, second as ScreenState, third as TypeStyle, p1 as Composer,
                ComposeFlags.updateChanged(flags or 1)
            )
            20 -> CardViews.cardList(
                first as List<*>, third as ScreenState, second as Function1<*, *>, p1 as Composer,
                ComposeFlags.updateChanged(flags or 1)
            )
            else -> CardViews.cardDialog(
                first as ScreenState, second as Function1<*, *>, third as UiModifier, p1 as Composer,
                ComposeFlags.updateChanged(flags or 1)
            )
        }
    }

    /**
     * Kind 3 puts the paywall, view and modifier in first, second and third, and invoke passes
     * flags as the paywall call's last argument.
     */
    constructor(paywall: LegacyPaywall, view: PaywallView, modifier: UiModifier, defaults: Int, flags: Int) {
        this.kind = 3
        this.first = paywall
        this.second = view
        this.third = modifier
        this.flags = flags
    }

    /**
     * Kind 1 keeps flags apart from the changed value; invoke passes it to renderItem between the
     * key and the content.
     */
    constructor(state: CachedCapture, key: Any?, flags: Int, content: Any?, defaults: Int) {
        this.kind = 1
        this.first = state
        this.second = key
        this.flags = flags
        this.third = content
    }

    /**
     * The caller supplies kind and must pass values whose types match that kind's casts in invoke.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.flags = flags
    }

    /**
     * Types the callback as Function1 and stores it in second, for branches that cast second to
     * Function1, such as kinds 4, 10, 16 and 20.
     */
    constructor(first: Any?, third: Any?, second: Function1<*, *>, flags: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        this.second = second
        this.flags = flags
    }

    /**
     * Kind 15 passes flags as the page call's second argument, while the changed value stays
     * updateChanged(1).
     */
    constructor(page: PagerPage, flags: Int, icon: IconSpec, modifier: UiModifier, defaults: Int) {
        this.kind = 15
        this.first = page
        this.flags = flags
        this.second = icon
        this.third = modifier
    }

    /**
     * Kind 16 puts the modifier in first, the selection state in third and the change callback in
     * second, matching how invoke reads them.
     */
    constructor(modifier: UiModifier, state: SelectionState, onChange: Function1<*, *>, defaults: Int, flags: Int) {
        this.kind = 16
        this.first = modifier
        this.third = state
        this.second = onChange
        this.flags = flags
    }
}
