/*
 * One Function1 class with three behaviours chosen by kind. Kind 0 takes an r3.l value, converts
 * its low 32 bits through density.h0 and stores the result in state as a Dp. Kind 1 builds a
 * magnifier modifier from the given Function0. Any other kind converts an r3.h_2 size through
 * density.L, packs it into an r3.l and stores that in the same state.
 */
package app.markdown;

import android.os.Build;

public final class MagnifierLambda implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final androidx.compose.ui.unit.Density density;
    public final d1.c1_2 state;

    public MagnifierLambda(androidx.compose.ui.unit.Density density, d1.c1_2 state, int kind) {
        this.kind = kind;
        this.density = density;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    int lowBits = (int) (((r3.l) arg).a & 0xffffffffL);
                    float dp = this.density.h0(lowBits);
                    androidx.compose.ui.unit.Dp value = new androidx.compose.ui.unit.Dp(dp);
                    state.setValue(value);
                    break;
                }
            case 1:
                {
                    kotlin.jvm.functions.Function0 provider = (kotlin.jvm.functions.Function0) arg;
                    hm.f0_2 sourceCenter = new hm.f0_2(2, provider);
                    // The size callback is this class again with kind 2, sharing density and
                    // state, so it takes the default branch.
                    MagnifierLambda onSizeChanged = new MagnifierLambda(this.density, state, 2);
                    if (!y.d1_2.a()) {
                        throw new UnsupportedOperationException(
                                "Magnifier is only supported on API level 28 and higher.");
                    }

                    // API level 28 exactly selects y.o1_2.b; any higher level selects y.o1_2.c.
                    y.o1_2 ms = (Build.VERSION.SDK_INT == 28)
                            ? y.o1_2.b
                            : y.o1_2.c;

                    return y.d1_2.a() ? new y.a1_2(sourceCenter, onSizeChanged, ms) : androidx.compose.ui.Modifier.Companion;
                }
            default:
                {
                    r3.h_2 size = (r3.h_2) arg;
                    float width = r3.h_2.b(size.a);
                    androidx.compose.ui.unit.Density unitDensity = this.density;
                    // The second value is masked to 32 bits so a negative result cannot fill the
                    // high half. With 3 and -1 the packed long is 0x00000003FFFFFFFF; without the
                    // mask it would be -1.
                    long packed = (long) unitDensity.L(width) << 32 | unitDensity.L(r3.h_2.a(size.a)) & 0xffffffffL;
                    r3.l p = new r3.l(packed);
                    state.setValue(p);
                    break;
                }
        }
        return ho.b0_2.a;
    }
}
