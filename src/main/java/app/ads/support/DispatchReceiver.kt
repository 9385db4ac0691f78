/*
 * Routes broadcasts to one of several unrelated handlers, picked by an integer kind fixed at
 * construction, with target holding the object each branch casts and acts on. The general
 * constructor sets both fields directly. The two typed constructors pin kind to 0 for the
 * measurement app and to 7 for the billing activity, which is held through a weak reference.
 * onReceive switches once on kind, and each branch casts target to the type it expects, so a kind
 * paired with the wrong target fails with a cast error when a broadcast arrives. Branches either
 * act inline, by logging, finishing an activity or notifying install listeners, or hand work to a
 * scheduler or executor.
 */
package app.ads.support

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.telephony.TelephonyManager
import android.webkit.WebSettings
import com.google.android.gms.internal.measurement.zzqp
import com.revenuecat.purchases.amazon.purchasing.ProxyAmazonBillingActivity
import io.sysatix.capacitorjs.plugins.appupdate.AppUpdatePlugin
import java.lang.ref.WeakReference
import java.util.HashSet
import org.apache.cordova.CoreAndroid
import app.compat.ListenerRegistry
import app.measurement.MeasurementApp
import audiosink.ReceiverFactory
import audiosink.ReceiverState
import app.install.UpdateState
import app.intents.IntentHandler
import app.playback.ConsoleLog
import app.plugins.InstallStateRelay
import app.refresh.Refresher
import app.task.TaskRunner
import app.tasks.DispatchTask
import receivers.ReceiverCallback

/** Broadcast receiver whose handling is chosen by [kind]; [target] is the object it acts on. */
class DispatchReceiver : BroadcastReceiver {
    /**
     * Selects the branch in onReceive. Values 0 to 7 have their own branch, and any other value
     * treats target as the audio capabilities receiver state.
     */
    @JvmField val kind: Int
    /**
     * Each branch casts this to its own type; for kind 7 it is a WeakReference, so the receiver
     * alone does not keep the billing activity strongly reachable.
     */
    @JvmField val target: Any?

