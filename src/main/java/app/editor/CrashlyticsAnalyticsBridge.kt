/*
 * Bundles trivial implementations of several interfaces with editor and storage helpers. The
 * analytics, clock and shutdown members log, return fixed values or read SystemClock. The
 * companion's deleteSpanRange widens a collapsed cursor by char or code-point counts, grows that
 * range to cover every VariantPayload span it touches, and deletes the result inside a batch edit.
 * The suspend fetch methods each switch to Dispatchers.IO and run one block, and create, copy and
 * delete route to them. compareVersions asks a VersionProvider for two versions and derives a
 * status from them.
 */
package app.editor

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.Selection
import android.util.Log
import app.analytics.EventLogger
import app.coroutine.BackgroundTask
import app.fileio.CreateOptions
import app.fileio.WriteFileOptions
import app.filesystem.FileOperations
import app.lifecycle.Shutdownable
import app.paywall4.PaywallSuspendBlock
import app.spans.VariantPayload
import app.timing.TimeProvider
import android.view.inputmethod.InputConnection as BatchEditor
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import files.read
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min
import loading.LoadOptions
import selection.ComparisonResult
import storage.BuilderBlock
import storage.InfoBlock
import storage.NameBlock

class CrashlyticsAnalyticsBridge :
    AnalyticsClock,
    TimeProvider,
    Shutdownable,
    EventLogger,
    FileOperations,
    SuccessContinuation<Void?, Boolean> {

    /**
     * The bundle is not forwarded anywhere; a debug message is written only when the tag is
     * loggable at level 3 (DEBUG).
     */
    override fun logCrashEvent(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    override fun isEnabled(): Boolean = true

    override fun shutdown() = Unit

    override fun elapsedRealtime(): Long = SystemClock.elapsedRealtime()

    /**
     * The void result is ignored and an already completed task holding true is returned, so a
     * chained continuation succeeds.
     */
    override fun then(result: Void?): Task<Boolean> = Tasks.forResult(true)

    companion object {

        // Returns true only when some VariantPayload span touches the widened range. Example: a
        // span over 2..6, cursor at 5, beforeCount 1, afterCount 0, chars: the range starts as
        // 4..5, grows to 2..6, and four chars are deleted.
        @JvmStatic
        fun deleteSpanRange(
            editor: BatchEditor,
            editable: Editable?,
            beforeCount: Int,
            afterCount: Int,
            codePoints: Boolean
        ): Boolean {

            // Null text or a negative count rejects the call before the selection is read.
            if (editable == null || beforeCount < 0 || afterCount < 0) return false

            var spanStart = Selection.getSelectionStart(editable)
            var spanEnd = Selection.getSelectionEnd(editable)

            // Only a collapsed cursor at a valid position is handled.
            if (spanStart == -1 || spanEnd == -1 || spanStart != spanEnd) return false

            // The counts are measured in code points rather than chars.
            if (codePoints) {
                spanStart = getOffsetBefore(editable, spanStart, beforeCount)
                spanEnd = getOffsetAfter(editable, spanEnd, afterCount)
                // -1 from a helper means an out-of-range offset or an unpaired surrogate, so
                // nothing is deleted.
                if (spanStart == -1 || spanEnd == -1) return false
            } else {
                // Char counts clamp instead of failing: a cursor at 1 with beforeCount 3 gives
                // start 0.
                spanStart = max(spanStart - beforeCount, 0)
                spanEnd = min(spanEnd + afterCount, editable.length)
            }

            val spans = editable.getSpans(
                spanStart,
                spanEnd,
                VariantPayload::class.java
            )
            // With no matching span nothing is deleted, even when the counts are positive.
            if (spans == null || spans.size <= 0) return false

            // Find the minimum start offset and maximum end offset of all spans
            // that were found in the specified range.
            for (span in spans) {
                val start = editable.getSpanStart(span)
                val end = editable.getSpanEnd(span)

                // The range only grows here, so a span lying partly inside it is removed whole.
                spanStart = minOf(start, spanStart)
                spanEnd = maxOf(end, spanEnd)
            }

            // Clamp the range to the bounds of the text.
            spanStart = max(spanStart, 0)
            spanEnd = min(spanEnd, editable.length)

            // The begin and end calls bracket the single delete as one batch on the editor.
            editor.beginBatchEdit()
            editable.delete(spanStart, spanEnd)
            editor.endBatchEdit()

            return true
        }

        // Steps back from the offset by the given number of code points; -1 on bad input or a broken surrogate pair.
        private fun getOffsetBefore(text: CharSequence, from: Int, count: Int): Int {
            var remaining = max(count, 0)
            val length = text.length
            if (from < 0 || length < from || remaining < 0) return -1
            var index = from
            var waitingHighSurrogate = false
            while (true) {
                // Example: text "a" plus one emoji pair (length 3), from 3, count 1: index 2 is a
                // low surrogate and sets the wait, index 1 is its high surrogate and ends the
                // count, so 1 is returned.
                if (remaining == 0) return index
                index--
                if (index < 0) return if (waitingHighSurrogate) -1 else 0
                val c = text[index]
                if (waitingHighSurrogate) {
                    if (!Character.isHighSurrogate(c)) return -1
                    waitingHighSurrogate = false
                    remaining--
                } else if (!Character.isSurrogate(c)) {
                    remaining--
                } else if (Character.isHighSurrogate(c)) {
                    // A high surrogate reached first has no low surrogate after it, so the pair is
                    // broken.
                    return -1
                } else {
                    waitingHighSurrogate = true
                }
            }
        }

        // Steps forward from the offset by the given number of code points; -1 on bad input or a broken surrogate pair.
        private fun getOffsetAfter(text: CharSequence, from: Int, count: Int): Int {
            var remaining = max(count, 0)
            val length = text.length
            if (from < 0 || length < from || remaining < 0) return -1
            var index = from
            var waitingLowSurrogate = false
            while (true) {
                if (remaining == 0) return index
                // Running past the end clamps to the text length unless a high surrogate still
                // waits for its low partner.
                if (index >= length) return if (waitingLowSurrogate) -1 else length
                val c = text[index]
                if (waitingLowSurrogate) {
                    if (!Character.isLowSurrogate(c)) return -1
                    waitingLowSurrogate = false
                    remaining--
                    index++
                } else if (!Character.isSurrogate(c)) {
                    remaining--
                    index++
                } else if (Character.isLowSurrogate(c)) {
                    return -1
                } else {
                    // Stepping past the high surrogate counts nothing yet; the code point is
                    // counted only once the following low surrogate is confirmed.
                    index++
                    waitingLowSurrogate = true
                }
            }
        }
    }

    /**
     * Like the other fetch methods, this runs its block on the IO dispatcher and returns that
     * block's Result.
     */
    suspend fun fetchPair(key: String, value: String): Result<Any?> = withContext(Dispatchers.IO) {
        InfoBlock(key, value, null, 0)(this)
    }

    suspend fun fetchTwoWithOwner(key: String, value: String): Result<Any?> = withContext(Dispatchers.IO) {
        // The call's value is cast to Result without a check.
        BackgroundTask(key, value, this@CrashlyticsAnalyticsBridge, 15)(null) as Result<Any?>
    }

    suspend fun fetchWithModel(key: String, options: CreateOptions): Result<Any?> = withContext(Dispatchers.IO) {
        BuilderBlock(key, options, null, 0)(this)
    }

    suspend fun fetchOne(key: String): Result<Any?> = withContext(Dispatchers.IO) {
        NameBlock(key, null, 0)(this)
    }

    suspend fun fetchByKey(key: String): Result<Any?> = withContext(Dispatchers.IO) {
        // The key is used as a file path; any exception thrown while reading is captured as a
        // failed Result.
        runCatching { File(key).read() }
    }

    suspend fun fetchWithSource(key: String, source: LoadOptions): Result<Any?> = withContext(Dispatchers.IO) {
        PaywallSuspendBlock(7, null, key, source).invokeSuspend(null) as Result<Any?>
    }

    suspend fun fetchWithCallback(key: String, callback: WriteFileOptions): Result<Any?> = withContext(Dispatchers.IO) {
        BackgroundTask(key, this@CrashlyticsAnalyticsBridge, callback, 16)(null) as Result<Any?>
    }

    /**
     * create, copy and delete reuse the fetch methods; copy passes source and destination as key
     * and value.
     */
    override suspend fun create(path: String, options: CreateOptions) = fetchWithModel(path, options)

    override suspend fun copy(source: String, destination: String) = fetchPair(source, destination)

    override suspend fun delete(path: String) = fetchOne(path)

    /**
     * Example: installed 3 and latest 5 give status 1; installed 5 and latest 5 give -1; installed
     * 0 and latest 2 give 1; both 0 give 0.
     */
    override fun compareVersions(context: Context, key: String, provider: VersionProvider): ComparisonResult {
        val result = ComparisonResult()

        result.installed = provider.installedVersion(context, key)

        // The last argument to latestVersion is true only when the installed version is 0.
        if (result.installed != 0) {
            result.latest = provider.latestVersion(context, key, false)
        } else {
            result.latest = provider.latestVersion(context, key, true)
        }

        val normalized = result.installed
        // The status is 0 when both versions are 0, -1 when the installed version is at least the
        // latest one, and 1 when the latest one is larger.
        if (normalized == 0 && result.latest == 0) {
            result.status = 0
            return result
        }

        result.status = if (normalized >= result.latest) -1 else 1

        return result
    }
}
