// Stands in for Compose UI's suspending pointer-input node (renamed): q is its handler; M0 (awaitPointerEventScope)
// waits for pointer events, and with no screen here none come, so it stays suspended.
package n2;

public class o0_2 implements z_2 {
    public androidx.compose.ui.input.pointer.PointerInputEventHandler q;

    public Object M0(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