    constructor(target: Any?, kind: Int) : super() {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 0 handles the batches-available and triggers-available measurement actions and logs
     * anything else as a warning.
     */
    constructor(app: MeasurementApp) : super() {
        this.kind = 0
        this.target = app
    }

    /**
     * If the activity has been collected by the time a broadcast arrives, kind 7 does nothing.
     */
    constructor(activity: ProxyAmazonBillingActivity) : super() {
        this.kind = 7
        this.target = WeakReference(activity)
    }

    /**
     * intent is nullable: kinds 0, 1 and 5 check it, while kind 3 dereferences it with !! and so
     * requires a non-null intent.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        when (this.kind) {
            0 -> {
                val app = this.target as MeasurementApp
                // A null intent or a null action is only logged as a warning, and nothing is
                // scheduled.
                if (intent == null) {
                    val logger = app.logger
                    MeasurementApp.checkInitialized(logger)
                    logger.warn.log("App receiver called with null intent")
                } else {
                    val action = intent.action
                    if (action == null) {
                        val logger = app.logger
                        MeasurementApp.checkInitialized(logger)
                        logger.warn.log("App receiver called with null action")
                    } else {
                        // Each matched action returns early, so the unknown-action warning below
                        // is reached only when neither action matched.
                        when (action) {
                            "com.google.android.gms.measurement.BATCHES_AVAILABLE" -> {
                                val logger = app.logger
                                MeasurementApp.checkInitialized(logger)
                                logger.verbose.log("[sgtm] App Receiver notified batches are available")
                                val scheduler = app.scheduler
                                MeasurementApp.checkInitialized(scheduler)
                                // Work is handed to the app's scheduler rather than done inside
                                // onReceive; the runner gets this receiver and code 10.
                                scheduler.post(TaskRunner(this, 10))
                                return
                            }
                            "com.google.android.gms.measurement.TRIGGERS_AVAILABLE" -> {
                                zzqp.zza()
                                // With the TRIGGER_NOTIFICATIONS flag off, the broadcast is
                                // dropped without any log.
                                if (!app.config.isEnabled(null, MeasurementFlags.TRIGGER_NOTIFICATIONS)) {
                                    return
                                }
                                val logger = app.logger
                                MeasurementApp.checkInitialized(logger)
                                logger.verbose.log("App receiver notified triggers are available")
                                val scheduler = app.scheduler
                                MeasurementApp.checkInitialized(scheduler)
                                // Unlike the batches case, this runner is given the app itself
                                // with code 11.
                                scheduler.post(TaskRunner(app, 11))
                                return
                            }
                        }
                        // Reached for any non-null action other than the two matched above.
                        val logger = app.logger
                        MeasurementApp.checkInitialized(logger)
                        logger.warn.log("App receiver called with unknown action")
                    }
                }
            }
            1 -> {
                // Kind 1 forwards non-null intents unchanged and ignores null ones.
                if (intent != null) {
                    (this.target as IntentHandler).handle(intent)
                }
            }
            // Kind 2 ignores the intent entirely and only triggers a refresh.
            2 -> {
                (this.target as Refresher).refresh()
            }
            3 -> {
                val registry = this.target as ListenerRegistry
                // Broadcasts for other packages are only logged; the update state is built only
                // when package.name equals this app's package. A missing package.name extra reads
                // as null and so counts as a mismatch.
                if (context.packageName != intent!!.getStringExtra("package.name")) {
                    registry.logger.debug(
                        "ListenerRegistryBroadcastReceiver received broadcast for third party app: %s",
                        intent.getStringExtra("package.name")
                    )
                } else {
                    registry.logger.debug("List of extras in received intent:")
                    // extras is non-null here, because the package.name extra matched above.
                    val iterator = intent.extras!!.keySet().iterator()
                    while (iterator.hasNext()) {
                        val key = iterator.next()
                        val logger = registry.logger
                        logger.debug("Key: %s; value: %s", key, intent.extras!!.get(key))
                    }
                    val logger = registry.logger
                    logger.debug("List of extras in received intent needed by fromUpdateIntent:")
                    logger.debug("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0))
                    logger.debug("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0))
                    // Missing extras default to 0, so an intent carrying only package.name yields
                    // UpdateState(0, 0, 0, 0, name).
                    val installStatus = intent.getIntExtra("install.status", 0)
                    val bytesDownloaded = intent.getLongExtra("bytes.downloaded", 0L)
                    val totalBytes = intent.getLongExtra("total.bytes.to.download", 0L)
                    val errorCode = intent.getIntExtra("error.code", 0)
                    val packageName = intent.getStringExtra("package.name")
                    val state = UpdateState(installStatus, bytesDownloaded, totalBytes, errorCode, packageName)
                    registry.logger.debug("ListenerRegistryBroadcastReceiver.onReceive: %s", state)
                    // Notification runs while holding the registry's monitor.
                    synchronized(registry) {
                        // Iterate over a copy so listeners may unregister while being notified.
                        for (listener in HashSet(registry.listeners)) {
                            // Each listener is cast to InstallStateRelay and its plugin is passed
                            // along with the state; a listener of any other type throws
                            // ClassCastException.
                            AppUpdatePlugin.d((listener as InstallStateRelay).plugin, state)
                        }
                    }
                }
            }
            4 -> {
                (this.target as p6.s_2).a.execute(DispatchTask(28, this, context))
            }
            5 -> {
                val plugin = this.target as CoreAndroid
                // Only PHONE_STATE broadcasts that carry a state extra are handled; a state other
                // than ringing, offhook or idle is ignored.
                if (intent != null && intent.action == "android.intent.action.PHONE_STATE" &&
                    intent.hasExtra("state")
                ) {
                    val state = intent.getStringExtra("state")
                    if (state == TelephonyManager.EXTRA_STATE_RINGING) {
                        ConsoleLog.log("CordovaApp", "Telephone RINGING")
                        // Each recognised state is logged and then passed to the plugin manager as
                        // "telephone" paired with a lower-case state name.
                        plugin.webView.pluginManager.k("telephone", "ringing")
                    } else if (state == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                        ConsoleLog.log("CordovaApp", "Telephone OFFHOOK")
                        plugin.webView.pluginManager.k("telephone", "offhook")
                    } else if (state == TelephonyManager.EXTRA_STATE_IDLE) {
                        ConsoleLog.log("CordovaApp", "Telephone IDLE")
                        plugin.webView.pluginManager.k("telephone", "idle")
                    }
                }
            }
            6 -> {
                (this.target as WebSettings).userAgentString
            }
            7 -> {
                // get returns null once the activity has been collected, and the branch then does
                // nothing.
                val activity = (this.target as WeakReference<*>).get() as Activity?
                if (activity != null) {
                    activity.finish()
                }
            }
            else -> {
                // Any kind above 7 or below 0 lands here.
                val state = this.target as ReceiverState
                // The sticky value replayed at registration is skipped, so only broadcasts sent
                // after registration rebuild the state.
                if (!this.isInitialStickyBroadcast) {
                    // The current list is read first and passed to the factory along with the
                    // stored callback and device, and the factory's result replaces the state.
                    val list = state.snapshotList()
                    state.update(
                        ReceiverFactory.create(
                            context,
                            intent,
                            state.callback as ReceiverCallback,
                            state.device as AudioDeviceInfo,
                            list
                        )
                    )
                }
            }
        }
    }

    companion object {
        const val DEFAULT_KIND = 0
    }
}
