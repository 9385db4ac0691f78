// Stand-in for com.ironsource.bj_2, a renamed merged Runnable whose kind picks the body: kind 11 runs a
// FullyDrawnOnDrawListener's draw step on the next animation frame, kind 16 answers a credential clear. Other kinds
// are not written yet.
package com.ironsource;

import activity.FullyDrawnOnDrawListener;

public final class bj_2 implements Runnable {
    private final Object target;
    private final int kind;

    public bj_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                ((FullyDrawnOnDrawListener) target).onDraw();
                return;
            case 16:
                // A credential clear's success: the caller's callback gets no result.
                ((androidx.credentials.CredentialManagerCallback) target).onResult(null);
                return;
            default:
                throw new UnsupportedOperationException("bj_2 kind " + kind);
        }
    }
}
