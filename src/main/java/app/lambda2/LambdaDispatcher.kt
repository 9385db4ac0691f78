/*
 * Maps an integer selector to one of thirty bodies (twenty-nine numbered cases plus a fallback),
 * each run against a single captured object when the dispatcher is invoked with no arguments.
 * Every body first casts the captured object to the type it expects, so a mismatched value and
 * selector fails with a ClassCastException when invoked, not when constructed. The bodies share no
 * state with each other; whatever they read or change lives in the captured object. Some bodies
 * return the cast value or something derived from it, while others act for their side effects and
 * return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambda2

import com.getcapacitor.community.admob.AdMob as AdEventsPlugin
import android.app.Activity
import android.app.ActivityOptions
import android.app.Application
import android.app.PendingIntent
import android.app.RemoteAction
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.util.Log
import bundles.BundleFactory
import com.capacitorjs.plugins.filesystem.FilesystemPlugin
import com.capacitorjs.plugins.filetransfer.FileTransferPlugin
import com.getcapacitor.v_2
import com.ironsource.ei_2
import com.revenuecat.purchases.ui.revenuecatui.customercenter.CustomerCenterActivity
import editing.EditorState
import extensions.ExtensionsLoader
import focus.FocusTarget
import focus.NodeLookup
import graphics.Dimensions
import graphics.NodeResult
import holders.ValueHolder
import ids.IdGenerator
import app.codec.ImageSource
import app.persistent.collections.EmptyItems
import java.io.File
import java.io.IOException
import java.lang.reflect.Modifier
import java.math.BigInteger
import java.net.URI
import java.util.Date
import java.util.UUID
import lambdas.SelectorLambda
import lifecycle.ManagedResource
import lifecycle.Placeholder
import metrics.MetricSource
import metrics.MetricValue
import observers.ObservedEntry
import observers.ObserverRegistry
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import org.json.JSONObject
import paths.PathSupport
import prefs.PreferenceStore
import app.listeners.ErrorListener
import app.dispatch.CustomerInfo as CustomerSnapshot
import app.dispatch.EntitlementInfos as EntitlementSet
import purchases.StoreSettings
import app.dispatch.VerificationResult as VerificationStatus
import resources.ClasspathStore
import resources.ZipEntryInfo
import resources.ZipFormat
import saving.SaveRegistryEntry
import saving.SaverEntry
import widgets.AnchorTarget
import spans.BrushSpan
import sqlite.OpenHelper
import sqlite.OpenHelperHolder
import storage.Buffering
import storage.ZipStore
import toggles.ToggleableNode
import versions.SegmentedNumber
import widgets.AnchoredValue
import widgets.ValueSource
import zip.EndRecord

/**
 * Runs one of several small callbacks against the [captured] value; [kind] selects the body.
 */
