/*
 * Runs one of eight bodies chosen by stateKind, each treating scope, firstArg and secondArg as
 * differently typed values through unchecked casts. The bodies launch image or callback
 * coroutines, pick a rule string, download a remote file into a local cache, log why a web view is
 * not shown, delete Blockstore bytes, re-publish an observed value, or decode a file from disk.
 * What is returned depends on the branch, and any stateKind other than 0 to 6 takes the
 * file-decoding branch.
 */
package app.paywall4

import android.util.Log
import app.coroutine.CoroutineBlock
import blocks.UrlFetchBlock
import app.delegates.TaggedHolder
import app.ui.subscription.DispatchTask
import com.google.android.gms.auth.blockstore.BlockstoreClient
import com.google.android.gms.auth.blockstore.DeleteBytesRequest
import com.google.android.gms.tasks.Task
import app.callbacks2.ButtonState
import components.ComponentNode
import components.ComponentState
import decoding.StreamDecoder
import errors.PaywallError
import handlers.ResultHandler
import app.callbacks2.ComponentHolder
import holder.ValueCell
import images.ImageUrls
import info.ProductInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import listeners.ErrorListener
import listeners.SuccessListener
import loading.ComponentLoadException
import loading.LoadOptions
import logconfig.DefaultLogger
import logconfig.LogSettings
import app.dispatch.LogLevel
import app.dispatch.Logger2
import network.ConnectionFactory
import rules.AudienceLike
import tokens.TokenPair
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * The casts in invokeSuspend decide what each slot must hold for a given stateKind; a value of the
 * wrong type fails at the cast.
 */
