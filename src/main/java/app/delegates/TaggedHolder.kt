/*
 * Bundles many unrelated roles into one class: the integer kind picks the role, and three untyped
 * fields hold that role's state, which each method casts to the types it expects. Constructors set
 * kind and fill the fields, and the integer constructor builds per-kind containers such as a
 * thread-keyed map, three task sets, weak maps or little-endian scratch buffers. The largest path
 * is zip extraction. openEntryReader opens the archive as a split stream kept in tertiary,
 * extractAll walks the central directory, and extractEntry parses each local header, stacks
 * bounded, decrypting and inflating streams, and writes files, directories or symbolic links.
 * Other roles cover styled-attribute lookup, subtitle cue timelines, transport-stream sample
 * output, verified downloads and callback forwarding with timing.
 */
package app.delegates

import app.diagnostics.MultiHandler
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Choreographer
import android.view.View
import android.view.WindowManager
import app.ads.support.MainThreadExecutor
import app.ads.support.UnzipParameters
import app.appcontext.ContextModule
import app.appinit.AppLazyInit
import app.auth.ActionSettings
import app.auth.AuthUser
import app.auth.TokenResult
import app.authimpl.AuthUserImpl
import app.authsettings.ActionSettingsBuilder
import app.bits.BitUtils
import app.callbacks.CustomerInfoCallback
import app.checks.Checks
import app.checks.MessageBuilder
import app.collections.ListenerRegistry
import app.common.ExtractAllTask
import app.common.TwilightState
import app.compare.EnumInts
import app.compose.ObservedState
import app.context.ContextRef
import app.coroutinecontext.DispatcherContext
import app.coroutineinject.ContextProvider
import app.coroutinescope.Scopes
import app.dispatch.CustomerInfo
import app.dispatch.LogLevel
import app.dispatch.Logger2
import app.dispatch.PurchasesError
import app.dispatch.PurchasesViewModel
import app.dispatch.ResultForwarder
import app.dispatch.TaggedBridge
import app.encoders.Encoder
import app.encoders.EncodingException
import app.encoders.ValueEncoder
import app.encoding.ReportEncoder
import app.entries.StringUtils
import app.entries.TextCharsets
import app.executor.SerialExecutor
import app.executors.Account as AppInstance
import app.executors.TextLayoutUtils
import app.extractor.ExtractorSink
import app.extractor.SyncLock
import app.extractor.TrackSink
import app.factories.LazyFactory
import app.errors.IoFailureException
import app.fileutil.ZipFileUtils
import app.fonts.FontResources
import app.frames.FrameCallbackImpl
import app.inject.Factory
import app.inject.Provider
import app.installations.InstallationsApi
import app.jobs.WorkScheduler
import app.layout.LayoutOwner
import app.listeners.Listener
import app.loading.LoadingTask
import androidx.compose.ui.text.intl.LocaleList as LocaleListWrapper
import androidx.compose.ui.text.intl.Locale as LocaleWrapper
import app.logging.LogConfig
import app.logging.LogUtils
import app.media.MediaUtil
import app.media.SampleBuffer
import app.media.TimestampTracker
import app.mediaformat.MimeTypeUtil
import app.mediaformat.TrackFormat
import app.mediaformat.TrackFormatBuilder
import app.metrics.InitializerComponent
import app.metrics.MetricsReport
import app.misc.SharedUtils
import app.nio.FilesCompat
import app.priority.TransportPriority
import app.progress.ProgressTracker
import app.protoencoding.EncodingContext
import app.realtime.ConfigCache
import app.realtime.ConfigFetcher
import app.realtime.ConfigMetadata
import app.realtime.RealtimeConnection
import app.scheduling.ScheduledTask
import app.scheduling.TaskSet
import app.scheduling.TaskState
import app.schedulerinject.SchedulerProvider
import app.sessionlambdas.DefaultDataLambda
import app.sessions.SessionDataSerializer
import app.sessions.StoreFactory
import app.snapshot.MainThread
import app.snapshot.ThreadMap
import app.snapshot.ThreadMaps
import app.stack.StackEntry
import app.stack.StackParent
import app.state.StateValue
import app.subtitle.TimedCue
import app.subtitles.CueTimeline
import app.support.ClientFactory
import app.support.ClientSettings
import app.support.ClockSource
import app.support.FileNameDecoder
import app.text.ExtractionOptions
import app.text.StringConcat
import app.textjoin.PathJoiner
import app.time.UptimeClock
import app.time.WallClock
import app.tracking.ContextFileLambda
import app.tracking.ErrorCode2
import app.transport.TransportRunner
import transport.TransportTarget
import app.transportinject.RuntimeFactory
import app.ts.SectionReader
import app.ts.TrackIds
import app.ui.StateListener
import app.upload.Uploader
import app.uploadinject.UploaderProvider
import app.viewinit.ViewLazyInit
import app.widget.CallbackHolder
import app.widget.DrawableCache
import app.widget.FontCallback
import app.zipconfig.ZipReadConfig
import app.zipconst.ZipCodes
import app.zipheaders.HeaderReader
import app.zipio.AesCipherStream
import app.zipio.CipherStream
import app.zipio.DecompressingStream
import app.zipio.EntryStream
import app.zipio.InflatingStream
import app.zipio.NumberedSplitFiles
import app.zipio.NumberedSplitStream
import app.zipio.SimpleCipherStream
import app.zipio.SplitFileStream
import app.zipio.SplitStream
import app.zipio.StoredStream
import app.zipio.ZipEntryReader
import app.zipmodel.BaseFileHeader
import app.zipmodel.FileHeader
import app.zipmodel.LocalFileHeader
import app.zipmodel.ZipModel
import app.ziputil.FileTimesHelper
import app.ziputil.ZipPaths
import billing.product.Checksum
import com.applovin.impl.m9_2
import com.google.android.gms.common.internal.j0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.PushbackInputStream
import java.io.RandomAccessFile
import java.net.URI
import java.net.URL
import java.nio.charset.Charset
import java.nio.file.Files
import java.nio.file.Paths
import java.nio.file.attribute.FileTime
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.WeakHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Matcher
import java.util.zip.CRC32
import java.util.zip.Inflater

/**
 * Every accessor uses an unchecked as cast on the Any? fields, so calling a method meant for
 * another role fails with ClassCastException at its first cast. A holder can also be borrowed
 * purely as scratch buffers by another holder, as extractEntry does with headerReader.rawIo.
 */
