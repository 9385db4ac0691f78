package app.markdown;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DurationLambda implements Function2 {


    public final long durationMillis;

    /**
     * Only durationMillis is kept; each invoke hands it to ThemedContent.DurationContent.
     */
    public DurationLambda(long durationMillis, int intValue) {
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d1.i0_2 composer = (d1.i0_2) obj;
        ((Integer) obj2).getClass();
        // Flags come from the fixed value 7, not from a stored field.
        int updatedFlags = d1.h_2.F(7);
        ThemedContent.DurationContent(durationMillis, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
