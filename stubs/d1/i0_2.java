// Stands in for the Compose runtime's Composer (renamed). The stand-in composables run their content directly, so
// this composer records nothing; restart lambdas only hand it on. A layout node that compiled code emits (b0, k,
// the node setters, p(true)) becomes a LinearLayout in the view group a host composes into
// (androidx.compose.ui.viewinterop.AndroidViewHost), so what the nodes show sits inside it; with no host, nodes are
// only counted.
package d1;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.compose.ui.viewinterop.AndroidViewHost;
import java.util.ArrayDeque;
import kotlin.jvm.functions.Function2;

public class i0_2 {
    // inserting: nothing was composed before, so every node is created.
    public boolean S = true;
    // compoundKeyHash: no groups are kept, so the key is always the same.
    public long T;

    private static final Object NO_HOST = new Object();
    private final ArrayDeque<Object> parents = new ArrayDeque<>();

    // shouldExecute: this composer never skips, so a composable body always runs.
    public boolean O(int parametersChanged, boolean shouldExecute) {
        return true;
    }

    // skipToGroupEnd: nothing was recorded, so there is nothing to skip.
    public void R() {}

    // consume: a composition local's current value.
    public <T> T j(androidx.compose.runtime.ProvidableCompositionLocal<T> local) {
        return local.getCurrent();
    }

    // changed: this composer keeps no slots, so every value counts as changed.
    public boolean c(float value) {
        return true;
    }

    public boolean d(int value) {
        return true;
    }

    public boolean e(long value) {
        return true;
    }

    public boolean f(Object value) {
        return true;
    }

    public boolean g(boolean value) {
        return true;
    }

    // changedInstance.
    public boolean h(Object value) {
        return true;
    }

    // rememberedValue: nothing is remembered, so the slot is always empty (m_2.a).
    public Object L() {
        return m_2.a;
    }

    // updateRememberedValue: nothing is kept.
    public void i0(Object value) {}

    // startRestartGroup, startReplaceGroup: groups are not recorded.
    public i0_2 Z(int key) {
        return this;
    }

    public void X(int key) {}

    // endRestartGroup: there is no recomposition of a single scope here, so there is no scope to restart.
    public v1_2 r() {
        return null;
    }

    // currentCompositionLocalMap: the locals hold one value each, so the map is empty.
    public q1_2 l() {
        return q1_2.EMPTY;
    }

    // startReusableNode and useNode: every node is created anew (S).
    public void b0() {}

    public void l0() {}

    // createNode: a LinearLayout inside the current host view group, which becomes the host of what follows.
    public void k(Object factory) {
        ViewGroup host = AndroidViewHost.INSTANCE.getCurrent().get();
        parents.push(host == null ? NO_HOST : host);
        if (host != null) {
            LinearLayout node = new LinearLayout(host.getContext());
            node.setOrientation(LinearLayout.VERTICAL);
            host.addView(node);
            AndroidViewHost.INSTANCE.getCurrent().set(node);
        }
    }

    // endReplaceGroup (false) or endNode (true): the node's host is current again.
    public void p(boolean endNode) {
        if (!endNode || parents.isEmpty()) return;
        Object parent = parents.pop();
        AndroidViewHost.INSTANCE.getCurrent().set(parent == NO_HOST ? null : (ViewGroup) parent);
    }

    // Updater.set: a node setter applied to the node being built.
    @SuppressWarnings("unchecked")
    public void set(Object value, Function2 setter) {
        ViewGroup current = AndroidViewHost.INSTANCE.getCurrent().get();
        if (current != null && !parents.isEmpty()) setter.invoke(current, value);
    }
}
