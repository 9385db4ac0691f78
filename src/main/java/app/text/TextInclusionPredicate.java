/*
 * Adapts a two-argument function to Layout.TextInclusionStrategy, so each segment test is answered
 * by that function.
 */
package app.text;

import kotlin.jvm.functions.Function2;

import android.graphics.RectF;
import android.text.Layout;

public final class TextInclusionPredicate implements Layout.TextInclusionStrategy {

    public final Function2 predicate;

    public TextInclusionPredicate(Function2 predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean isSegmentInside(RectF segment, RectF container) {
        // A null result or a non-Boolean result throws here, through the cast or the unboxing.
        return ((Boolean) predicate.invoke(segment, container)).booleanValue();
    }
}
