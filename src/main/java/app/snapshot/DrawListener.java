/*
 * Reacts to each draw pass of the tree by posting a CommandRunnable, carrying the view and a
 * DrawListenerRemover, to the view's next animation frame. The work therefore runs after the draw
 * instead of inside the draw callback.
 */
package app.snapshot;

import android.view.View;
import android.view.ViewTreeObserver;

import app.runnable.CommandRunnable;

public final class DrawListener implements ViewTreeObserver.OnDrawListener {
    public final View view;
    public final DrawListenerRemover task;

    public DrawListener(View view, DrawListenerRemover task) {
        this.view = view;
        this.task = task;
    }

    @Override
    public final void onDraw() {
        View view = this.view;
        DrawListenerRemover task = this.task;
        // Queued for the next animation frame, so onDraw itself returns without doing the work.
        view.postOnAnimation(new CommandRunnable(10, view, task));
    }
}