class LambdaDispatcher(val captured: Any?, val kind: Int) : () -> Any? {
    /**
     * Selects the body with a single when on kind; any value outside 0 to 28, negative ones
     * included, reaches the final branch, which builds a preference key.
     */
    override fun invoke(): Any? =
        when (kind) {
      0 -> Producer.produce(captured as Producer)
      1 ->
          run {
            val ref = captured as OpenHelperHolder
            val callback = ref.callback
            val context = ref.context
            val sName: String? = ref.name
            // When a name is present and the no-backup flag is set, the database file goes under
            // the context's no-backup directory; otherwise the name is passed on unchanged,
            // including when it is null.
            val helper: SQLiteOpenHelper =
                if (sName != null && ref.useNoBackupDirectory) {
                    val path = File(context.noBackupFilesDir, sName).absolutePath
                    OpenHelper(context, path, SelectorLambda(23), callback)
                } else {
                    OpenHelper(context, sName, SelectorLambda(23), callback)
                }
            // Write-ahead logging is applied after construction so both branches share the
            // setting; the configured helper itself is the result.
            helper.setWriteAheadLoggingEnabled(ref.writeAheadLoggingEnabled)
            helper
          }
      2 -> FilesystemPlugin.c(captured as FilesystemPlugin)
      3 -> FileTransferPlugin.d(captured as FileTransferPlugin)
      // Returns a fresh iterator over the captured array on each call.
      4 -> (captured as Array<*>).iterator()
      // Returns the captured value itself; the cast only checks its type.
      5 -> captured as NodeResult
      6 ->
          run {
            val it = captured as ToggleableNode
            // Passes the negated value to the change callback; this body does not write the node's
            // value itself.
            it.onValueChange.invoke(!it.value)
            Unit
          }
      7 ->
          run {
            val listener = captured as ErrorListener
            // Builds a customer snapshot with no entitlements, empty maps, the current time in
            // both date slots and a subscriber JSON holding empty subscriptions and
            // non_subscriptions objects, then hands it to the listener.
            val now = Date()
            val entitlements = EntitlementSet(emptyMap(), VerificationStatus.NOT_REQUESTED)
            val json = JSONObject()
            val subscriber = JSONObject()
            subscriber.put("subscriptions", JSONObject())
            subscriber.put("non_subscriptions", JSONObject())
            json.put("subscriber", subscriber)
            // The backslash before the dollar sign keeps the user id a literal string rather than
            // a template reference.
            listener.onItem(
                CustomerSnapshot(
                    entitlements,
                    emptyMap(),
                    emptyMap(),
                    now,
                    3,
                    now,
                    "\$RC_PREVIEW_MODE_USER",
                    null,
                    null,
                    json,
                    StoreSettings.defaults(),
                    true,
                    EmptyItems,
                ),
            )
            Unit
          }
      8 -> captured as ImageSource
      9 -> (captured as ValueSource).current()
      10 -> AnchoredValue(captured as AnchorTarget, 0.0f)
      // Reads the source on every invocation and wraps that reading, so repeated calls can give
      // different values.
      11 -> MetricValue((captured as MetricSource).read())
      // Appends a fixed suffix to the owner's storage key; the final branch does the same with a
      // different suffix.
      12 -> ((captured as PreferenceStore).owner.storageKey() + ".amazon.tokens")
      13 ->
          run {
            val conn = captured as Http2Connection
            try {
              // Sends a ping with payload values 2 and 0; if writing fails, the connection is
              // closed with PROTOCOL_ERROR as both codes and the IOException as cause, and the
              // body still returns Unit instead of rethrowing.
              conn.writer.ping(false, 2, 0)
            } catch (e: IOException) {
              conn.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
            }
            Unit
          }
      14 ->
          run {
            // Lists classpath roots as pairs of a store and a root path: directories come from the
            // loader's resources for the empty name, jars from every manifest resource, and the
            // jar pairs come first in the combined list.
            val store = captured as ClasspathStore
            val tcl = store.classLoader
            val fileStore = store.systemStore
            val plain =
                tcl.getResources("").toList().mapNotNull {
                  // Only file-protocol URLs become directory roots; any other protocol is dropped.
                  if (it.protocol == "file") {
                    Pair(fileStore, PathSupport.fromFile(File(it.toURI())))
                  } else {
                    null
                  }
                }
            val jars =
                tcl.getResources("META-INF/MANIFEST.MF").toList().mapNotNull {
                  val url = it.toString()
                  // Only manifests inside a local jar with a '!' separator are opened; other URLs
                  // yield null and are filtered out.
                  if (url.startsWith("jar:file:", false)) {
                    val sep = url.indexOf("!")
                    if (sep != -1) {
                      // Drop the "jar:" prefix, keeping the file URI of the archive.
                      val path = url.substring(4, sep)
                      // For "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" the substring is
                      // "file:/a/b.jar", which URI.create turns into a file path.
                      val zipPath = PathSupport.fromFile(File(URI.create(path)))
                      val handle = fileStore.openReadOnly(zipPath)
                      val zipStore =
                          try {
                            // Scanning starts 22 bytes before the end of the archive and moves one
                            // byte at a time towards the front; a file shorter than 22 bytes is
                            // rejected at once.
                            var scanOffset = handle.size() - 22
                            if (scanOffset < 0L) {
                              throw IOException("not a zip: size=" + handle.size())
                            }
                            // The search window ends 65536 bytes below the start, or at offset 0:
                            // a 100-byte file is scanned from 78 down to 0, a 1,000,000-byte file
                            // from 999978 down to 934442.
                            val stopOffset = Math.max(scanOffset - 65536L, 0L)
                            var record: EndRecord
                            var commentLength: Int
                            // Scan backwards for the end of central directory record.
                            while (true) {
                              val source = Buffering.buffer(handle.sourceAt(scanOffset))
                              try {
                                // When the first four bytes at the offset match, the record fields
                                // are read in order; otherwise the source is closed and the offset
                                // steps back.
                                if (source.readIntLe() == 101010256) {
                                  val diskNumber = source.readShortLe().toInt() and 0xffff
                                  val centralDirectoryDisk = source.readShortLe().toInt() and 0xffff
                                  val entriesOnDisk = (source.readShortLe().toInt() and 0xffff).toLong()
                                  val totalEntries = source.readShortLe().toInt() and 0xffff
                                  // Archives split across disks are refused: both disk numbers
                                  // must be zero and the per-disk entry count must equal the
                                  // total.
                                  if (entriesOnDisk != totalEntries.toLong() || diskNumber != 0 || centralDirectoryDisk != 0) {
                                    throw IOException("unsupported zip: spanned")
                                  }
                                  source.skip(4L)
                                  // The offset is read as unsigned, so a value with the top bit
                                  // set stays positive.
                                  val centralDirectoryOffset = source.readIntLe().toLong() and 0xffffffffL
                                  commentLength = source.readShortLe().toInt() and 0xffff
                                  record = EndRecord(entriesOnDisk, centralDirectoryOffset, commentLength)
                                  // The comment is read and discarded; only its length is kept in
                                  // the record.
                                  source.readUtf8(commentLength.toLong())
                                  break
                                }
                              } finally {
                                // Closing in finally releases the source on every iteration,
                                // whether the signature matched, threw or was missed.
                                source.close()
                              }
                              scanOffset += -1L
                              if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                              }
                            }
                            // A zip64 locator, if present, sits just before the record found above.
                            val locatorOffset = scanOffset - 20
                            // The locator is only looked for when its offset is above zero; on a
                            // match the earlier record is replaced by values from the 64-bit
                            // record, keeping the comment length from the first scan.
                            if (locatorOffset > 0L) {
                              Buffering.buffer(handle.sourceAt(locatorOffset)).use { locator ->
                                if (locator.readIntLe() == 117853008) {
                                  val centralDirectoryDisk = locator.readIntLe()
                                  val zip64RecordOffset = locator.readLongLe()
                                  // The locator's disk count must be 1 and its directory disk 0,
                                  // otherwise the archive counts as spanned.
                                  if (locator.readIntLe() != 1 || centralDirectoryDisk != 0) {
                                    throw IOException("unsupported zip: spanned")
                                  }
                                  Buffering.buffer(handle.sourceAt(zip64RecordOffset)).use { zip64 ->
                                    val signature = zip64.readIntLe()
                                    if (signature != 101075792) {
                                      throw IOException(
                                          "bad zip: expected " + ZipFormat.hex(101075792) +
                                              " but was " + ZipFormat.hex(signature))
                                    }
                                    zip64.skip(12L)
                                    val diskNumber = zip64.readIntLe()
                                    val zip64CentralDirectoryDisk = zip64.readIntLe()
                                    val entriesOnDisk = zip64.readLongLe()
                                    if (entriesOnDisk != zip64.readLongLe() || diskNumber != 0 ||
                                        zip64CentralDirectoryDisk != 0) {
                                      throw IOException("unsupported zip: spanned")
                                    }
                                    zip64.skip(8L)
                                    val centralDirectoryOffset = zip64.readLongLe()
                                    record = EndRecord(entriesOnDisk, centralDirectoryOffset, commentLength)
                                  }
                                }
                              }
                            }
                            val entries = ArrayList<ZipEntryInfo>()
                            // Entries are read one after another from the central directory
                            // offset, exactly entryCount times; an entry whose local header lies
                            // at or past that offset is refused, and entries rejected by keepPath
                            // are still consumed but not kept.
                            Buffering.buffer(handle.sourceAt(record.centralDirectoryOffset)).use { source ->
                              val count = record.entryCount
                              var index = 0L
                              while (index < count) {
                                val entry = ZipFormat.readEntry(source)
                                if (entry.offset >= record.centralDirectoryOffset) {
                                  throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                if (PathSupport.keepPath(entry.canonicalPath)) {
                                  entries.add(entry)
                                }
                                index += 1L
                              }
                            }
                            // The store receives the path, file store and index rather than the
                            // open handle, which is why the handle can be closed right after.
                            ZipStore(zipPath, fileStore, ZipFormat.buildIndex(entries))
                          } catch (e: Throwable) {
                            // On any failure the handle is closed before the error is rethrown,
                            // and a failure while closing is attached as suppressed so the first
                            // error is kept.
                            try {
                              handle.close()
                            } catch (closeFailure: Throwable) {
                              e.addSuppressed(closeFailure)
                            }
                            throw e
                          }
                      // On success a failure to close is ignored, since the index is already
                      // built.
                      try {
                        handle.close()
                      } catch (ignored: Throwable) {
                      }
                      // Each jar contributes its zip store paired with the classpath root.
                      Pair(zipStore, ClasspathStore.ROOT)
                    } else {
                      null
                    }
                  } else {
                    null
                  }
                }
            jars + plain
          }
      15 ->
          run {
            val invoker = captured as BrushSpan
            // A shader is produced only when the size is known and not empty; otherwise the result
            // is null.
            val sizeState = invoker.size
            // 9205357640488583168 packs two NaN halves: the size is not known yet.
            if ((sizeState.value as Dimensions).packedValue != 9205357640488583168L &&
                !Dimensions.isEmpty((sizeState.value as Dimensions).packedValue)) {
              invoker.brush.shaderFor((sizeState.value as Dimensions).packedValue)
            } else {
              null
            }
          }
      16 ->
          run {
            val holder = captured as ValueHolder
            // Resolves a directory named by the secondary value under the application's cache
            // directory and creates it with any missing parents; the mkdirs result is not checked
            // and the File is returned either way.
            File((holder.primary as Application).cacheDir, holder.secondary as String).also { f ->
              if (!f.exists()) f.mkdirs()
            }
          }
      17 ->
          run {
            val entry = captured as SaverEntry
            val saver = entry.saver
            // A null value throws IllegalArgumentException before the saver is reached; otherwise
            // the saver's return value is the result.
            val value = entry.value ?: throw IllegalArgumentException("Value should be initialized")
            saver.save(entry, value)
          }
      18 ->
          run {
            val params = (captured as SaveRegistryEntry).provider
            if (params != null) {
              // Writes the provider's state into a fresh empty bundle and returns null instead of
              // an empty bundle, so a provider that writes nothing gives the same result as no
              // provider.
              val bundle = BundleFactory.bundleOf(*arrayOf<Pair<String, Any?>>())
              params.saveInto(bundle)
              if (!bundle.isEmpty) bundle else null
            } else {
              null
            }
          }
      19 ->
          run {
            val delegate = captured as ExtensionsLoader
            val providerClass = delegate.classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
            // Loading either class or finding the method throws if it is absent, and that
            // exception leaves this body; the answer is true only when the declared return type is
            // exactly the extensions class and the method is public.
            val method = providerClass.getDeclaredMethod("getWindowExtensions")
            val extensionsClass = delegate.classLoader.loadClass("androidx.window.extensions.WindowExtensions")
            method.returnType == extensionsClass && Modifier.isPublic(method.modifiers)
          }
      20 ->
          run {
            (captured as AdEventsPlugin).notifyListeners("appOpenAdOpened", v_2())
            Unit
          }
      21 ->
          run {
            // The cast only checks the captured type; the result is a new random UUID string that
            // does not depend on the generator.
            captured as IdGenerator
            UUID.randomUUID().toString()
          }
      22 -> (captured as EditorState).currentValue()
      23 ->
          run {
            val closeableComponent = captured as ManagedResource
            // Closes the resource and returns Unit; any exception from close propagates.
            closeableComponent.close()
            Unit
          }
      24 ->
          run {
            val pendingIntent = (captured as RemoteAction).actionIntent
            // Only on API 34 and higher is the intent sent with options; on every level a
            // cancelled intent is logged instead of thrown.
            if (Build.VERSION.SDK_INT >= 34) {
              try {
                pendingIntent.send(ei_2.w(ActivityOptions.makeBasic()).toBundle())
              } catch (e: PendingIntent.CanceledException) {
                Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
              }
            } else {
              try {
                pendingIntent.send()
              } catch (e: PendingIntent.CanceledException) {
                Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e")
              }
            }
            Unit
          }
      25 ->
          run {
            // Delivers each entry's pending elements to its onChanged callback under the registry
            // lock; the sending flag keeps a second caller from delivering at the same time and is
            // reset in finally even if a callback throws.
            val u = captured as ObserverRegistry
            // The outer loop repeats while the registry still reports pending changes, so changes
            // queued while callbacks ran get a further pass.
            do {
              synchronized(u.lock) {
                if (!u.sending) {
                  u.sending = true
                  try {
                    val entries = u.entries
                    val content = entries.content
                    val size = entries.size
                    for (i in 0 until size) {
                      val entry = content[i] as ObservedEntry
                      val pending = entry.pending
                      val onChanged = entry.onChanged
                      val elements = pending.elements
                      val metadata = pending.metadata
                      // lastIndex is metadata.size minus 2, so an array of one word scans nothing
                      // and one of three words scans groups 0 and 1.
                      val lastIndex = metadata.size - 2
                      if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                          var slot = metadata[group]
                          // Each group holds eight one-byte slots; a byte below 0x80 marks a filled slot.
                          if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every group before lastIndex and 7 for lastIndex
                            // itself: with group 0 and lastIndex 1, 0-1 = -1, inv gives 0 and the
                            // shift 0, so 8; with group 1, inv of 0 is -1, whose top bit shifted
                            // down gives 1, so 7.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                              if ((slot and 0xffL) < 128L) {
                                // Slot j of group g maps to element g*8+j, so group 2, slot 5 is
                                // element 21.
                                onChanged.invoke(elements[(group shl 3) + j])
                              }
                              slot = slot shr 8
                            }
                            // A short count only occurs at lastIndex, so this ends the scan there.
                            if (count != 8) {
                              break
                            }
                          }
                          if (group == lastIndex) {
                            break
                          }
                          group++
                        }
                      }
                      // Each entry's pending set is cleared after its elements are delivered, so
                      // they are not sent again on the next pass.
                      pending.clear()
                    }
                  } finally {
                    u.sending = false
                  }
                }
              }
            } while (u.hasPending())
            Unit
          }
      26 ->
          run {
            // Packs the three parts into one number, highest part first.
            val n = captured as SegmentedNumber
            // Each part is shifted up 32 bits before the next is ORed in: high 1, middle 2, low 3
            // gives 1·2^64 + 2·2^32 + 3.
            BigInteger.valueOf(n.high.toLong()).shiftLeft(32).or(BigInteger.valueOf(n.middle.toLong()))
                .shiftLeft(32).or(BigInteger.valueOf(n.low.toLong()))
          }
      27 ->
          run {
            val activity = captured as CustomerCenterActivity
            // The result is set before finish so it is in place when the activity closes.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            Unit
          }
      28 ->
          run {
            val edge = captured as FocusTarget
            // A detached target yields Placeholder.EMPTY instead of a lookup.
            if (edge.isAttached) NodeLookup.resolve(edge) else Placeholder.EMPTY
          }
      else -> ((captured as PreferenceStore).owner.storageKey() + ".subscriberAttributes")
        }
}
