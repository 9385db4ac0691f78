// Stand-in for androidx.fragment.app.l, a renamed merged Runnable whose kind picks the body: kind 1 runs again
// the pending step (a Function0) that the reference it was given holds, as the snapshotter's token retry asks.
// Other kinds are not written yet.
package androidx.fragment.app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class l implements Runnable {
    private final Object target;
    private final int kind;

    public l(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((Function0<?>) ((Ref.ObjectRef<?>) target).element).invoke();
                return;
            default:
                throw new UnsupportedOperationException("l kind " + kind);
        }
    }
}
