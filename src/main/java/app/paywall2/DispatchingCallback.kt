/*
 * Runs one of nine behaviors chosen by caseId, which is fixed at construction. Each branch casts
 * owner, payload and the incoming value to the types it needs, so a mismatched combination fails
 * with ClassCastException only when invoke runs, not when the object is built. The branches cover
 * indexed list dispatch, waiter removal under a lock, call cancellation, key handling, constraint
 * linking, request id allocation, and logging followed by resuming a continuation. As an OkHttp
 * Callback, the same object resumes the ContinuationHolder held in payload with the call's
 * outcome.
 */
package app.paywall2

import app.context.ContextOperations

import app.coroutine.DispatchFunction

import app.events.MediaHolder

import app.paywall4.DiscountInfo
import app.paywall4.JsonEncoders
import app.paywall4.ViewStateHelper

import async.ContinuationHolder

import constraints.ConstraintOptions
import constraints.ConstraintRef
import constraints.ConstraintScope

import focus.FocusDirector
import focus.FocusDirectorImpl

import functions.Consumer

import input.KeyInput
import input.KeyInputs

import layout.ConstraintLayoutState

import logging.LogConfig
import logging.PurchasesLogger

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import platform.KeyboardHandleImpl

import app.dispatch.LogLevel

import requests.RequestBase
import requests.RequestEvent
import requests.RequestIds

import selection.LongPressTask

import strings.StringHelpers

import java.io.IOException

class DispatchingCallback(val caseId: Int, val owner: Any?, val payload: Any?) :
    Consumer,
    Callback {

    override fun invoke(value: Any?): Any? = when (caseId) {
        0 -> {
            // value must be a Number and is used as an index into the payload list; for example,
            // value 2 passes the third element to the owner, and an out-of-range index throws
            // IndexOutOfBoundsException.
            val index = (value as Number).toInt()
            (owner as DispatchFunction).invoke((payload as List<*>)[index])
        }

        1 -> {
            val cause = value as Throwable
            val holder = owner as MediaHolder
            val lock = holder.lock
            val continuation = payload as ContinuationHolder<*>
            // The removal runs under the holder's own lock, so it doesn't interleave with other
            // code that locks the same object around the waiters list; if the continuation is
            // absent, ArrayList.remove simply returns false.
            synchronized(lock) {
                (holder.waiters as ArrayList<Any?>).remove(continuation)
            }
            Unit
        }

        2 -> {
            val cause = value as Throwable
            // Any exception from cancel() is swallowed, so a failing cancel never escapes this
            // handler.
            try {
                (owner as Call).cancel()
            } catch (ignored: Throwable) {
            }
            Unit
        }

        3 -> {
            val event = (value as KeyInput).nativeEvent
            var handled: Boolean
            // Key code 4 is BACK; type 1 is a key-up
            if ((owner as DiscountInfo).handleState() == JsonEncoders.Selection && event.keyCode == 4) {
                val type = KeyInputs.typeOf(event)
                handled = true
                if (type == 1) {
                    (payload as LongPressTask).select(null)
                } else {
                    handled = false
                }
            } else {
                handled = false
            }
            handled
        }

        4 -> {
            val event = (value as KeyInput).nativeEvent
            val director = owner as FocusDirector
            val device = event.device
            // Starts false, so events from a null device, events that fail the source filter, and
            // keys matching none of the five branches are all reported as unhandled.
            var handled = false
            // Hardware D-pad key-downs only
            if (device != null && (device.supportsSource(513) && ((!device.isVirtual
                        || event.source == 33554433) && (KeyInputs.typeOf(event) == 2 && event.source != 257)))
            ) {
                // Each of the four direction branches returns whatever moveFocus reports. The
                // fifth key shows the keyboard held by payload and reports true even when that
                // keyboard is null.
                if (ViewStateHelper.isKey(19, event)) {
                    handled = (director as FocusDirectorImpl).moveFocus(5, true)
                } else if (ViewStateHelper.isKey(20, event)) {
                    handled = (director as FocusDirectorImpl).moveFocus(6, true)
                } else if (ViewStateHelper.isKey(21, event)) {
                    handled = (director as FocusDirectorImpl).moveFocus(3, true)
                } else if (ViewStateHelper.isKey(22, event)) {
                    handled = (director as FocusDirectorImpl).moveFocus(4, true)
                } else if (ViewStateHelper.isKey(23, event)) {
                    val keyboard = (payload as DiscountInfo).keyboard
                    if (keyboard != null) {
                        (keyboard as KeyboardHandleImpl).show()
                    }
                    handled = true
                }
            }
            handled
        }

        5 -> {
            val constraintscope = value as ConstraintScope
            val top = constraintscope.top
            val ref = owner as ConstraintRef
            // The spacing state value is truncated to Int before it is used as the margin below
            // ref's bottom edge.
            top.linkTo(ref.bottom, ((payload as ConstraintLayoutState).spacing.value as Number).toInt())
            constraintscope.linkTo(ref.start, constraintscope.parent.end)
            constraintscope.width = ConstraintOptions(null, "preferWrap")
            constraintscope.height = ConstraintOptions(null, "preferWrap")
            Unit
        }

        6 -> {
            val k = value as RequestBase
            val requestId: Long
            // Reading and advancing the counter under RequestIds.lock keeps two threads from
            // getting the same id; with nextId 7, this request gets 7 and the counter becomes 8.
            synchronized(RequestIds.lock) {
                requestId = RequestIds.nextId
                RequestIds.nextId = 1 + requestId
            }
            // owner and payload are passed as two Consumers in that order, so swapping them at
            // construction swaps their roles in the event.
            RequestEvent(requestId, k, owner as Consumer, payload as Consumer)
        }

        7 -> {
            val appUserId = value as Int
            val userId = payload as String
            val level = LogLevel.DEBUG
            val handler = PurchasesLogger.logHandler
            // The debug line is written only when the configured level orders at or before DEBUG.
            // The continuation in owner is resumed whether or not anything was logged.
            if (LogConfig.logLevel.compareTo(level) <= 0) {
                handler.d(
                    StringHelpers.appendAndBuild(level, StringBuilder("[Purchases] - ")),
                    "Block store: User ID: $userId stored in Block store."
                )
            }
            PurchasesLogger.resume(owner as ContinuationHolder<Unit>, Unit)
            Unit
        }

        else -> {
            // Reached for any caseId outside 0 to 7; it passes both the index and the element at
            // that index to the owner.
            val index = (value as Number).toInt()
            (owner as ContextOperations).invoke(index, (payload as List<*>)[index])
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // A failure on a call that was cancelled, for example through case 2, leaves the
        // continuation untouched here.
        if (!call.isCanceled()) {
            (payload as ContinuationHolder<Response>).resumeWith(Result.failure(e))
        }
    }

    /**
     * payload must be the same ContinuationHolder that onFailure expects; any response, whatever
     * its status code, resumes it as a success.
     */
    override fun onResponse(call: Call, response: Response) {
        (payload as ContinuationHolder<Response>).resumeWith(Result.success(response))
    }
}
