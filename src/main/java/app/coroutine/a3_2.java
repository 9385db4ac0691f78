/*
 * Dispatches an animation frame callback by kind. Only kind 25 has a body, which writes the
 * animated value into the captured SwipeOffsetState's offset.
 */
package app.coroutine;

import app.markdown.SwipeOffsetState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A merged lambda: kind picks the body. Kind 25 is the frame block of SwipeOffsetState.animateTo: each animated
 * value becomes the offset; the velocity is not used.
 */
public final class a3_2 implements Function2<Object, Object, Object> {
    public final Object captured;
    public final int kind;

    public a3_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    /**
     * value must be a Float; velocity is ignored.
     */
    @Override
    public Object invoke(Object value, Object velocity) {
        // Every other kind throws IllegalStateException.
        if (kind != 25) {
            throw new IllegalStateException("No body for kind " + kind);
        }
        ((SwipeOffsetState) captured).offset.i((Float) value);
        return Unit.INSTANCE;
    }
}
