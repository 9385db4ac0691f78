/*
 * consumeDelta and applyOffset change the offset directly while dragging is on. animateTo moves it
 * toward a target inside a coroutine and records that coroutine's Job as animationJob. A drag
 * cancels any running animation, and a new animation cancels an older one. pageCount scales the
 * normalized offset into page units.
 */
package app.markdown;

import app.coroutine.a3_2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Holds a normalized offset (0..1) spread over pageCount and animates it with a tween.
public final class SwipeOffsetState {
    /**
     * Normalized position, starting at 1.0f; read through h() and written through i().
     */
    public final d1.i1_2 offset = new d1.i1_2(1.0f);
    /**
     * Starts as TRUE, so drags are accepted until something changes this state.
     */
    public final d1.m1_2 draggingState = d1.h_2.w(Boolean.TRUE);
    public boolean isReversed;
    public k0.e_2 onSettled;
    public kotlinx.coroutines.Job animationJob;
    public boolean isAnimating;
    public int pageCount;

    // Applies a packed drag amount: its vertical part, as consumeDelta does.
    public final void applyOffset(long packed) {
        // The low 32 bits of packed are read as a float's raw bits and used as the delta.
        consumeDelta(Float.intBitsToFloat((int) packed));
    }

    // Applies a drag delta, clamped to the page range, and returns the part that was consumed.
    public final float consumeDelta(float delta) {
        // With dragging off or pageCount 0 nothing changes and 0 is returned; the pageCount check
        // also keeps the later division from running on zero.
        if (isDragging() && this.pageCount != 0) {
            kotlinx.coroutines.Job job = this.animationJob;
            if (job != null) {
                // A running animation is cancelled first so it cannot overwrite the position set
                // by the drag.
                job.cancel(null);
            }
            d1.i1_2 offset = this.offset;
            float current = offset.h();
            float size = this.pageCount;
            float position = current * size;
            // Example: pageCount 4, offset 0.5 gives position 2; delta 3 gives 5, clamped to 4, so
            // offset becomes 1.0 and 2 is returned.
            float clamped = kotlin.ranges.RangesKt.coerceIn(delta + position, 0.0f, size);
            offset.i(clamped / this.pageCount);
            return clamped - position;
        }
        return 0.0f;
    }

    /**
     * Returns Unit immediately when the offset already equals finalTarget.
     */
    public final Object animateTo(float finalTarget, float sensitivity, kotlin.coroutines.Continuation continuation) {
        d1.i1_2 offset = this.offset;
        if (offset.h() != finalTarget) {
            kotlinx.coroutines.Job cancel = this.animationJob;
            if (cancel != null) {
                // The previous job is left alone if it is the caller's own job, since cancelling
                // it would cancel this very call.
                if (cancel == kotlinx.coroutines.JobKt.getJob(continuation.getContext())) {
                    cancel = null;
                }
                if (cancel != null) {
                    cancel.cancel(null);
                }
            }
            this.animationJob = kotlinx.coroutines.JobKt.getJob(continuation.getContext());
            float current = offset.h();
            int i = this.pageCount;

            // The velocity argument is sensitivity divided by pageCount, or 0 when pageCount is 0;
            // for example, sensitivity 8 with 4 pages gives 2.
            Object frame = w.d_2.d(current, finalTarget, i == 0 ? 0.0f : sensitivity / i,
                    w.d_2.r(300, 0, null, 6), new a3_2(this, 25), continuation);

            // A suspended result goes back to the caller so the coroutine suspends; otherwise Unit
            // is returned.
            if (frame == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return frame;
            }
        }
        return Unit.INSTANCE;
    }

    public final boolean isDragging() {
        // The state value is unboxed, so it must hold a non-null Boolean.
        return (Boolean) draggingState.getValue();
    }
}