class TaggedHolder : CustomerInfoCallback, ReportEncoder, LazyFactory, CueTimeline, RuntimeFactory, StateListener,
  SectionReader, Continuation<Any?, Any?>, Factory {
  // Selects which of the merged roles this instance plays
  @JvmField
  var kind: Int = 0

  // Generic fields for different usage types
  @JvmField
  var primary: Any? = null

  @JvmField
  var secondary: Any? = null

  @JvmField
  var tertiary: Any? = null

  /**
   * Stores the three values unchanged under the given kind. copyWithCurrent uses this with kind 6,
   * and a holder built here with kind 19 lets get() read its three providers.
   */
  constructor(placeholder1: Any?, placeholder2: Any?, placeholder3: Any?, type: Int) {
    kind = type
    primary = placeholder1
    secondary = placeholder2
    tertiary = placeholder3
  }

  /**
   * Kind 14 keeps the activity for isDarkMode and hideLoading, plus the window manager from the
   * window system service. tertiary starts null, so hideLoading returns early until something
   * assigns it.
   */
  constructor(activity: Activity) {
    kind = 14
    tertiary = null
    primary = activity
    secondary = activity.getSystemService("window") as WindowManager
  }

  /**
   * Kind 25 uses the field layout that then() reads: provider string in primary, optional settings
   * in secondary and the user in tertiary.
   */
  constructor(user: AuthUser, signInProvider: String, settings: ActionSettings?) {
    kind = 25
    primary = signInProvider
    secondary = settings
    tertiary = user
  }

  /**
   * The integer picks the role. 8 gets the lock used by locales, 9 the thread-keyed map, 11 three
   * weak-keyed maps and 28 the three sorted task sets for dispatchByState. 18 leaves every field
   * null, and any other value gets the little-endian scratch arrays.
   */
  constructor(priority: Int) {
    kind = priority

    when (priority) {
      8 -> {
        tertiary = SyncLock(9)
      }

      9 -> {
        // The map sits in an AtomicReference so get() can read it without locking, while the bare
        // Any() stored in secondary is the lock that serializes writers in putForCurrentThread.
        primary = AtomicReference(
          ThreadMaps.EMPTY
        )

        secondary = Any()
      }

      11 -> {
        primary = WeakHashMap<Any, Any>()
        secondary = WeakHashMap<Any, Any>()
        tertiary = WeakHashMap<Any, Any>()
      }

      18 -> {
      }

      28 -> {
        primary = TaggedBridge(21)
        secondary = TaggedBridge(21)
        tertiary = TaggedBridge(21)
      }

      else -> {
        // Scratch buffers for little-endian reads
        primary = ByteArray(2)
        // Sizes match their readers: primary holds two-byte fields in extractEntry, secondary the
        // four bytes of readLittleEndianInt, and tertiary the eight bytes of littleEndianLong.
        secondary = ByteArray(4)
        tertiary = ByteArray(8)
      }
    }
  }

  /**
   * Kind 3 is zip extraction. It keeps the progress tracker and the archive model, and tertiary
   * stays null until openEntryReader stores the split stream there.
   */
  constructor(model: ZipModel, parameters: UnzipParameters, options: ExtractionOptions) {
    kind = 3
    primary = options.progressTracker as ProgressTracker
    secondary = model
  }

  /**
   * Kind 17 is a cue timeline. The list is copied before wrapping, so later changes to the
   * caller's list do not reach getCues.
   */
  constructor(list: ArrayList<Any?>) {
    kind = 17

    // Create unmodifiable list to ensure immutability
    primary = Collections.unmodifiableList(ArrayList(list))

    // Interleaved start and end times in list order, for example cues (0,500) and (200,300) give
    // [0,500,200,300]. getCues pairs slot i*2 with cue i.
    secondary = LongArray(list.size * 2)
    for (i in list.indices) {
      val cue = list[i] as TimedCue
      val cues = secondary as LongArray
      cues[i * 2] = cue.startTimeUs
      cues[i * 2 + 1] = cue.endTimeUs
    }

    val cues = secondary as LongArray
    // A sorted copy of all start and end times with duplicates kept, so the example above gives
    // [0,200,300,500]. This is the event index read by getEventTime and getNextEventTimeIndex.
    val sortedCues = Arrays.copyOf(cues, cues.size)
    tertiary = sortedCues
    Arrays.sort(sortedCues)
  }

  /**
   * Kind 4: execute2 sends work through a SerialExecutor wrapping the given service. A main-looper
   * Handler and a MainThreadExecutor that refers back to this holder fill the other two fields.
   */
  constructor(service: ExecutorService) {
    kind = 4
    secondary = Handler(Looper.getMainLooper())
    tertiary = MainThreadExecutor(this, 1)
    primary = SerialExecutor(service)
  }

  /**
   * Kind 23 builds the one track format written by initialize. The container type is fixed to MPEG
   * transport stream, and only the sample type comes from the argument.
   */
  constructor(mimeType: String) {
    kind = 23
    val builder = TrackFormatBuilder()
    builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t")
    builder.sampleMimeType = MimeTypeUtil.normalize(mimeType)
    primary = TrackFormat(builder)
  }

  constructor(
    app: AppInstance,
    installations: InstallationsApi,
    fetcher: ConfigFetcher,
    cache: ConfigCache,
    context: Context,
    namespace: String,
    metadata: ConfigMetadata,
    scheduler: ScheduledExecutorService
  ) {
    // Kind 15: the listener set created here is handed to the RealtimeConnection as the same
    // object, so listeners added through primary are the ones the connection sees.
    kind = 15
    val listeners = LinkedHashSet<Any?>()
    primary = listeners
    secondary = RealtimeConnection(app, installations, fetcher, cache, context, namespace, listeners, metadata, scheduler)
    tertiary = scheduler
  }

  constructor(view: View) {
    kind = 1
    primary = view

    // Unsynchronized lazy, so secondary's value must only be read from one thread or the
    // initializer may run twice.
    secondary = lazy(LazyThreadSafetyMode.NONE, ViewLazyInit(this, 4))

    // The view's software keyboard controller (the first commit named it CrashlyticsAnalyticsBridge, which has no
    // view constructor; MultiHandler's view constructor is that controller).
    tertiary = MultiHandler(view)
  }

  /**
   * Kind 13 is built by obtainStyled and serves the attribute getters below. The TypedArray must
   * be released with recycleAttributes when done.
   */
  constructor(context: Context, array: TypedArray) {
    kind = 13
    primary = context
    secondary = array
  }

  /**
   * Kind 0 keeps the context and location manager with a fresh TwilightState in tertiary.
   */
  constructor(context: Context, locationManager: LocationManager) {
    kind = 0
    tertiary = TwilightState()
    primary = context
    secondary = locationManager
  }

  /**
   * Kind 27 keeps the layout owner with two empty lists.
   */
  constructor(owner: LayoutOwner) {
    kind = 27
    primary = owner
    secondary = ArrayList<Any?>()
    tertiary = ArrayList<Any?>()
  }

  /** The state's value captured at construction (kind 10). */
  val value: Any? get() = tertiary

  /**
   * Kind 10 captures the state's value at construction so isResolved can tell whether the value
   * was replaced since then. The optional parent links holders into a chain.
   */
  constructor(state: StateValue, parent: TaggedHolder?) {
    kind = 10
    primary = state
    secondary = parent
    tertiary = state.value
  }

  /**
   * Kind 21: tertiary is a synchronized lazy whose value buildLocalUri reads as the directory for
   * local files.
   */
  constructor(application: Application, name: String) {
    kind = 21
    primary = application
    secondary = name
    tertiary = lazy(AppLazyInit(this, 16))
  }

  /**
   * Kind 29 pairs the holder with the Choreographer of the constructing thread (getInstance is
   * per-thread) and a frame callback bound to this holder.
   */
  constructor(holder: CallbackHolder) {
    kind = 29
    primary = holder
    secondary = Choreographer.getInstance()
    tertiary = FrameCallbackImpl(this)
  }

  /**
   * Every attribute getter reads this TypedArray, so this must come after the last of them.
   */
  fun recycleAttributes() {
    (secondary as TypedArray).recycle()
  }

  /**
   * Prefers the resource id loaded through SharedUtils and falls back to the TypedArray's own
   * value when there is no id, the id is 0 or the loader returns null.
   */
  fun getColorStateList(index: Int): ColorStateList? {
    val array: TypedArray = secondary as TypedArray

    if (array.hasValue(index)) {
      val resourceId: Int = array.getResourceId(index, 0)

      if (resourceId != 0) {
        val csl: ColorStateList? = SharedUtils.loadColorStateList(primary as Context, resourceId)

        if (csl != null) {
          return csl
        }
      }
    }

    return array.getColorStateList(index)
  }

  /**
   * A non-zero resource id returns SharedUtils' result even when it is null. Only a missing value
   * or id 0 falls back to the TypedArray.
   */
  fun getDrawable(index: Int): Drawable? {
    val array: TypedArray = secondary as TypedArray
    if (array.hasValue(index)) {
      val resourceId: Int = array.getResourceId(index, 0)
      if (resourceId != 0) {
        return SharedUtils.getDrawable(primary as Context, resourceId)
      }
    }
    return array.getDrawable(index)
  }

  /**
   * Unlike getDrawable, there is no fallback: without a non-zero resource id the result is null.
   */
  fun getCachedDrawable(index: Int): Drawable? {
    val array: TypedArray = secondary as TypedArray

    if (array.hasValue(index)) {
      val resourceId: Int = array.getResourceId(index, 0)

      if (resourceId != 0) {
        val cache: DrawableCache = DrawableCache.getInstance()
        val context: Context = primary as Context
        // The shared cache is locked for the whole load, so concurrent loads through DrawableCache
        // run one at a time.
        val drawable: Drawable? = synchronized(cache) {
          cache.manager.loadDrawable(context, resourceId, true)
        }
        return drawable
      }
    }

    return null
  }

  /**
   * Returns null when the font id is 0 or the context is restricted. Otherwise it loads through
   * FontResources with the given style and callback.
   */
  fun getFont(index: Int, style: Int, target: FontCallback?): Typeface? {
    val array: TypedArray = secondary as TypedArray

    val fontId: Int = array.getResourceId(index, 0)

    if (fontId != 0) {
      // One TypedValue is allocated lazily and reused on later calls, so overlapping calls on one
      // holder share it.
      if (tertiary as TypedValue? == null) {
        tertiary = TypedValue()
      }

      val context: Context = primary as Context
      val value: TypedValue = tertiary as TypedValue

      if (!context.isRestricted) {
        return FontResources.loadFont(context, fontId, value, style, target, true)
      }
    }

    return null
  }

  /**
   * Runs r on the kind 4 SerialExecutor built from the constructor's service.
   */
  fun execute2(r: Runnable) {
    (primary as SerialExecutor).execute(r)
  }

  /**
   * Kind 9 write path. The main thread stores its value directly in tertiary without locking, and
   * every other thread is keyed by its id in the map under the secondary lock.
   */
  fun putForCurrentThread(content: Any?) {
    val key: Long = ThreadMaps.currentThreadId()

    if (key == MainThread.ID) {
      tertiary = content
      return
    }

    synchronized(secondary!!) {
      val array: ThreadMap = (primary as AtomicReference<ThreadMap>).get()
      val index: Int = array.find(key)
      // An existing key is overwritten in place. A new key replaces the reference with the map
      // returned by with, which get() then sees through the AtomicReference.
      if (index >= 0) {
        array.values[index] = content
        return
      }
      (primary as AtomicReference<ThreadMap>).set(array.with(key, content))
    }
  }

  /**
   * Fills the backend name that build() requires. null is rejected at once instead of at build
   * time.
   */
  fun setBackendName(backendName: String?) {
    if (backendName == null) {
      throw NullPointerException("Null backendName")
    }
    primary = backendName
  }

  /**
   * The result depends on kind. 9 returns the current thread's value, or null if it never stored
   * one. 19 builds a TransportRunner from three providers. Any other kind builds a store from a
   * context module and two providers.
   */
  override fun get(): Any? {
    when (kind) {
      9 -> {
        // Mirrors putForCurrentThread: the main thread reads tertiary, and other threads look up
        // their id in the map without taking the writer lock.
        val key: Long = ThreadMaps.currentThreadId()

        val value: Any?
        if (key == MainThread.ID) {
          value = tertiary
        } else {
          val array: ThreadMap = (primary as AtomicReference<ThreadMap>).get()
          val index: Int = array.find(key)
          value = if (index >= 0) array.values[index] else null
        }
        return value
      }

      19 -> {
        val wallClock = WallClock()
        val uptimeClock = UptimeClock()
        val scheduler = (primary as SchedulerProvider).get() as WorkScheduler
        val uploader = (secondary as UploaderProvider).get() as Uploader
        val initializer = (tertiary as InitializerComponent).get() as InitializerComponent
        return TransportRunner(wallClock, uptimeClock, scheduler, uploader, initializer)
      }

      else -> {
        // The serializer is passed both directly and inside the default-data callback, and the
        // blocking dispatcher becomes the store's scope.
        val appContext = (primary as ContextModule).context as Context
        val blockingDispatcher = (secondary as ContextProvider).get() as DispatcherContext
        val sessionDataSerializer = (tertiary as Provider).get() as SessionDataSerializer
        return StoreFactory.create(
          sessionDataSerializer,
          CallbackHolder(DefaultDataLambda(sessionDataSerializer, 19), 3),
          Scopes.of(blockingDispatcher),
          ContextFileLambda(appContext, 6)
        )
      }
    }
  }

  /**
   * True when any of the three kind 28 task sets holds at least one task, and false only when all
   * three are empty.
   */
  fun hasPending(): Boolean =
    !(((primary as TaggedBridge).delegate as TaskSet).isEmpty() &&
        ((tertiary as TaggedBridge).delegate as TaskSet).isEmpty() &&
        ((secondary as TaggedBridge).delegate as TaskSet).isEmpty())

  /**
   * Files a task into the kind 28 sets by state ordinal. Ordinal 0 goes to ready and deferred, and
   * 1 goes to active and deferred. Ordinals 2 and 3 go only to deferred when the task has a
   * parent, otherwise to ready or active respectively.
   */
  fun dispatchByState(task: ScheduledTask, state: TaskState) {
    val ready: TaggedBridge = primary as TaggedBridge
    val active: TaggedBridge = secondary as TaggedBridge
    val deferred: TaggedBridge = tertiary as TaggedBridge

    when (state.ordinal) {
      0 -> {
        ready.addSortedNode(task)
        deferred.addSortedNode(task)
      }

      1 -> {
        active.addSortedNode(task)
        deferred.addSortedNode(task)
      }

      2 -> {
        if (task.parent != null) {
          deferred.addSortedNode(task)
        } else {
          ready.addSortedNode(task)
        }
      }

      3 -> {
        if (task.parent != null) {
          deferred.addSortedNode(task)
        } else {
          active.addSortedNode(task)
        }
      }

      else -> {
        // Any ordinal above 3 throws instead of leaving the task unfiled.
        throw androidx.fragment.app.g0_2(
          0
        )
      }
    }
  }

  /**
   * True only when the task has a parent and sits in the first or second set. A parentless task
   * gives false even when queued, and a task with a parent found in neither set also gives false.
   */
  fun isTracked(task: ScheduledTask): Boolean {
    val detached = if (task.parent == null) 1 else 0
    val queued = if (!((primary as TaggedBridge).delegate as TaskSet).contains(task) &&
      !((secondary as TaggedBridge).delegate as TaskSet).contains(task)
    ) 0 else 1
    return detached == 0 && queued != 0
  }

  /**
   * Kind 10: when the observed value is still the captured one, the answer comes from the parent
   * chain. A missing parent gives false. If the value has been replaced, the result is true at
   * once. The check compares identity with ===, not equals.
   */
  fun isResolved(): Boolean {
    if ((primary as ObservedState).value === tertiary) {
      val parent: TaggedHolder? = secondary as TaggedHolder?
      if (parent == null || !parent.isResolved()) {
        return false
      }
    }
    return true
  }

  /**
   * Masks uiMode down to its night bits, so other uiMode flags do not affect the result.
   */
  fun isDarkMode(): Boolean {
    val mode: Int = (primary as Activity).resources.configuration.uiMode
    return (mode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
  }

  /**
   * Registers one track with the sink using an id obtained after generateNewId and formatId. It
   * keeps the timestamp tracker and sink for consume, and sends the kind 23 format before any
   * sample.
   */
  override fun initialize(format: TimestampTracker, output: ExtractorSink, proxyFrame: TrackIds) {
    secondary = format
    proxyFrame.generateNewId()
    proxyFrame.formatId()
    val sink: TrackSink = output.track(proxyFrame.trackId, 5)
    tertiary = sink
    sink.format(primary as TrackFormat)
  }

  /**
   * Writes the whole remaining buffer as one sample. It does nothing while the timestamp or the
   * offset still equals the sentinel -9223372036854775807.
   */
  override fun consume(buffer: SampleBuffer) {
    val base: TimestampTracker = secondary as TimestampTracker

    // Uses the last sample time plus the offset when a last time exists, otherwise the tracker's
    // first sample time. The offset is then read again under a separate lock.
    val presentationTimeUs: Long = synchronized(base) {
      val last: Long = base.lastSampleTimestampUs
      if (last != -9223372036854775807L) last + base.offsetUs else base.firstSampleTimestampUs()
    }

    val tracker: TimestampTracker = secondary as TimestampTracker
    val offsetUs: Long = synchronized(tracker) {
      tracker.offsetUs
    }

    if (presentationTimeUs != -9223372036854775807L && offsetUs != -9223372036854775807L) {
      val currentFormat: TrackFormat = primary as TrackFormat

      // When the offset differs from the one in the current format, a rebuilt format is stored and
      // sent to the sink first, so the sample that follows is tagged with the new offset.
      if (offsetUs != currentFormat.subsampleOffsetUs) {
        val fmt: TrackFormatBuilder = currentFormat.buildUpon()
        fmt.subsampleOffsetUs = offsetUs
        val updatedFormat = TrackFormat(fmt)

        primary = updatedFormat
        (tertiary as TrackSink).format(updatedFormat)
      }

      // The sample's length and the metadata size are the same bytesLeft value, with flags 1 and
      // offset 0.
      val length: Int = buffer.bytesLeft()

      (tertiary as TrackSink).sampleData(length, buffer)

      (tertiary as TrackSink).sampleMetadata(
        presentationTimeUs, 1, length, 0, null
      )
    }
  }

  /**
   * Returns a new kind 6 holder with current in primary while keeping this holder's parent and
   * third value.
   */
  fun copyWithCurrent(current: StackEntry): TaggedHolder {
    return TaggedHolder(current, secondary as StackParent, tertiary, 6)
  }

  /**
   * Builds the file name from the SHA-1 hex of the URL text plus the checksum value, or nothing
   * when there is no checksum. ZipCodes.joinWith then joins it with '.' and the text after the
   * last '.' of the URL path, and the result is resolved inside the lazy kind 21 directory.
   */
  fun buildLocalUri(remoteURL: URL, content: Checksum?): URI? {
    val string: String = remoteURL.toString()
    val bytes: ByteArray = string.toByteArray(TextCharsets.DEFAULT)
    val hashName: String = LogUtils.sha1Hex(bytes)
    val builder: StringBuilder = StringBuilder().append(File(hashName).name)
    val suffix: String = content?.value ?: ""
    val baseName: String = builder.append(suffix).toString()
    if (baseName.length == 0) {
      return null
    }

    val path: String = remoteURL.path
    val fileName: String = ZipCodes.joinWith('.', baseName, StringUtils.substringAfterLast('.', path, ""))
    return File((tertiary as Lazy<*>).value as File, fileName).toURI()
  }

  /**
   * The temp file is created in the target's own directory, so renameTo stays within one
   * directory. The target is only replaced after the whole stream has been copied, and verified
   * when a checksum is given.
   */
  @Throws(IOException::class, NoSuchAlgorithmException::class)
  fun downloadToFile(stream: InputStream, localPath: URI, content: Checksum?) {
    val file = File(localPath)
    val tempFile = File.createTempFile("rc_download_", ".tmp", file.parentFile)

    try {
      if (content != null) {
        // On a checksum mismatch the download is dropped and the target file is left untouched.
        // The method returns without an error.
        if (!copyAndVerify(stream, tempFile, content)) {
          tempFile.delete()
          return
        }
      } else {
        // Without a checksum the stream is copied as is through a 262144-byte buffer.
        FileOutputStream(tempFile).use { output -> stream.copyTo(output, 262144) }
      }

      // When the rename fails, an overwriting copy is tried. If that also fails, the error is
      // logged and the target is deleted, and the exception is not rethrown.
      if (!tempFile.renameTo(file)) {
        try {
          tempFile.copyTo(file, true)
        } catch (e: Exception) {
          val level: LogLevel = LogLevel.VERBOSE
          val logger: Logger2 = LogUtils.handler
          // Logs only when the configured level is VERBOSE or lower in LogLevel order.
          if (LogConfig.level.compareTo(level) <= 0) {
            logger.log(
              "[Purchases] - " + level.name,
              "Failed to copy temp file to final file: " + e.message
            )
          }

          file.delete()
        }
      }
    } finally {
      // Runs on every path. After a successful rename the temp name no longer exists, so only
      // leftovers are removed.
      tempFile.delete()
    }
  }

  fun hideLoading() {
    Log.i("HsdpLoadingPanel", "try to hideLoading")
    // Nothing happens when no loading container is stored in tertiary. Otherwise the hide task is
    // posted to the activity's UI thread.
    val loadingContainer = tertiary as View? ?: return

    (primary as Activity).runOnUiThread(
      LoadingTask(this, loadingContainer, false, 2)
    )
  }

  /**
   * Collects every missing required field before failing. With both missing, the message is
   * "Missing required properties: backendName priority". secondary is optional extra bytes.
   */
  fun build(): TransportTarget {
    var missingFields = ""

    if ((primary as String?) == null) {
      missingFields += " backendName"
    }

    if (tertiary as TransportPriority? == null) {
      missingFields += " priority"
    }

    if (missingFields.isNotEmpty()) {
      throw IllegalStateException("Missing required properties:$missingFields")
    }

    return TransportTarget(
      primary as String,
      secondary as ByteArray?,
      tertiary as TransportPriority
    )
  }

  /**
   * Removes the tertiary listener from the list stored under the key. The list is written back
   * only when it still has entries.
   */
  fun removeListener() {
    val registry: ListenerRegistry = primary as ListenerRegistry
    val key: String = secondary as String
    val list: MutableList<Any?>? = registry.lookup(key) as MutableList<Any?>?

    if (list != null) {
      list.remove(tertiary as Listener)
    }

    if (list != null && !list.isEmpty()) {
      registry.store(key, list)
    }
  }

  /**
   * Wraps the stream with both encoder maps and the fallback value encoder. A MetricsReport entry
   * must exist in primary, otherwise EncodingException is thrown before anything is written.
   */
  @Throws(IOException::class)
  fun encode(report: MetricsReport, stream: ByteArrayOutputStream) {
    val encoders: HashMap<Any?, Any?> = primary as HashMap<Any?, Any?>
    val context = EncodingContext(stream, encoders, secondary as HashMap<Any?, Any?>, tertiary as ValueEncoder)
    val encoder: Encoder = encoders[MetricsReport::class.java] as ValueEncoder?
      ?: throw EncodingException("No encoder for " + MetricsReport::class.java.toString())
    encoder.encode(report, context)
  }

  /**
   * Kind 8 caches the wrapped locale list under the tertiary lock and rebuilds it when no cache
   * exists or the platform's default list is a different object. The check uses identity, so a new
   * but equal list also forces a rebuild.
   */
  fun locales(): LocaleListWrapper {
    val value: LocaleList = LocaleList.getDefault()
    synchronized(tertiary as SyncLock) {
      val cached: LocaleListWrapper? = secondary as LocaleListWrapper?
      if (cached == null || value !== primary as LocaleList?) {
        val size: Int = value.size()
        val wrappers = ArrayList<LocaleWrapper>(size)
        for (i in 0 until size) {
          wrappers.add(LocaleWrapper(value[i]))
        }
        val result = LocaleListWrapper(wrappers)

        primary = value
        secondary = result
        return result
      }
      return cached
    }
  }

  /**
   * Walks the central directory in order with one shared reader. The split stream in tertiary is
   * closed in finally even when an entry throws, and use closes the reader.
   */
  @Throws(IOException::class)
  fun extractAll(task: ExtractAllTask, locale: ProgressTracker) {
    try {
      openEntryReader(task.config).use { vfs ->
        val headers = (secondary as ZipModel).centralDirectory.headers
        val size: Int = headers.size
        var index = 0
        while (index < size) {
          val headerEntry = headers[index] as FileHeader
          index++
          if (headerEntry.fileName.startsWith("__MACOSX")) {
            // Entries under __MACOSX are not written, but their uncompressed size is still added
            // to progress so totals stay consistent.
            locale.advance(headerEntry.uncompressedSize)
          } else {
            (tertiary as SplitStream).seekTo(headerEntry)
            // Seeks the split stream to each entry's own header before extraction, and each entry
            // gets a new 4096-byte buffer.
            extractEntry(vfs, headerEntry, task.outputPath, locale, ByteArray(4096))
          }
        }
      }
    } finally {
      val splitStream: SplitStream? = tertiary as SplitStream?
      splitStream?.close()
    }
  }

  /**
   * Checks the target path, reads and checks the local header, builds the bounded, decrypting and
   * decompressing chain on the reader, then writes a directory, a file or a symbolic link and
   * applies attributes. Any failed check throws IoFailureException or IOException.
   */
  @Throws(IOException::class)
  fun extractEntry(
    directory: ZipEntryReader,
    fileHeader: FileHeader,
    destinationPath: String,
    locale: ProgressTracker,
    dataBuffer: ByteArray
  ) {
    var fileName: String = destinationPath
    val permissionsAndAttributes: ByteArray? = fileHeader.externalAttributes
    // Bit 5 of the fourth external-attribute byte marks a symbolic link. Fewer than four bytes
    // means the entry is not a link.
    val isSymLink = if (permissionsAndAttributes != null && permissionsAndAttributes.size >= 4)
      BitUtils.isBitSet(permissionsAndAttributes[3], 5) else false
    val separator: String = ZipPaths.SEPARATOR
    if (!destinationPath.endsWith(separator)) {
      fileName = PathJoiner.join(destinationPath, separator)
    }

    // ":\" becomes "_" and both slash kinds become the platform separator, so a name like "a\b"
    // lands in subfolder a.
    val sanitizedName: String = fileHeader.fileName.replace(Regex(":\\\\"), "_")
      .replace(Regex("[/\\\\]"), Matcher.quoteReplacement(separator))

    val targetFile = File(fileName, sanitizedName)
    targetFile.absolutePath

    val canonicalPath: String = targetFile.canonicalPath
    val outputPath: String = if (targetFile.isDirectory && !canonicalPath.endsWith(separator))
      PathJoiner.join(canonicalPath, separator) else canonicalPath

    val rootPath: String = File(fileName).canonicalPath
    val rootPrefix: String = if (!rootPath.endsWith(separator)) PathJoiner.join(rootPath, separator) else rootPath
    // The canonical target, with a trailing separator when it is a directory, must start with the
    // canonical destination plus separator, otherwise extraction stops before anything is written.
    if (!outputPath.startsWith(rootPrefix)) {
      throw IoFailureException("illegal file name that breaks out of the target directory: " + fileHeader.fileName)
    }

    // Bit 6 of the first flag byte in the central header is rejected before any local data is
    // read.
    if (BitUtils.isBitSet(fileHeader.flags[0], 6)) {
      throw IoFailureException(
        MessageBuilder.build(
          StringBuilder("Entry with name "), fileHeader.fileName,
          " is encrypted with Strong Encryption. Zip4j does not support Strong Encryption, as this is patented."
        )
      )
    }

    // Read the local file header that precedes the entry data
    val config: ZipReadConfig = directory.config
    val input: PushbackInputStream = directory.input
    val headerReader: HeaderReader = directory.headerReader
    val rawIo: TaggedHolder = headerReader.rawIo as TaggedHolder
    val crcBytes = ByteArray(4)
    val longBuffer: ByteArray = rawIo.tertiary as ByteArray
    val shortBuffer: ByteArray = rawIo.primary as ByteArray
    val signature: Int = rawIo.readLittleEndianInt(input)
    // When the first int equals 808471376, it is skipped and the next int is taken as the
    // signature. Any value other than 67324752 leaves localHeader null, which later fails with
    // "Could not read corresponding local file header".
    val headerSignature: Int = if (signature == 808471376) rawIo.readLittleEndianInt(input) else signature
    var dataLength = -1L
    val localHeader: LocalFileHeader?
    if (headerSignature != 67324752) {
      localHeader = null
    } else {
      val parsed = LocalFileHeader()
      // The first two bytes after the signature are read and decoded, but the value is not kept.
      readFully(input, shortBuffer.size, shortBuffer)
      littleEndianShort(0, shortBuffer)
      val flagBytes = ByteArray(2)
      if (TextLayoutUtils.readAll(input, flagBytes) != 2) {
        throw IoFailureException("Could not read enough bytes for generalPurposeFlags")
      }
      // Bit 0 of the first flag byte sets encrypted, bit 3 the data descriptor, and bit 3 of the
      // second byte UTF-8 names.
      parsed.encrypted = BitUtils.isBitSet(flagBytes[0], 0)
      parsed.hasDataDescriptor = BitUtils.isBitSet(flagBytes[0], 3)
      parsed.utf8 = BitUtils.isBitSet(flagBytes[1], 3)
      parsed.flags = flagBytes.clone()
      readFully(input, shortBuffer.size, shortBuffer)
      parsed.compressionMethod = ZipCodes.compressionMethod(littleEndianShort(0, shortBuffer))
      parsed.lastModified = rawIo.readLittleEndianInt(input)
      TextLayoutUtils.readAll(input, crcBytes)
      parsed.crc = rawIo.littleEndianLong(0, crcBytes)
      // The eight-byte buffer is zeroed before each four-byte read, so littleEndianLong sees zero
      // upper bytes and returns an unsigned value. For example, bytes FF FF FF FF give 4294967295,
      // not -1.
      Arrays.fill(longBuffer, 0.toByte())
      readFully(input, 4, longBuffer)
      parsed.compressedSize = rawIo.littleEndianLong(0, longBuffer)
      Arrays.fill(longBuffer, 0.toByte())
      readFully(input, 4, longBuffer)
      parsed.uncompressedSize = rawIo.littleEndianLong(0, longBuffer)
      readFully(input, shortBuffer.size, shortBuffer)
      val nameLength: Int = littleEndianShort(0, shortBuffer)
      readFully(input, shortBuffer.size, shortBuffer)
      parsed.extraFieldLength = littleEndianShort(0, shortBuffer)
      // A zero name length is rejected, because the name is needed for the directory check and the
      // mismatch check below.
      if (nameLength <= 0) {
        throw IoFailureException("Invalid entry name in local file header")
      }
      val nameBytes = ByteArray(nameLength)
      TextLayoutUtils.readAll(input, nameBytes)
      val name: String = FileNameDecoder.decode(nameBytes, parsed.utf8, null)
      parsed.fileName = name
      parsed.isDirectory = name.endsWith("/") || name.endsWith("\\")
      val extraLength: Int = parsed.extraFieldLength
      if (extraLength > 0) {
        val records: List<*>?
        if (extraLength < 4) {
          if (extraLength > 0) {
            input.skip(extraLength.toLong())
          }
          records = null
        } else {
          val extraBytes = ByteArray(extraLength)
          TextLayoutUtils.readAll(input, extraBytes)
          records = try {
            headerReader.parseExtraData(extraLength, extraBytes)
          } catch (e: Exception) {
            Collections.EMPTY_LIST
          }
        }
        parsed.extraRecords = records
      }
      val extraRecords = parsed.extraRecords
      // Zip64 values replace the 32-bit sizes unless they are -1.
      if (extraRecords != null && extraRecords.size > 0) {
        val zip64Info = HeaderReader.readZip64Info(
          parsed.extraRecords, rawIo, parsed.uncompressedSize, parsed.compressedSize, 0L, 0
        )
        if (zip64Info != null) {
          parsed.zip64Info = zip64Info
          val uncompressed: Long = zip64Info.uncompressedSize
          if (uncompressed != -1L) {
            parsed.uncompressedSize = uncompressed
          }
          val compressed: Long = zip64Info.compressedSize
          if (compressed != -1L) {
            parsed.compressedSize = compressed
          }
        }
      }
      HeaderReader.readAesRecord(parsed, rawIo)
      // Encrypted entries without AES method 4 get method 3 when flag bit 6 is set, otherwise
      // method 2.
      if (parsed.encrypted && parsed.encryptionMethod != 4) {
        if (BitUtils.isBitSet(parsed.flags[0], 6)) {
          parsed.encryptionMethod = 3
        } else {
          parsed.encryptionMethod = 2
        }
      }
      localHeader = parsed
    }
    directory.localHeader = localHeader

    val entryHeader: BaseFileHeader?
    if (localHeader == null) {
      entryHeader = null
    } else {
      val name: String = localHeader.fileName
      // A stored, non-directory entry must have a non-negative uncompressed size, because that
      // size bounds the stored data.
      if (!name.endsWith("/") && !name.endsWith("\\") && localHeader.compressionMethod == 1 &&
        localHeader.uncompressedSize < 0L
      ) {
        throw IOException(
          MessageBuilder.build(
            StringBuilder("Invalid local file header for: "), localHeader.fileName,
            ". Uncompressed size has to be set for entry of compression type store which is not a directory"
          )
        )
      }
      // The central directory header wins over the local one for CRC, sizes and the directory
      // flag. The CRC accumulator is reset for the new entry.
      directory.crc.reset()
      val current: LocalFileHeader = localHeader
      current.crc = fileHeader.crc
      current.compressedSize = fileHeader.compressedSize
      current.uncompressedSize = fileHeader.uncompressedSize
      current.isDirectory = fileHeader.isDirectory
      directory.headerKnown = true
      // Stored entries read exactly uncompressedSize bytes. Other entries read compressedSize
      // minus the encryption header overhead.
      if (EnumInts.matches(TextLayoutUtils.compressionMethodCode(current), 1)) {
        dataLength = current.uncompressedSize
      } else if (!current.hasDataDescriptor || directory.headerKnown) {
        val compressedSize: Long = current.compressedSize
        val overhead: Int
        if (current.encrypted) {
          if (EnumInts.matches(current.encryptionMethod, 4)) {
            val aesRecord = current.aesRecord
            if (aesRecord == null || aesRecord.strength == 0) {
              throw IoFailureException("AesExtraDataRecord not found or invalid for Aes encrypted entry")
            }
            // AES overhead is the salt length for the record's strength plus 12. A missing record
            // or strength 0 throws.
            overhead = ZipCodes.saltLength(aesRecord.strength) + 12
          } else if (EnumInts.matches(current.encryptionMethod, 2)) {
            overhead = 12
          } else {
            overhead = 0
          }
        } else {
          overhead = 0
        }
        // For example, compressedSize 1000 with method 2 gives 1000 - 12 = 988 bytes of data.
        dataLength = compressedSize - overhead
      }
      // The raw stream is bounded to dataLength bytes of the pushback input, so reads stop at the
      // entry's end.
      val entryStream = EntryStream()
      entryStream.bytesRead = 0L
      entryStream.oneByte = ByteArray(1)
      entryStream.input = input
      entryStream.length = dataLength
      val cipherStream: CipherStream
      // Unencrypted entries still pass through SimpleCipherStream in mode 0. Method 2 uses mode 1,
      // and any other method except AES throws.
      if (!current.encrypted) {
        cipherStream = SimpleCipherStream(entryStream, current, null, 4096, true, 0)
      } else {
        val method: Int = current.encryptionMethod
        if (method == 4) {
          // The AES stream starts with a new 16-byte block and all positions at zero.
          val aesStream = AesCipherStream(entryStream, current, null, 4096, config.utf8Passwords)
          cipherStream = aesStream
          aesStream.oneByte = ByteArray(1)
          aesStream.block = ByteArray(16)
          aesStream.blockPos = 0
          aesStream.blockRemaining = 0
          aesStream.copyOffset = 0
          aesStream.copyLength = 0
          aesStream.readPos = 0
          aesStream.readLength = 0
        } else {
          if (method != 2) {
            throw IoFailureException(StringConcat.join3("Entry [", current.fileName, "] Strong Encryption not supported"))
          }
          cipherStream = SimpleCipherStream(entryStream, current, null, 4096, config.utf8Passwords, 1)
        }
      }
      val decompressor: DecompressingStream
      // Code 2 inflates raw deflate data (Inflater with nowrap true) through a 4096-byte buffer.
      // Anything else is read as stored bytes.
      if (TextLayoutUtils.compressionMethodCode(current) == 2) {
        val inflating = InflatingStream(cipherStream)
        decompressor = inflating
        inflating.oneByte = ByteArray(1)
        inflating.inflater = Inflater(true)
        inflating.buffer = ByteArray(4096)
      } else {
        decompressor = StoredStream(cipherStream)
      }
      directory.decompressor = decompressor
      directory.entryDone = false
      entryHeader = directory.localHeader
    }

    if (entryHeader == null) {
      throw IoFailureException("Could not read corresponding local file header for file header: " + fileHeader.fileName)
    }

    // A local name that differs from the central directory name stops extraction.
    if (fileHeader.fileName != entryHeader.fileName) {
      throw IoFailureException("File header and local file header mismatch")
    }

    // Directories are created when missing. An existing path counts as success.
    if (fileHeader.isDirectory) {
      if (!targetFile.exists() && !targetFile.mkdirs()) {
        throw IoFailureException("Could not create directory: $targetFile")
      }
    } else if (!isSymLink) {
      if (!targetFile.parentFile.exists() && !targetFile.parentFile.mkdirs()) {
        throw IoFailureException("Unable to create parent directories: " + targetFile.parentFile)
      }

      // Reads through the reader's decompressor until -1 and adds each chunk to progress. On any
      // failure the partial file is deleted and the error is rethrown.
      try {
        FileOutputStream(targetFile).use { output ->
          while (true) {
            val bytesRead = directory.read(dataBuffer, 0, dataBuffer.size)
            if (bytesRead == -1) break

            output.write(dataBuffer, 0, bytesRead)
            locale.advance(bytesRead.toLong())
          }
        }
      } catch (error: Exception) {
        if (targetFile.exists()) {
          targetFile.delete()
        }
        throw error
      }
    } else {
      // The link target is the entry's full uncompressed content, decoded in the default charset.
      // A short read throws.
      val size: Int = fileHeader.uncompressedSize.toInt()
      val data = ByteArray(size)
      if (directory.read(data, 0, size) != size) {
        throw IoFailureException("Could not read complete entry")
      }

      locale.advance(size.toLong())

      val linkTarget = String(data, Charset.defaultCharset())
      val linkFile = File(linkTarget)
      val resolvedLink: File = if (linkFile.isAbsolute) linkFile else File(targetFile.parentFile, linkTarget)
      val linkPath: String = resolvedLink.canonicalPath
      // The resolved target must be the destination root itself or lie under it. Relative targets
      // resolve against the link's parent folder.
      if (linkPath != rootPath && !linkPath.startsWith(rootPrefix)) {
        throw IoFailureException("illegal symbolic link that points out of the target directory: " + fileHeader.fileName)
      }
      if (!targetFile.parentFile.exists() && !targetFile.parentFile.mkdirs()) {
        throw IoFailureException("Could not create parent directories")
      }

      try {
        val targetPath = Paths.get(linkTarget)

        // An existing file at the link path is deleted first, because creating the link fails when
        // the path is taken.
        if (targetFile.exists() && !targetFile.delete()) {
          throw IoFailureException("Could not delete existing symlink $targetFile")
        }

        FilesCompat.createSymbolicLink(targetFile.toPath(), targetPath)
      } catch (error: NoSuchMethodError) {
        // When NoSuchMethodError is raised, a plain file holding the target path text is written
        // in place of the link.
        FileOutputStream(targetFile).use { output -> output.write(linkTarget.toByteArray(Charset.defaultCharset())) }
      }
    }

    // Links are skipped, so applying attributes or times never goes through a link to its target.
    if (!isSymLink) {
      try {
        val targetPath = targetFile.toPath()

        ZipFileUtils.applyFileAttributes(targetPath, fileHeader.externalAttributes)

        // A time of 0 or less is left alone. Failures to set the time are ignored, and
        // NoSuchMethodError falls back to File.setLastModified.
        val timestamp: Long = fileHeader.lastModified.toLong()
        if (timestamp > 0L && Files.exists(targetPath)) {
          try {
            FileTimesHelper.setLastModifiedTime(
              targetPath,
              FileTime.fromMillis(
                TextLayoutUtils.dosToEpochMillis(timestamp)
              )
            )
          } catch (error: Exception) {
            // the modification time is best effort
          }
        }
      } catch (error: NoSuchMethodError) {
        targetFile.setLastModified(
          TextLayoutUtils.dosToEpochMillis(fileHeader.lastModified.toLong())
        )
      }
    }
  }

  /**
   * Chooses the split reader from the archive name, stores it in tertiary for extractAll and
   * places it at the first header. It returns a reader whose fields all start fresh.
   */
  @Throws(IOException::class)
  fun openEntryReader(i18NUtils: ZipReadConfig): ZipEntryReader {
    val source = secondary as ZipModel
    val header: SplitStream

    // Names ending in .zip.001 are numbered split sets read through the file list from
    // ZipFileUtils.splitFiles.
    if (source.zipFile.name.endsWith(".zip.001")) {
      val firstDiskFile: File = source.zipFile
      val fileProvider = NumberedSplitStream()
      header = fileProvider

      val files = ZipFileUtils.splitFiles(firstDiskFile)
      fileProvider.files = NumberedSplitFiles(
        firstDiskFile,
        files
      )
    } else {
      val firstDiskFile: File = source.zipFile
      val totalDiskCount: Boolean = source.splitArchive
      val diskNumberFirstStart: Int = source.endRecord.diskNumber

      // Otherwise the first file is opened read-only, with the end record's disk number as the
      // last split.
      val builder = SplitFileStream()
      header = builder
      builder.currentSplit = 0
      builder.oneByte = ByteArray(1)
      builder.file = RandomAccessFile(firstDiskFile, "r")
      builder.zipFile = firstDiskFile
      builder.isSplit = totalDiskCount
      builder.lastSplit = diskNumberFirstStart

      // For split archives, reading starts at that same disk number, otherwise at split 0.
      if (totalDiskCount) {
        builder.currentSplit = diskNumberFirstStart
      }
    }

    tertiary = header

    val directory = source.centralDirectory
    val entries = directory?.headers
    // An empty or missing central directory leaves the stream at its start.
    val firstEntry: FileHeader? =
      if (directory != null && entries != null && entries.size != 0) source.centralDirectory.headers[0] as FileHeader else null

    if (firstEntry != null) {
      (tertiary as SplitStream).seekTo(firstEntry)
    }

    val virtualFile: SplitStream = tertiary as SplitStream

    // The 4096-byte pushback buffer lets header parsing push bytes back into the stream, and
    // HeaderReader(20) supplies the rawIo scratch buffers used above.
    return ZipEntryReader().also { wrapped ->
      wrapped.headerReader = HeaderReader(20)
      wrapped.crc = CRC32()
      wrapped.headerKnown = false
      wrapped.closed = false
      wrapped.entryDone = false
      wrapped.input = PushbackInputStream(virtualFile, 4096)
      wrapped.config = i18NUtils
    }
  }

  /**
   * Reads exactly four bytes into the shared four-byte scratch array. A short read throws through
   * readFully.
   */
  @Throws(IOException::class)
  fun readLittleEndianInt(headerStream: InputStream): Int {
    val b = secondary as ByteArray
    readFully(headerStream, 4, b)
    return littleEndianInt(0, b)
  }

  /**
   * Decodes up to eight bytes from j at i, least significant first. Fewer than eight available
   * bytes are zero-padded, so [0x10,0,0,0] gives 16.
   */
  fun littleEndianLong(i: Int, j: ByteArray): Long {
    val bArr = tertiary as ByteArray

    // Zeroing is needed only for short input, because otherwise all eight bytes are overwritten.
    if (j.size - i < 8) {
      Arrays.fill(bArr, 0.toByte())
    }
    System.arraycopy(j, i, bArr, 0, Math.min(j.size - i, 8))
    return ((((((((bArr[7].toLong() and 0xffL) shl 8) or (bArr[6].toLong() and 0xffL)) shl 8 or
        (bArr[5].toLong() and 0xffL)) shl 8 or (bArr[4].toLong() and 0xffL)) shl 8 or
        (bArr[3].toLong() and 0xffL)) shl 8 or (bArr[2].toLong() and 0xffL)) shl 8 or
        (bArr[1].toLong() and 0xffL)) shl 8 or (bArr[0].toLong() and 0xffL)
  }

  /**
   * Returns cues active at timeUs, with start inclusive and end exclusive. For cues (0,500) and
   * (200,300), time 250 returns both and 300 returns only the first.
   */
  override fun getCues(timeUs: Long): List<Any?> {
    val bitmapCues: List<*> = primary as List<*>
    val list = ArrayList<Any?>()
    val list2 = ArrayList<TimedCue>()
    for (i in bitmapCues.indices) {
      val longs: LongArray = secondary as LongArray
      var slot = i * 2
      if (longs[slot] <= timeUs) {
        slot++
        if (timeUs < longs[slot]) {
          val cue: TimedCue = bitmapCues[i] as TimedCue
          val text = cue.cue
          // Cues without a line position get one assigned below
          if (text.line == -3.4028235E38f) {
            list2.add(cue)
          } else {
            list.add(text)
          }
        }
      }
    }

    // Cues without a line are ordered with the m9_2(22) comparator before lines are handed out.
    Collections.sort(list2, m9_2(22))

    for (i2 in list2.indices) {
      val builder = list2[i2].cue.buildUpon()
      // They get lines -1, -2 and so on in that order with lineType 1, and are placed after the
      // cues that already had a position.
      builder.line = (-1 - i2).toFloat()
      builder.lineType = 1
      list.add(builder.build())
    }

    return list
  }

  /**
   * The count is twice the number of cues, since start and end times are both listed, duplicates
   * included.
   */
  override fun getEventTimeCount(): Int {
    return (tertiary as LongArray).size
  }

  override fun getEventTime(index: Int): Long {
    val longs: LongArray = tertiary as LongArray
    // Indexes outside 0 until the size fail the argument checks.
    Checks.checkArgument(index >= 0)
    Checks.checkArgument(index < longs.size)
    return longs[index]
  }

  override fun getNextEventTimeIndex(timeUs: Long): Int {
    val longs: LongArray = tertiary as LongArray
    val index: Int = MediaUtil.ceilIndex(longs, timeUs, false)
    // Returns -1 when ceilIndex points past the last event time.
    return if (index < longs.size) index else -1
  }

  /**
   * Kind 25: t1.result throws if the token task failed. The FirebaseAuth instance is picked by the
   * user's app name, and null settings are replaced by a default ActionSettings before use.
   */
  override fun then(t1: Task<Any?>): Any? {
    val result: TokenResult = t1.result as TokenResult

    val authInstance: FirebaseAuth = FirebaseAuth.getInstance(
      AppInstance.forName((tertiary as AuthUserImpl).appName)
    )

    val token: String = result.token
    j0_2.h(token)

    val signInProvider: String = primary as String
    var customToken: ActionSettings? = secondary as ActionSettings?

    j0_2.e(token)
    j0_2.e(signInProvider)

    if (customToken == null) {
      customToken = ActionSettings(
        ActionSettingsBuilder()
      )
    }

    // A non-null value from the auth instance overrides the settings' authSetting before the call
    // below.
    val setting = authInstance.i
    if (setting != null) {
      customToken.authSetting = setting
    }

    return authInstance.e.zza(
      token, signInProvider, customToken
    )
  }

  /**
   * Builds the client from both lazy factories on every call, so no instance is cached here.
   */
  override fun provide(): Any? {
    val settings = (primary as LazyFactory).provide()
    val clock: ClockSource = (secondary as LazyFactory).provide() as ClockSource
    val context: Context = ((tertiary as ContextSource).holder as ContextRef).context
    return ClientFactory(settings as ClientSettings, clock, context)
  }

  /**
   * Records the time elapsed since the Date stored in secondary, with no code or description, then
   * forwards the result.
   */
  override fun onCustomerInfo(customerInfo: CustomerInfo) {
    val viewModel: PurchasesViewModel = primary as PurchasesViewModel

    val systemInfoModifier: ErrorCode2 = viewModel.tracker

    val deviceCache: Date = secondary as Date

    systemInfoModifier.track(
      null, null, LogUtils.durationBetween(deviceCache, Date())
    )

    (tertiary as ResultForwarder).onCustomerInfo(customerInfo)
  }

  /**
   * Records the error's code and description with the elapsed time before forwarding the error, so
   * timing is tracked on both outcomes.
   */
  override fun onError(error: PurchasesError) {
    val viewModel: PurchasesViewModel = primary as PurchasesViewModel
    val systemInfoModifier: ErrorCode2 = viewModel.tracker

    val errorCode = error.code
    val code: Int? = errorCode.code()
    val description: String = errorCode.description()
    val deviceCache: Date = secondary as Date

    systemInfoModifier.track(
      code, description, LogUtils.durationBetween(deviceCache, Date())
    )

    (tertiary as ResultForwarder).onError(error)
  }

  companion object {
    @JvmField
    var shared: TaggedHolder? = null

    /**
     * Hashes and writes in one pass with a 262144-byte buffer, then compares a Checksum built from
     * the hex digest against the expected one with equals. The destination file stays written even
     * when this returns false.
     */
    @JvmStatic
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun copyAndVerify(stream: InputStream, destination: File, expectedAsset: Checksum): Boolean {
      val digest: MessageDigest = MessageDigest.getInstance(expectedAsset.algorithm.algorithmName())
      FileOutputStream(destination)
        .use { output: FileOutputStream ->
          val buffer = ByteArray(
            262144
          )
          while (true) {
            val bytesRead = stream.read(buffer)
            if (bytesRead == -1) break
            digest.update(buffer, 0, bytesRead)
            output.write(buffer, 0, bytesRead)
          }
          output.flush()
        }

      val hash: ByteArray = digest.digest()
      val algorithm = expectedAsset.algorithm
      val hex: String = SharedUtils.toHex(hash)

      return expectedAsset == Checksum(algorithm, hex)
    }

    /**
     * Returns a kind 13 holder. The caller must call recycleAttributes after the last getter.
     */
    @JvmStatic
    fun obtainStyled(
      context: Context,
      attrs: AttributeSet?,
      attrStyleable: IntArray,
      defStyleAttr: Int
    ): TaggedHolder {
      return TaggedHolder(context, context.obtainStyledAttributes(attrs, attrStyleable, defStyleAttr, 0))
    }

    /**
     * Throws unless exactly length bytes land at the start of buffer.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readFully(stream: InputStream, length: Int, buffer: ByteArray) {
      if (TextLayoutUtils.readBytes(stream, buffer, 0, length) != length) {
        throw IoFailureException("Could not fill buffer")
      }
    }

    /**
     * Reads four bytes least significant first: 78 56 34 12 gives 0x12345678. A set top bit gives
     * a negative Int.
     */
    @JvmStatic
    fun littleEndianInt(offset: Int, bytes: ByteArray): Int {
      val low: Int = (bytes[offset].toInt() and 0xff) or ((bytes[offset + 1].toInt() and 0xff) shl 8)
      val third: Int = bytes[offset + 2].toInt() and 0xff
      return ((((bytes[offset + 3].toInt() and 0xff) shl 8) or third) shl 16) or low
    }

    /**
     * Reads two bytes as an unsigned value: 34 12 gives 0x1234, which is 4660, and FF FF gives
     * 65535.
     */
    @JvmStatic
    fun littleEndianShort(offset: Int, bytes: ByteArray): Int {
      val low: Int = bytes[offset].toInt() and 0xff
      return ((bytes[offset + 1].toInt() and 0xff) shl 8) or low
    }
  }
}
