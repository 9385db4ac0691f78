// Stand-in for the paywall UI library's merged class of static helpers (renamed; not served): the open base that
// paywall.dismissal.PlaceholderState extends; a_5, the outlined circle icon, built once; and the image load step m
// (no image loader here, so it ends at once with nothing loaded); B, A and C, the localized variable keys of a period;
// F, a continuation intercepted.
package sl;

public class a_2 {
    /** The items a paged slot table holds from a position (none: no slots are kept here). */
    public static java.util.List<Object> l(Object slots, Object from, int position, Object to) {
        return java.util.Collections.emptyList();
    }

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

    private static gl.o3 key(billing.product.Period period, gl.o3 day, gl.o3 week, gl.o3 month, gl.o3 year) {
        switch (period.unit) {
            case DAY: return day;
            case WEEK: return week;
            case MONTH: return month;
            case YEAR: return year;
            default: return null;
        }
    }

    /** The localized variable key of a period's unit (B), its short form (A), and of a number of its units (C). */
    public static gl.o3 B(billing.product.Period period) {
        return key(period, gl.o3.DAY, gl.o3.WEEK, gl.o3.MONTH, gl.o3.YEAR);
    }

    public static gl.o3 A(billing.product.Period period) {
        return key(period, gl.o3.DAY_SHORT, gl.o3.WEEK_SHORT, gl.o3.MONTH_SHORT, gl.o3.YEAR_SHORT);
    }

    public static gl.o3 C(billing.product.Period period) {
        return key(period, gl.o3.NUM_DAYS, gl.o3.NUM_WEEKS, gl.o3.NUM_MONTHS, gl.o3.NUM_YEARS);
    }

    public static Object m(java.net.URL url, Object painter, Object event, kotlin.coroutines.Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
