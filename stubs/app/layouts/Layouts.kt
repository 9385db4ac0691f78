// Stand-in for box and pager-page composables (renamed): they draw nothing here.
package app.layouts

object BoxViews {
    @JvmStatic fun box(state: app.box.BoxState, align: app.ui.LayoutAlign, content: app.content.CapturePart, composer: d1.i0_2, changed: Int) {}
}

object PagerViews {
    @JvmStatic fun page(page: app.pager.PagerPage, index: Int, icon: app.icons.IconSpec, modifier: app.ui.UiModifier, composer: d1.i0_2, changed: Int) {}
}