class PaywallSuspendBlock(
    val stateKind: Int,
    var scope: Any?,          // the lambda receiver, or the first captured value
    val firstArg: Any?,
    val secondArg: Any?,
) {

    @Suppress("UNCHECKED_CAST")
    fun invokeSuspend(input: Any?): Any {
        return when (stateKind) {
            // Both DispatchingCallback coroutines get the same arguments, with selectors 1 and 2,
            // and run concurrently; the branch yields the second launch's Job.
            0 -> {
                (scope as CoroutineScope).launch(
                    block = DispatchingCallback((firstArg as Any), (secondArg as Any), null, 1)
                )
                (scope as CoroutineScope).launch(
                    block = DispatchingCallback((firstArg as Any), (secondArg as Any), null, 2)
                )
            }
            1 -> {
                // When the map has no AudienceLike for the key, or its rule is null, the key is
                // appended to the list and a fixed fallback rule string is used instead. Both
                // outcomes are wrapped as a successful Result, and repeated misses append the same
                // key again.
                kotlin.Result.success(
                    ((firstArg as java.util.Map<Any?, Any?>).get((scope as TokenPair).key) as AudienceLike?)?.rule
                        ?: (secondArg as java.util.ArrayList<Any?>).add((scope as TokenPair).key)
                            .let { "{\"==\": [1, 0]}" }
                )
            }

            2 -> {
                val coroutineScope = scope as CoroutineScope
                val imageUrls = firstArg as ImageUrls
                val componentHolder = secondArg as ComponentHolder
                coroutineScope.launch(
                    block = CoroutineBlock(
                        imageUrls,
                        componentHolder,
                        null,
                        29
                    ) as suspend CoroutineScope.() -> Unit
                )
                // The main fetch above is launched unconditionally. Example: with a null
                // alternateUrl, or one equal to mainUrl, nothing more happens; with a different
                // URL a second coroutine with selector 28 fetches it alongside the first.
                var alternateUrl = imageUrls.alternateUrl
                if (alternateUrl != null) {
                    // The alternate image is only fetched when it differs from the main one.
                    if (alternateUrl == imageUrls.mainUrl) {
                        alternateUrl = null
                    }
                    if (alternateUrl != null) {
                        coroutineScope.launch(
                            block = UrlFetchBlock(alternateUrl, imageUrls, componentHolder, null, 28) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
                Unit
            }

            3 -> {
                val componentHolder = scope as ComponentHolder
                val logger = componentHolder.logger as Logger2
                val repository = componentHolder.repository as TaggedHolder
                val urlComponent = firstArg as URL
                val productInfo = secondArg as ProductInfo

                // A null location means no cache directory could be made; this is logged and
                // thrown as PaywallError.
                val cachedFileUri = repository.buildLocalUri(urlComponent, productInfo)
                if (cachedFileUri == null) {
                    val error = PaywallError("Failed to create cache directory for $urlComponent")
                    logger.error("FileRepository", "Failed to create cache directory for $urlComponent", error)
                    throw error
                }

                // The network is contacted only when nothing exists at the cache location; an
                // existing file is returned as is.
                if (!File(cachedFileUri).exists()) {
                    val handle = try {
                        val level = LogLevel.VERBOSE
                        val defaultLogger = DefaultLogger.instance
                        if (LogSettings.level <= level) {
                            defaultLogger.log("[Purchases] - ${level.name}", "Downloading remote file from $urlComponent")
                        }
                        val factory = componentHolder.connectionFactory as ConnectionFactory
                        val opened = factory.open(5000, 5000, urlComponent.toString())
                        val conn = opened.connection as HttpURLConnection
                        // A non-200 status disconnects at once and becomes an IOException, so the
                        // catch below reports it like a connection failure and rethrows it as
                        // PaywallError.
                        if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                            opened.disconnect()
                            throw IOException("HTTP ${conn.responseCode} when downloading file at: $urlComponent")
                        }
                        opened
                    } catch (e: IOException) {
                        val message = "Failed to fetch file from remote source: $urlComponent. Error: ${e.localizedMessage}"
                        logger.error("FileRepository", message, e)
                        throw PaywallError(message)
                    }

                    // The stream is closed by use and the connection is released in finally,
                    // whether saving succeeds or fails.
                    val conn = handle.connection as HttpURLConnection
                    try {
                        conn.inputStream.use { stream ->
                            repository.downloadToFile(stream, cachedFileUri, productInfo)
                        }
                    } catch (e: IOException) {
                        val message = "Failed to save cached file: $cachedFileUri. Error: ${e.localizedMessage}"
                        logger.error("FileRepository", message, e)
                        throw PaywallError(message)
                    } finally {
                        handle.disconnect()
                    }
                }

                cachedFileUri
            }

            4 -> {
                // At most one warning is logged: a null scope wins and reports the button's URL;
                // otherwise a blank secondArg is reported. When neither holds, nothing is logged.
                when {
                    scope == null ->
                        Log.w(
                            "[Purchases]",
                            "Dradenex V2 web_view not rendered: URL must be https with no '{{' markers: '${(firstArg as ButtonState).url}'",
                        )
                    (secondArg as String).isBlank() ->
                        Log.w(
                            "[Purchases]",
                            "Dradenex V2 web_view not rendered: componentId is blank.",
                        )
                }

                Unit
            }

            5 -> {
                // The Task completes later; success goes through a ResultHandler inside a
                // SuccessListener and failure to an ErrorListener, both built around the same
                // DispatchTask.
                val task: Task<Boolean> = (scope as BlockstoreClient).deleteBytes(firstArg as DeleteBytesRequest)
                val callback = secondArg as DispatchTask<*>
                val onSuccess = ResultHandler(callback, 2)
                task.addOnSuccessListener(SuccessListener(onSuccess, 8))
                    .addOnFailureListener(ErrorListener(callback, 3))
                Unit
            }

            6 -> {
                val current = (scope as ComponentState).current
                // This is an identity check: the cell is touched only when firstArg is the very
                // node currently held, and not at all when no node is current.
                if (current != null && (firstArg as ComponentNode) === current) {
                    // Writing the same value back notifies its observers.
                    val cell = secondArg as ValueCell
                    cell.set(cell.get())
                }
                Unit
            }

            else -> {
                // A missing file, a decoding error or a failed cast is captured in the returned
                // Result rather than thrown.
                runCatching {
                    val rawPath = firstArg as String
                    val tag = secondArg as LoadOptions

                    val file = File(rawPath)
                    if (!file.exists()) throw ComponentLoadException(rawPath, null)

                    FileInputStream(file).use { stream ->
                        StreamDecoder.decode(stream, tag)
                    }
                }
            }
        }
    }
}
