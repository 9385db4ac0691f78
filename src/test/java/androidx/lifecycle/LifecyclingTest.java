/*
 * Checks how Lifecycling classifies observer classes by looking for a same-package companion named
 * after the observer with a _LifecycleAdapter suffix. The two classes after the test supply those
 * companions: one has a constructor taking the observer, and one has none. Annotated observers,
 * and subclasses of them, get kind 1. Observers with a usable adapter, or whose superclass has
 * one, get kind 2.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class LifecyclingTest {

    public static class Annotated implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void started() {}
    }

    public static class AnnotatedChild extends Annotated {}

    public static class Generated implements LifecycleObserver {}

    public static class GeneratedChild extends Generated {}

    public static class Broken implements LifecycleObserver {}

    @Test
    public void anObserverIsReflectiveUnlessItOrAllItsObserverSupertypesHaveAGeneratedAdapter() {
        assertEquals(1, Lifecycling.getObserverKind(Annotated.class));
        assertEquals(1, Lifecycling.getObserverKind(AnnotatedChild.class));
        assertEquals(2, Lifecycling.getObserverKind(Generated.class));
        assertEquals(2, Lifecycling.getObserverKind(GeneratedChild.class));
        // GeneratedChild has no adapter of its own and reuses its superclass's entry, so both keys
        // map to equal values in classToAdapters.
        assertEquals(Lifecycling.classToAdapters.get(Generated.class), Lifecycling.classToAdapters.get(GeneratedChild.class));
    }

    @Test
    public void anAdapterWithoutAConstructorForItsObserverIsAnError() {
        // An adapter class exists for Broken but has no constructor taking Broken, so
        // classification throws instead of returning a kind.
        assertThrows(RuntimeException.class, () -> Lifecycling.getObserverKind(Broken.class));
    }
}

/**
 * Its name matches what Lifecycling looks up for Generated, and its constructor takes that
 * observer.
 */
class LifecyclingTest_Generated_LifecycleAdapter {
    LifecyclingTest_Generated_LifecycleAdapter(LifecyclingTest.Generated observer) {}
}

class LifecyclingTest_Broken_LifecycleAdapter {}
