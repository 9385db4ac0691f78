/*
 * Runs one of several small actions chosen by `kind`, each using a stored target and a boolean
 * flag. The two constructors set the same three fields and differ only in parameter order.
 * `invoke` casts the target for each kind: kinds 0 and 3 hand the flag on, kind 2 applies it as a
 * looping setting, and kind 1 and the default act only when the flag is true. Every path returns
 * Unit.
 */
package app.ui.state

import android.media.MediaPlayer
import android.util.Log

import app.compat.AlphaValue
import app.compat.Consumer
import app.deferred.CompletionImpl
import app.messages.MessageBuilder
import app.task2.ValueCallback
import app.video.TextureVideoView
import app.viewstate.StateHolder

import paywall.Subscription

class ThunkAction : AlphaValue {
    val kind: Int
    val target: Any?
    val flag: Boolean

    constructor(target: Any?, flag: Boolean, kind: Int) {
        this.kind = kind
        this.target = target
        this.flag = flag
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val callback = target as Consumer
                // Kind 0 passes the negated flag, so a true flag delivers false.
                callback.invoke(!flag)
            }
            1 -> {
                val valuefontScale = target as StateHolder
                // With a false flag, or when there is no pending completion, nothing is completed.
                if (flag) {
                    val pending = valuefontScale.pendingCompletion()
                    if (pending != null) {
                        (pending as CompletionImpl).complete(Unit)
                    }
                }
                return Unit
            }
            2 -> {
                val key = target as TextureVideoView
                // The value is stored on the view before the player is touched, so the view keeps
                // it even when there is no player yet or the call fails.
                key.looping = flag
                val prefKey: MediaPlayer? = key.mediaPlayer
                if (prefKey != null) {
                    try {
                        prefKey.isLooping = flag
                    } catch (e: Exception) {
                        val message = MessageBuilder.appendMessage(e, StringBuilder("Could not set looping mode: "))
                        // The error is logged only when a message could be built.
                        if (message != null) {
                            Log.e("[Purchases]", "TextureVideoView: $message", e)
                        }
                    }
                } else {
                    Log.w(
                        "[Purchases]",
                        "TextureVideoView: Looping was set before media player initialization. Value cached for prepare."
                    )
                }
                return Unit
            }
            3 -> {
                val subscription = target as Subscription
                // Each dispatch creates a new ValueCallback for the subscription.
                subscription.dispatcher.dispatch(subscription.key, flag, ValueCallback(subscription, 5))
            }
            else -> {
                // Any other kind runs the target action, but only when the flag is true.
                val action = target as AlphaValue
                if (flag) {
                    action.invoke()
                }
                return Unit
            }
        }
        return Unit
    }

    constructor(flag: Boolean, target: Any?, kind: Int) {
        this.kind = kind
        this.flag = flag
        this.target = target
    }
}
