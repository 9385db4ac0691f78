/*
 * Pairs one target object with a kind code so that a single Action class can carry many different
 * reset or teardown steps. run switches on kind, casts target to the type that branch expects and
 * acts on it, so a target of the wrong type throws ClassCastException. Kinds 0 through 11 each
 * have their own branch, and any other value falls to the default. No state is kept between calls
 * beyond the two final fields.
 */
package app.host;

import activity.Cancellable;

import android.view.ActionMode;

import androidx.lifecycle.v0_2;

import app.callbacks2.PaywallView;

import app.remoteconfig.Action;

import app.tasks.CapturePart;

import app.tasks.ListenerHolder;

import app.tasks.SnapshotHolder;

import app.events.MediaHolder;

import app.markdown.SwipeOffsetState;

import app.selection.SelectionHolder;

import app.menu.SelectionHelper;

import app.platform.ResultHolder;

import app.window.DialogHolder;

import app.window.WindowHolder;

import app.foundation.NumberGetter;

import app.state.ClosableValue;

import app.state.StateHolder;

import app.gesture.LongPressTask;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ActionRunnable implements Action {

    public final int kind;

    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // A CopyOnWriteArrayList iterates over a snapshot, so a hook that changes the list
                // while it is being cancelled does not break the loop.
                for (Cancellable hook : (CopyOnWriteArrayList<Cancellable>) ((BackPressCallback) target).getCancellables()) {
                    hook.cancel();
                }
                break;
            case 1:
                ((SnapshotHolder) target).value = null;
                break;
            case 2:
                ListenerHolder holder = (ListenerHolder) target;
                MediaHolder media = holder.pending;
                // The closed flag is reset only when something is pending. The reference is
                // cleared in every case, so a second run finds nothing to reset.
                if (media != null) {
                    media.setClosed(false);
                }
                holder.pending = null;
                break;
            case 3:
                ((CapturePart) target).ready = true;
                break;
            case 4:
                ((LongPressTask) target).cancelTask();
                break;
            case 5:
                ((SwipeOffsetState) target).isAnimating = false;
                break;
            case 6:
                SelectionHolder selectHolder = (SelectionHolder) target;
                SelectionHelper helper = selectHolder.helper;
                io.sysatix.capacitorjs.plugins.firebase.authentication.d_2 dispatcher = helper.dispatcher;

                // Order matters: the dispatcher is notified first if one is set, then the helper
                // is reset, and then any action mode is finished. Clearing actionMode afterwards
                // means a repeated run will not finish the same mode twice.
                if (dispatcher != null) dispatcher.d();
                helper.reset();

                ActionMode mode = selectHolder.actionMode;
                if (mode != null) mode.finish();

                selectHolder.actionMode = null;
                break;
            case 7:
                // The current state value is closed if it is non-null, but the state itself is not
                // cleared.
                ClosableValue closable = (ClosableValue) ((StateHolder) target).state.getValue();
                if (closable != null) closable.close();
                break;
            case 8:
                ((PaywallView) target).clear();
                break;
            case 9:
                ((ResultHolder) target).callback.invoke();
                break;
            case 10:
                DialogHolder dialogHolder = (DialogHolder) target;
                // The dialog is dismissed before its helper is released.
                dialogHolder.dismiss();
                dialogHolder.helper.release();
                break;
            case 11:
                WindowHolder windowHolder = (WindowHolder) target;
                windowHolder.release();
                v0_2.j(windowHolder, null);
                // The view is removed from the window manager synchronously, and only after the
                // two release steps.
                windowHolder.windowManager.removeViewImmediate(windowHolder);
                break;
            default:
                ((NumberGetter) target).dispose();
                break;
        }
    }
}
