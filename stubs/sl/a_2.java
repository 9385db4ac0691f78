// Stand-in for the paywall UI library's merged class of static helpers (renamed; not served): the open base that
// paywall.dismissal.PlaceholderState extends; a_5, the outlined circle icon, built once; and the image load step m
// (no image loader here, so it ends at once with nothing loaded); F, a continuation intercepted.
package sl;

public class a_2 {
    /** Trace.beginSection */
    public static void k(String name) {
        android.os.Trace.beginSection(name);
    }
    public static g2.f_2 a_5;

    /** intercepted: the continuation as its dispatcher resumes it. */
    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation<Object> F(kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation<Object>) continuation);
    }

    public static Object m(java.net.URL url, Object painter, Object event, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
