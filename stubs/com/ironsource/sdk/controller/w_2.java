// Stand-in for com.ironsource.sdk.controller.w_2, a renamed back-invoked callback: runs its action on a back press.
package com.ironsource.sdk.controller;

import android.window.OnBackInvokedCallback;

public final class w_2 implements OnBackInvokedCallback {
    private final Runnable onBack;

    public w_2(Runnable onBack) {
        this.onBack = onBack;
    }

    @Override
    public void onBackInvoked() {
        onBack.run();
    }
}
