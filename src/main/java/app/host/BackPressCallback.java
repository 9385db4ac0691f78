package app.host;

import app.remoteconfig.MutableState;

import activity.BackCallback;

import app.function.AlphaValue;

/**
 * Enabled from construction, since super is passed true.
 */
public final class BackPressCallback extends BackCallback {

    public final MutableState state;

    public BackPressCallback(MutableState state) {
        super(true);
        this.state = state;
    }

    /**
     * Reads the state at press time, so the latest stored AlphaValue runs.
     */
    @Override
    public final void handleOnBackPressed() {
        ((AlphaValue) state.getValue()).invoke();
    }
}
