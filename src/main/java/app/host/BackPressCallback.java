package app.host;

import activity.OnBackPressedCallback;

import d1.c1_2;

import kotlin.jvm.functions.Function0;

public final class BackPressCallback extends OnBackPressedCallback {

    public final c1_2 state;

    public BackPressCallback(c1_2 state) {
        this.state = state;
    }

    /**
     * Reads the state at press time, so the latest stored action runs.
     */
    @Override
    public final void onBackPressed() {
        ((Function0) state.getValue()).invoke();
    }
}
