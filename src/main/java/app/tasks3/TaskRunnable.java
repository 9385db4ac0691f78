/*
 * One Runnable carries many unrelated small tasks, chosen by the tag set at construction. run()
 * casts target and argument to the types that tag expects, so a mismatched pair would fail with
 * ClassCastException. Tags 3 and 4 share a ReceiverState: 3 starts or joins a service binding and
 * queues work until it connects, and 4 handles the connection and releases that queued work. Tag
 * 16 drains a task queue through drainQueue, whose state also drives toString. The other tags
 * forward one value to a WebView bridge, a Firebase auth call, a callback or a coroutine
 * continuation.
 */
package app.tasks3;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import results.ResultUtils;

import com.google.android.gms.common.internal.j0_2;
import com.google.android.gms.internal.playcore_hsdp.zza;
import com.google.android.gms.internal.playcore_hsdp.zzc;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import coroutines.AppLogger;
import coroutines.ContinuationHolder;

import io.sysatix.capacitorjs.plugins.firebase.authentication.FirebaseAuthentication;
import io.sysatix.capacitorjs.plugins.firebase.authentication.g_2;
import io.sysatix.capacitorjs.plugins.firebase.authentication.h_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;

import app.delegates.DelegatingHandler;
import app.delegates.TaggedHolder;

import mf.m_2;
import mf.p_2;

import kotlin.coroutines.EmptyCoroutineContext;

import dispatch.SequentialExecutors;
import dispatch.SequentialWorkQueue;

import hsdp.HsdpService;
import hsdp.HsdpServiceProxy;

import app.paywall.util.BinderConverter;
import app.paywall.util.ConnectionListener;
import app.paywall.util.PaywallUtils;
import app.paywall.util.ReceiverState;
import app.paywall.util.SessionConfig;

import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.NativeToJsMessageQueue$EvalBridgeMode;
import org.apache.cordova.NativeToJsMessageQueue$LoadUrlBridgeMode;
import org.apache.cordova.NativeToJsMessageQueue$OnlineEventsBridgeMode;
import org.apache.cordova.engine.SystemWebViewEngine;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.BridgeHolder;
import bridge.JsMessageQueue;

import parcel.AuthTokenHolder;
import parcel.AuthenticationHolder;
import parcel.VerificationCallbacks;

import parcel.q_2;

import auth.AuthTokenRefresher;
import auth.TokenRefreshFailureListener;

import tg.l;

import consumers.ResultConsumer;

import text.ComparatorUtils;

import app.executors.Account;
import app.executors.VerificationError;

public final class TaskRunnable implements Runnable {
    // Selects which task run() performs.
    public final int tag;

    /**
     * Primary operand, whose type depends on tag: a ConstraintTrackingWorker for 0, an IBinder for
     * 4, the queue owner for 16.
     */
    public Object target;

    /**
     * Secondary operand; for tag 16, drainQueue reuses it to hold the runnable now executing,
     * which toString reports.
     */
    public Object argument;

    /**
     * Tag 11 leaves target and argument null, so both must be set before run(), which passes
     * target as the VerificationError to argument's onVerificationFailed.
     */
    public TaskRunnable() {
        this.tag = 11;
    }


    public TaskRunnable(int tag, Object target, Object argument) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Tag 13 keeps the refresher in target, but the tag 13 branch of run() reads only the app name
     * from argument. appName goes through j0_2.e before it is stored.
     */
    public TaskRunnable(AuthTokenRefresher refresher, String appName) {
        super();
        this.tag = 13;
        this.target = refresher;
        j0_2.e(appName);
        this.argument = appName;
    }

    /**
     * Unlike the three-argument constructor, the first parameter goes to argument and the second
     * to target; flag is not kept.
     */
    public TaskRunnable(Object target, Object argument, boolean flag, int taskType) {
        super();
        this.tag = taskType;
        this.argument = target;
        this.target = argument;
    }

    /**
     * Tag 16 starts with argument null; drainQueue fills it while a task runs.
     */
    public TaskRunnable(l executor) {
        this.tag = 16;
        this.target = executor;
    }

    /**
     * Three cases on the shared state. If nothing is bound and no bind is in flight, a bind starts
     * with this task queued. If a bind is in flight, the task is queued. If a binder already
     * exists, the task runs at once on the calling thread.
     */
    private void connectService() {
        ReceiverState state = (ReceiverState) this.argument;
        Runnable task = (Runnable) this.target;
        if (state.binder == null && !state.binding) {
            if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                Log.i("ServiceConnMgrImpl", "Initiate binding to the service.");
            }

            ArrayList waiters = (ArrayList) state.waiters;
            synchronized (waiters) {
                waiters.add(task);
            }

            // The connection and the binding flag are set before bindService, so a second
            // connectService call finds binding true and queues instead of binding again.
            p_2 connection = new p_2(state, 1);
            state.connection = connection;
            state.binding = true;
            if (state.context.bindService((Intent) state.intent, connection, 65)) {
                return;
            }

            if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                Log.i("ServiceConnMgrImpl", "Failed to bind to the service.");
            }

