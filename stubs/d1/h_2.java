// Stands in for the Compose runtime's top-level helpers (renamed; the code also names them app.remoteconfig.ComposerKt
// and ChangedFlags): F is updateChangedFlags, w is mutableStateOf, D is Updater.set, h LaunchedEffect, y a
// composition local's read, t the frame clock of a coroutine context, E snapshotFlow.
// The stand-in composer always runs its content, so the changed flags pass through unchanged.
package d1;

public final class h_2 {
    private h_2() {}

    public static int F(int flags) {
        return flags;
    }

    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static int update(int flags) {
        return flags;
    }

    public static int flags(int flags) {
        return flags;
    }

    public static void update(i0_2 composer, Object value, kotlin.jvm.functions.Function2 setter) {
        composer.apply(value, setter);
    }

    public static void runSetter(i0_2 composer, Object block) {}

    // Updater.set: the node being made takes the value through the setter.
    public static void D(i0_2 composer, Object value, kotlin.jvm.functions.Function2 setter) {
        composer.apply(value, setter);
    }

    public static void set(i0_2 composer, Object value, kotlin.jvm.functions.Function2 setter) {
        composer.apply(value, setter);
    }

    public static void applyValue(i0_2 composer, Object value, kotlin.jvm.functions.Function2 setter) {
        composer.apply(value, setter);
    }

    // Updater's apply step (the composite key hash's): nothing to apply to a view.
    public static void z(i0_2 composer, Object block) {}

    public static void apply(i0_2 composer, Object block) {}

    public static void runBlock(i0_2 composer, Object block) {}

    /** rememberCoroutineScope: a scope on the main thread. */
    public static kotlinx.coroutines.CoroutineScope n(i0_2 composer) {
        // Each call gives a new scope that nothing cancels, unlike Compose's
        // rememberCoroutineScope, which keeps one scope per call site and cancels it when the call
        // leaves the composition.
        return kotlinx.coroutines.CoroutineScopeKt.MainScope();
    }

    public static <T> m1_2<T> w(T value) {
        return new m1_2<>(value);
    }

    // derivedStateOf: a state whose value is computed when read.
    public static androidx.compose.runtime.State q(kotlin.jvm.functions.Function0 calculation) {
        // The calculation reruns on every read with nothing cached, unlike Compose's
        // derivedStateOf, which keeps its result until a state it read changes.
        return (androidx.compose.runtime.State) () -> calculation.invoke();
    }

    // SideEffect: runs once the composition that asks for it is applied, here at once.
    public static void j(kotlin.jvm.functions.Function0 effect, i0_2 composer) {
        effect.invoke();
    }

    // LaunchedEffect: with no composition scope here, the effect does not start (as androidx.compose.runtime's).
    public static void h(Object key1, Object key2, Object block, i0_2 composer) {}

    // LaunchedEffect of one key (f) and of three (g): likewise not started.
    public static void f(i0_2 composer, Object key, Object block) {}

    public static void g(Object key1, Object key2, Object key3, Object block, i0_2 composer) {}

    // DisposableEffect: with no composition to leave, nothing is set up or disposed here.
    public static void d(Object key, Object effect, i0_2 composer) {}

    // rememberUpdatedState: a state holding the latest value (the stand-in composer remembers nothing).
    public static <T> m1_2<T> B(T value, i0_2 composer) {
        return new m1_2<>(value);
    }

    // read: a composition local's value from a map; the stand-in locals hold one value each.
    public static Object y(q1_2 map, androidx.compose.runtime.ProvidableCompositionLocal local) {
        return local.getCurrent();
    }

    /** The composer's composite key hash, folded to an int. */
    public static int keyHash(i0_2 composer) {
        return Long.hashCode(composer.T);
    }

    // CompositionLocalProvider: runs the content; the values are not handed down, as locals hold one value here.
    public static void b(u1_2[] values, kotlin.jvm.functions.Function2 content, i0_2 composer, int changed) {
        content.invoke(composer, 0);
    }

    /** monotonicFrameClock: the frame clock of a coroutine context. */
    public static clock.FrameClock t(kotlin.coroutines.CoroutineContext context) {
        return clock.FrameClockKt.frameClock(context);
    }

    /** snapshotFlow */
    public static kotlinx.coroutines.flow.Flow E(kotlin.jvm.functions.Function0 block) {
        return FramesKt.snapshotFlowOf(block);
    }
}
