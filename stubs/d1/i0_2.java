// Stands in for the Compose runtime's Composer (renamed; the code also names it app.remoteconfig.Composer and
// app.runtime.ComposeWriter). Nothing is remembered and nothing is skipped: a composable body always runs. The nodes
// it emits become views: while a host view is set (AndroidViewHost), createNode adds the node (a LayoutNode view) to
// the current parent and makes it the parent of what composes until its end; the updaters set the node's policy,
// locals, key hash and modifier. With no host, nodes are not made.
package d1;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.viewinterop.AndroidViewHost;
import java.util.ArrayDeque;

public class i0_2 {
    private static final Object NO_NODE = new Object();
    private final ArrayDeque<Object> parents = new ArrayDeque<>();

    /** inserting: every composition here is the first. */
    public boolean S = true;

    /** compoundKeyHash */
    public long T;

    /**
     * The change list writer (M: its change list b, and e whether it is inside a group), the slot table read from
     * (G), the provider updates (o) and the invalidations (v): kept as they are set; nothing is recorded here.
     */
    public final ChangeWriter M = new ChangeWriter();
    public Object G;
    public Object o;
    public Object v;

    public static final class ChangeWriter {
        public Object b;
        public boolean e;
    }

    // shouldExecute: this composer never skips, so a composable body always runs.
    public boolean O(int parametersChanged, boolean shouldExecute) {
        return true;
    }

    public boolean shouldExecute(int parametersChanged, boolean shouldExecute) {
        return true;
    }

    public boolean skipIfPossible(int parametersChanged, boolean shouldExecute) {
        return true;
    }

    // skipToGroupEnd: nothing was recorded, so there is nothing to skip.
    public void R() {}

    public void skip() {}

    public void skipToGroupEnd() {}
    public boolean shouldRun(int parametersChanged, boolean shouldExecute) {
        return true;
    }

    public long getKeyHash() {
        return T;
    }

    public long getCompoundKeyHash() {
        return T;
    }

    // consume: a composition local's current value.
    public <T> T j(androidx.compose.runtime.ProvidableCompositionLocal<T> local) {
        return local.getCurrent();
    }

    // changed: this composer keeps no slots, so every value counts as changed.
    public boolean c(float value) {
        return true;
    }

    public boolean f(Object value) {
        return true;
    }

    public boolean g(boolean value) {
        return true;
    }

    public boolean h(Object value) {
        return true;
    }

    public boolean d(int value) {
        return true;
    }

    public boolean e(long value) {
        return true;
    }

    // changed, changedInt and changedInstance under their own names: always changed.
    public boolean changed(Object value) {
        return true;
    }

    public boolean changedInt(int value) {
        return true;
    }

    public boolean changedInstance(Object value) {
        return true;
    }

    // rememberedValue: nothing is remembered, so the slot is always empty (m_2.a).
    public Object L() {
        return m_2.a;
    }

    public Object rememberedValue() {
        return m_2.a;
    }

    // updateRememberedValue: nothing is kept.
    public void i0(Object value) {}

    // startRestartGroup, startDefaults, endDefaults, startReplaceGroup: groups are not recorded.
    public i0_2 Z(int key) {
        return this;
    }

    public void T() {}

    /** skipping: never, as nothing is remembered. */
    public boolean A() {
        return false;
    }

    /** defaultsInvalid */
    public boolean y() {
        return false;
    }

    public void q() {}

    public void X(int key) {}

    public void startReplaceGroup(int key) {}

    // startMovableGroup, end (endGroup), updateRememberedValue and consume (a local's value) as compiled callers name
    // them: groups are not recorded, nothing is kept.
    public void startMovableGroup(int key, Object dataKey) {}

    public void end(boolean isNode) {}

    public void updateRememberedValue(Object value) {}

    public <T> T consume(androidx.compose.runtime.ProvidableCompositionLocal<T> local) {
        return j(local);
    }

    public i0_2 startRestartGroup(int key) {
        return this;
    }

    /** endRestartGroup, under its own name. */
    public v1_2 endRestartGroup() {
        return null;
    }

    /** endRestartGroup: there is no recomposition, so no scope to restart. */
    public v1_2 r() {
        return null;
    }

    /** currentCompositionLocalMap */
    public q1_2 l() {
        return q1_2.a;
    }

    public q1_2 currentLocals() {
        return q1_2.a;
    }

    public q1_2 currentLocalMap() {
        return q1_2.a;
    }

    public boolean getInserting() {
        return true;
    }

    // startNode, useNode, reuseNode: each node is new.
    public void b0() {}

    public void startNode() {}

    public void startReusableNode() {}

    public void l0() {}

    public void useNode() {}

    public void reuseNode() {}

    /** createNode: the factory's node joins the current parent view and becomes the parent until its end. */
    public void k(Object factory) {
        android.view.ViewGroup parent = AndroidViewHost.INSTANCE.getCurrent().get();
        if (parent == null) {
            parents.push(NO_NODE);
            return;
        }
        // The factory runs here and its view is attached at once, whereas Compose's composer only
        // records the insertion and its applier attaches the node later, when the changes are
        // applied.
        android.view.View node = (android.view.View) ((kotlin.jvm.functions.Function0) factory).invoke();
        parent.addView(node);
        parents.push(parent);
        AndroidViewHost.INSTANCE.getCurrent().set((android.view.ViewGroup) node);
    }

    public void createNode(Object factory) {
        k(factory);
    }

    /** end: the end of a node gives the parent back. */
    public void p(boolean isNode) {
        if (isNode && !parents.isEmpty()) {
            Object parent = parents.pop();
            if (parent != NO_NODE) {
                AndroidViewHost.INSTANCE.getCurrent().set((android.view.ViewGroup) parent);
            }
        }
    }

    public void finishNode(boolean isNode) {
        p(isNode);
    }

    public void endGroup(boolean isNode) {
        p(isNode);
    }

    public void endNode(boolean isNode) {
        p(isNode);
    }

    /** Updater.set: the node being made takes the value through the setter (nothing when no node was made). */
    public void apply(Object value, kotlin.jvm.functions.Function2 setter) {
        android.view.ViewGroup node = AndroidViewHost.INSTANCE.getCurrent().get();
        if (!parents.isEmpty() && parents.peek() != NO_NODE && node instanceof LayoutNode) {
            setter.invoke(node, value);
        }
    }
}