            // When bindService returns false, every queued waiter is dropped without running,
            // including the task just added. Clearing binding lets the next call try to bind
            // afresh.
            state.binding = false;
            ArrayList pending = (ArrayList) state.waiters;
            synchronized (pending) {
                pending.clear();
            }

            return;
        }

        if (state.binding) {
            if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                Log.i("ServiceConnMgrImpl", "Waiting to bind to the service.");
            }

            ArrayList list = (ArrayList) state.waiters;
            synchronized (list) {
                list.add(task);
                return;
            }
        }

        // Reached only when binder is non-null and binding is false.
        task.run();
    }


    /**
     * Runs queued tasks from target.b on the calling thread until the queue is empty. On first
     * entry it claims the executor under the queue lock: if c is already 4 (RUNNING in toString)
     * it returns at once; otherwise d is incremented and c set to 4. Each poll is under the lock,
     * but the task runs outside it. On an empty poll, c goes back to 1 (IDLE) inside that same
     * lock, so the empty check and the state change are atomic for other holders of the lock.
     */
    public void drainQueue() {
        boolean interrupted = false;
        boolean claimed;
        try {
            l executor;
            claimed = false;
            while (true) {
                ArrayDeque queue = ((l) this.target).b;
                synchronized (queue) {
                    if (!claimed) {
                        executor = (l) this.target;
                        if (executor.c != 4) {
                            executor.d = executor.d + 1L;
                            executor.c = 4;
                            claimed = true;
                        } else {
                            return;
                        }
                    }

                    this.argument = (Runnable) ((l) this.target).b.poll();
                    if (((Runnable) this.argument) == null) {
                        ((l) this.target).c = 1;
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }

                        return;
                    }
                }

                // Thread.interrupted() clears the flag, so one task's interrupt does not carry
                // into the next. The gathered flag is restored when the loop ends, by the
                // empty-queue return or by the Throwable handler.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.argument).run();
                } catch (RuntimeException e) {
                    // A RuntimeException from a task is logged at SEVERE and draining goes on with
                    // the next task. The finally clears argument so toString stops naming that
                    // task. Other Throwables reach the outer handler.
                    StringBuilder sb = new StringBuilder();
                    sb.append("Exception while executing runnable ");
                    sb.append((Runnable) this.argument);
                    l.f.log(Level.SEVERE, sb.toString(), e);
                } finally {
                    this.argument = null;
                }
            }
        } catch (Throwable e) {
            // Restores the interrupt status before rethrowing. c is not changed here; the tag 16
            // branch of run() resets it to 1 when the Throwable is an Error.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }

            throw e;
        }
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0: {
                synchronized (((ConstraintTrackingWorker) this.target).mLock) {
                    ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                    // Both calls are made under worker.mLock, so the check of mAreConstraintsUnmet and the result it
                    // picks cannot interleave with other holders of that lock.
                    if (worker.mAreConstraintsUnmet) {
                        // Unmet constraints give the worker's future a retry result; otherwise
                        // that future follows the future held in argument.
                        worker.mFuture.set(ListenableWorker.Result.retry());
                    } else {
                        worker.mFuture.setFuture((ListenableFuture) this.argument);
                    }
                }

                return;
            }

            // Runs argument, then keeps polling target for more. A task's exception goes to
            // AppLogger.handleException and the loop continues. Once 16 further tasks have been
            // polled, a successful SequentialExecutors.tryClaim hands this runnable to handOff and
            // the thread returns; argument already holds the next task at that point. If the claim
            // fails the loop continues, and the check repeats on every later iteration because
            // count stays at or above 16.
            case 1: {
                try {
                    int count = 0;
                    while (true) {
                        try {
                            ((Runnable) this.argument).run();
                        } catch (Throwable e) {
                            AppLogger.handleException(EmptyCoroutineContext.INSTANCE, e);
                        }

                        Runnable next = ((SequentialWorkQueue) this.target).poll();
                        if (next == null) {
                            return;
                        }

                        this.argument = next;
                        ++count;
                        if (count >= 16) {
                            if (SequentialExecutors.tryClaim(((SequentialWorkQueue) this.target).state, ((SequentialWorkQueue) this.target))) {
                                SequentialExecutors.handOff(((SequentialWorkQueue) this.target).state, ((SequentialWorkQueue) this.target), this);
                                return;
                            }
                        }
                    }

                } catch (Throwable e) {
                    // Any throwable escaping the loop decrements the queue's counter under
                    // queue.lock before being rethrown.
                    SequentialWorkQueue queue = (SequentialWorkQueue) this.target;

                    synchronized (queue.lock) {
                        SequentialWorkQueue.counterUpdater.decrementAndGet(queue);
                    }
                    throw e;
                }
            }

            case 2: {
                // Removes the loading view only if it still has a parent. A RuntimeException from
                // WindowManager is logged, and panel.tertiary is cleared whether or not removal
                // worked.
                TaggedHolder panel = (TaggedHolder) this.argument;
                View view = (View) this.target;
                Log.i("HsdpLoadingPanel", "hideLoading");
                try {
                    if (view.getParent() != null) {
                        ((WindowManager) panel.secondary).removeView(view);
                    }
                } catch (RuntimeException e) {
                    Log.e("HsdpLoadingPanel", "Error removing view from WindowManager", e);
                }

                panel.tertiary = null;
                return;
            }
            case 3:
                connectService();
                break;

            case 4: {
                // target holds the connected IBinder, and argument holds a p_2 whose b field is
                // the ReceiverState. The converted binder is stored and binding is cleared before
                // the waiters run. So a waiter that calls connectService on this state has its
                // task run directly, not added to the list being drained. A linkToDeath failure is
                // only logged and does not stop the waiters. Waiters run in insertion order while
                // the waiters lock is held, and the list is emptied afterwards.
                p_2 connection = (p_2) this.argument;
                ReceiverState state = (ReceiverState) connection.b;
                state.binder =
                        ((BinderConverter) state.binderConverter).asInterface(((IBinder) this.target));
                Log.i("ServiceConnMgrImpl", "notifyOnConnected");
                for (ConnectionListener listener : (CopyOnWriteArrayList<ConnectionListener>) state.listeners) {
                    Log.i("HsdpClientImpl", "HSDP bound service connected");
                }

                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "linkToDeath");
                }

                try {
                    ((IInterface) state.binder).asBinder()
                            .linkToDeath((m_2) state.deathRecipient, 0);
                } catch (RemoteException e) {
                    Log.e("ServiceConnMgrImpl", "linkToDeath failed", e);
                }

                ReceiverState connected = (ReceiverState) connection.b;
                connected.binding = false;
                synchronized ((ArrayList) connected.waiters) {
                    ArrayList waiters = (ArrayList) connected.waiters;
                    int size = waiters.size();
                    int index = 0;
                    while (index < size) {
                        Object waiter = waiters.get(index);
                        index++;
                        ((Runnable) waiter).run();
                    }

                    ((ArrayList) connected.waiters).clear();
                }

                break;
            }

            case 5: {
                // Acts only when a binder is held. DeadObjectException is caught before its
                // superclass RemoteException so a dead service gets its own log message; neither
                // is rethrown.
                ConnectionListener listener = (ConnectionListener) this.argument;
                Bundle bundle = (Bundle) this.target;
                try {
                    HsdpService service = (HsdpService) listener.state.binder;
                    if (service != null) {
                        SessionConfig config = listener.sessionConfig;
                        zza proxy = (HsdpServiceProxy) service;
                        // The parcel gets bundle first and config second, then is sent through zzb
                        // with code 4.
                        Parcel parcel = proxy.zza();
                        zzc.zzc(parcel, bundle);
                        zzc.zzd(parcel, config);
                        proxy.zzb(4, parcel);
                    }
                } catch (DeadObjectException e) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", e);
                } catch (RemoteException e) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.endSession", e);
                }

                break;
            }

            case 6: {
                // Stops the page load, then sends an onReceivedError event carrying code -6, a
                // fixed description and the URL from argument. A JSONException while filling the
                // object is ignored, so the event is still sent with whatever fields were put.
                CordovaWebViewImpl webView = (CordovaWebViewImpl) this.target;
                webView.stopLoading();
                PaywallUtils.logLevelError("CordovaWebViewImpl", "CordovaWebView: TIMEOUT ERROR!");
                JSONObject error = new JSONObject();
                try {
                    error.put("errorCode", -6);
                    error.put("description", "The connection to the server was unsuccessful.");
                    error.put("url", ((String) this.argument));
                } catch (JSONException e) {
                }

                webView.a.k("onReceivedError", error);
                return;
            }

            case 7: {
                // Takes the next script from the queue; null means nothing to send, so
                // evaluateJavascript is not called.
                String javascript = ((JsMessageQueue) this.argument).nextScript();
                if (javascript != null) {
                    ((NativeToJsMessageQueue$EvalBridgeMode) this.target).a.evaluateJavascript(javascript, null);
                }
                return;
            }


            case 8: {
                // Same as tag 7 but runs the script through loadUrl, hence the "javascript:"
                // prefix.
                String javascript = ((JsMessageQueue) this.argument).nextScript();
                if (javascript != null) {
                    ((NativeToJsMessageQueue$LoadUrlBridgeMode) this.target).a.loadUrl("javascript:" + javascript, false);
                }
                return;
            }
            case 9: {
                // Does nothing when the queue holds no messages. Otherwise it clears mode.c and
                // calls setNetworkAvailable with mode.b on the engine's WebView, skipping the call
                // when that WebView is null.
                if (!((JsMessageQueue) this.argument).messages.isEmpty()) {
                    NativeToJsMessageQueue$OnlineEventsBridgeMode mode = (NativeToJsMessageQueue$OnlineEventsBridgeMode) this.target;
                    mode.c = false;
                    BridgeHolder bridge = mode.a;
                    boolean available = mode.b;
                    WebView webView = ((SystemWebViewEngine) ((DelegatingHandler) bridge).target).webView;
                    if (webView != null) {
                        webView.setNetworkAvailable(available);
                    }
                }
                return;
            }

            case 10: {
                // Passes the holder's a field and the auth instance to FirebaseAuthentication.b;
                // tag 12 does the same through FirebaseAuthentication.B.
                AuthTokenHolder holder = (AuthTokenHolder) this.argument;
                FirebaseAuth auth = (FirebaseAuth) this.target;
                FirebaseAuthentication.b(((h_2) holder).a, auth);
                return;
            }
            case 11:
                ((VerificationCallbacks) this.argument).onVerificationFailed(((VerificationError) this.target));
                return;
            case 12: {
                AuthenticationHolder holder = (AuthenticationHolder) this.argument;
                FirebaseAuth auth = (FirebaseAuth) this.target;
                FirebaseAuthentication.B(((g_2) holder).a, auth);
                return;
            }

            case 13: {
                String appName = (String) this.argument;
                // Looks up the FirebaseAuth instance for the app named in argument. Only when
                // auth.f is non-null does it call auth.f(user, true), log the start and attach a
                // TokenRefreshFailureListener built around this runnable.
                FirebaseAuth auth = FirebaseAuth.getInstance(Account.forName(appName));
                q_2 user = auth.f;
                if (user != null) {
                    Task tokenTask = auth.f(user, true);

                    AuthTokenRefresher.logger.log("Token refreshing started");
                    tokenTask.addOnFailureListener(new TokenRefreshFailureListener(this));
                }

                return;

            }

            case 14: {
                ((ComparatorUtils) this.argument).applyTypeface(((Typeface) this.target));
                return;
            }

            case 15: {
                ((ResultConsumer) this.argument).accept(this.target);
                return;
            }

            case 16: {
                try {
                    // An Error thrown while draining resets c to 1 (IDLE) under the queue lock
                    // before propagating, so a later drain can claim the executor again.
                    this.drainQueue();
                } catch (Error e) {
                    synchronized (((l) this.target).b) {
                        ((l) this.target).c = 1;
                        throw e;
                    }
                }
                break;
            }

            default:
                // Blocks in get() until the future completes, then resumes the continuation with
                // its value. get() wraps a task failure in ExecutionException, so the cause is
                // unwrapped: a future that failed with an IOException resumes with
                // ResultUtils.failure of that IOException. When there is no cause, e itself is
                // used, as for a plain CancellationException.
                ContinuationHolder continuationHolder = (ContinuationHolder) this.target;
                try {
                    continuationHolder.resumeWith(((ListenableFuture) this.argument).get());
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        cause = e;
                    }

                    if (e instanceof CancellationException) {
                        continuationHolder.cancel(cause);
                    } else {
                        continuationHolder.resumeWith(ResultUtils.failure(cause));
                    }
                }

                return;
        }
    }

    @Override
    public String toString() {
        switch (this.tag) {
            case 16: {
                // While drainQueue runs a task, argument holds it and the running form is shown.
                // Otherwise c is named: 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING, and any other
                // value appends the text "null". For example, c = 3 gives
                // "SequentialExecutorWorker{state=QUEUED}".
                Runnable running = (Runnable) this.argument;
                String description;
                if (running != null) {
                    description = "SequentialExecutorWorker{running=" + running + "}";
                } else {
                    StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                    int state = ((l) this.target).c;
                    String stateName = state != 1 ? state != 2 ? state != 3 ? state != 4 ? null : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE";

                    sb.append(stateName);
                    sb.append("}");
                    description = sb.toString();
                }

                return description;
            }

            default:
                // Other tags fall back to Object's default class-and-hash text.
                return super.toString();
        }
    }
}
