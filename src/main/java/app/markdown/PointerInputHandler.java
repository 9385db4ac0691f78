/*
 * Stateless shared handler: INSTANCE casts the scope to n2.o0_2 and runs a new
 * PointerInputHandler2 through its M0 call.
 */
package app.markdown;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public static final PointerInputHandler INSTANCE = new PointerInputHandler();

    @Override
    public final Object invoke(n2.z_2 pointerScope, kotlin.coroutines.Continuation continuation) {
        PointerInputHandler2 pointerInputHandler2 = new PointerInputHandler2(2, null, 0);
        Object result = ((n2.o0_2) pointerScope).M0(pointerInputHandler2, continuation);
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other result
        // becomes ho.b0_2.a.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : ho.b0_2.a;
    }
}
