// Compose foundation's offset nodes, window-insets pieces and disposable-effect results under renamed names (not to be
// had here): an offset in dp (o, p) and whether it is relative to the layout direction (q, s); a view's insets
// listener and the insets' size in a density (none here); an effect result that runs its teardown (kind 0 takes the
// insets listener off its view, kind 1 takes a registration off its holder).
package e0

class f1_2(@JvmField val o: Float, @JvmField val p: Float, @JvmField val q: Boolean)

class h1_2(@JvmField val o: Float, @JvmField val p: Float, @JvmField val s: Boolean)

class e2_2 {
    fun a(view: android.view.View) {}

    fun b(view: android.view.View) {}
}

class c2_2 {
    fun d(density: androidx.compose.ui.unit.Density): Int = 0
}

class d2_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) {
    fun dispose() {
        if (kind == 0) (a as e2_2).b(b as android.view.View) else (a as h0.w0_2).c.remove(b)
    }
}
