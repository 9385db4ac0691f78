/*
 * Forwards every global layout pass of the observed view tree to the player's updateLayout, so its
 * layout is recomputed after each pass.
 */
package app.video;

import android.view.ViewTreeObserver;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final VideoPlayer host;

    public LayoutListener(VideoPlayer playerController) {
        this.host = playerController;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        this.host.updateLayout();
    }
}
