/*
 * Packs seven unrelated suspend bodies into one function object. Each secondary constructor stores
 * its arguments in the generic owner and first to sixth slots along with a kind number, and invoke
 * dispatches on that number to a private method that casts the slots back. What a slot holds
 * depends entirely on kind, so a constructor and the method it feeds must agree on positions.
 * Kinds 0 and 1 cover image decoding and memory caching, while the others handle bookmark
 * playback, a parallel video list load, staggered fades, focus on a controls toggle, an update
 * download and the animator duration scale.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Several small suspend blocks sharing one class; [kind] selects which block runs.
 * The receiver is a [CoroutineScope] for every kind except 7, which receives a [FlowCollector].
 */
class AppBackgroundWork private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Kind 1 layout: options in first, cacheKey in second, chain in third, request in fourth,
     * listener in fifth and data in sixth, exactly where buildResult reads them.
     */
    constructor(
        engine: ImageEngine,
        request: LoadRequest,
        data: Any?,
        options: DecodeOptions,
        listener: LoadListener,
        cacheKey: ImageRequest?,
        chain: RequestChain?,
    ) : this(1, engine, options, cacheKey, chain, request, listener, data)

    /**
     * Kind 3 keeps only loader in fourth and request in fifth, and the other slots stay null.
     */
    constructor(loader: VideoListLoader, request: VideoListRequest) :
        this(3, null, null, null, null, loader, request, null)

    /**
     * Kind 0 stores Ref holders rather than values, so loadSources reads each element when it
     * runs, not when the block is built; the registry holder goes to second and the options holder
     * to third.
     */
    constructor(
        engine: ImageEngine,
        sourceRef: Ref.ObjectRef<*>,
        registryRef: Ref.ObjectRef<*>,
        request: LoadRequest,
        data: Any?,
        optionsRef: Ref.ObjectRef<*>,
        listener: LoadListener,
    ) : this(0, engine, sourceRef, registryRef, optionsRef, request, listener, data)

    /**
     * Kind 2 puts selection in fifth and the view model in sixth.
     */
    constructor(viewModel: BookmarksViewModel, selection: BookmarkSelection) :
        this(2, null, null, null, null, null, selection, viewModel)

    /**
     * Kind 6 fills only third, fourth and fifth, with manager, url and file.
     */
    constructor(manager: UpdateManager, url: String, file: File) :
        this(6, null, null, null, manager, url, file, null)

    /**
     * Kind 7 is the one kind whose receiver is a FlowCollector; resolver, uri, observer, channel
     * and context fill first to fifth.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: SettingsObserver,
        channel: Channel<*>,
        context: Context,
    ) : this(7, null, resolver, uri, observer, channel, context, null)

    /**
     * Kind comes last here, and sixth is always null. Kinds 4 and 5 can only be built through this
     * constructor, because no other one sets them.
     */
    constructor(
        owner: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        kind: Int,
    ) : this(kind, owner, first, second, third, fourth, fifth, null)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        // Any kind outside 0 to 6 falls to the else branch and runs observeContent.
        when (kind) {
            0 -> {
                return loadSources()
            }

            1 -> {
                return buildResult()
            }

            2 -> {
                syncBookmarks()
                return Unit
            }

            3 -> {
                // Kinds 3 and 4 cast the receiver to CoroutineScope and start child coroutines in
                // it, which ties those children to the caller's scope.
                return loadVideoList(receiver as CoroutineScope)
            }

            4 -> {
                animateBadges(receiver as CoroutineScope)
                return Unit
            }

            5 -> {
                updateToggle()
                return Unit
            }

            6 -> {
                installPackage()
                return Unit
            }

            else -> {
                observeContent(receiver as FlowCollector<Float>)
                return Unit
            }
        }
    }

    private suspend fun loadSources(): Any? {
        val engine = owner as ImageEngine
        // Each Ref is read at call time, so it sees whatever the caller last stored in it; a null
        // element throws at the non-null cast.
        val source = (first as Ref.ObjectRef<*>).element as FetchedSource
        val registry = (second as Ref.ObjectRef<*>).element as DecoderRegistry
        val request = fourth as LoadRequest
        val data = sixth
        val options = (third as Ref.ObjectRef<*>).element as DecodeOptions
        val listener = fifth as LoadListener
        return engine.decode(source, registry, request, data, options, listener)
    }

    private suspend fun buildResult(): Any? {
        val engine = owner as ImageEngine
        // If execute throws, neither the callback registration nor the cache write below runs.
        val outcome = engine.execute(fourth as LoadRequest, sixth, first as DecodeOptions, fifth as LoadListener)

        // Hooks the memory-pressure callbacks once while the loader is alive; shuts them down otherwise.
        val callbacks = engine.memoryCallbacks
        synchronized(callbacks) {
            val loader = callbacks.loaderRef.get() as ImageLoaderCore?
            if (loader != null) {
                // The null check on context makes registration happen once, since later calls find
                // the stored context and skip it.
                if (callbacks.context == null) {
                    val context = loader.context
                    callbacks.context = context
                    context.registerComponentCallbacks(callbacks)
                }
            } else {
                // When loaderRef yields null, the callbacks are shut down instead of registered.
                callbacks.shutdown()
            }
        }

        val cacheWriter = engine.cacheWriter
        val cacheKey = second as ImageRequest?
        var cached = false
        // The bitmap is cached only if all of these hold: the write policy is enabled, a memory
        // cache exists, the key is non-null, and the drawable is a BitmapDrawable with a bitmap.
        // If any one is missing, cached stays false.
        if ((fourth as LoadRequest).memoryCachePolicy.writeEnabled) {
            val store = (cacheWriter.loader as ImageLoaderCore).memoryCacheLazy.value as MemoryCacheStore?
            if (store != null && cacheKey != null) {
                val drawable = outcome.drawable as? BitmapDrawable
                if (drawable != null) {
                    val thumbBitmap = drawable.bitmap
                    if (thumbBitmap != null) {
                        val extras = LinkedHashMap<String, Any>()
                        // The extras record whether the bitmap was sampled and, when present, its
                        // disk cache key.
                        extras["coil#is_sampled"] = outcome.isSampled
                        val diskCacheKey = outcome.diskCacheKey
                        if (diskCacheKey != null) {
                            extras["coil#disk_cache_key"] = diskCacheKey
                        }
                        store.strongCache.put(
                            ImageRequest(cacheKey.key, cacheKey.extras.toImmutableMap()),
                            thumbBitmap,
                            extras.toImmutableMap(),
                        )
                        cached = true
                    }
                }
            }
        }

        // The result carries the memory cache key only if the write above happened. The last flag
        // is false when there is no chain.
        val chain = third as RequestChain?
        return LoadSuccess(
            outcome.drawable,
            fourth as LoadRequest,
            outcome.dataSource,
            if (cached) cacheKey else null,
            outcome.diskCacheKey,
            outcome.isSampled,
            chain != null && chain.isPlaceholderCached,
        )
    }

    private suspend fun syncBookmarks() {
        val viewModel = sixth as BookmarksViewModel
        val state = viewModel.state
        val selection = fifth as BookmarkSelection
        val groupId = selection.groupId
        val videoId = selection.videoId

        // A missing group or entry ends the sync with no error message; only the repository and
        // stream failures below set errorMessage.
        val group = viewModel.groups.firstOrNull { it.channelId == groupId } ?: return
        val entries = group.videos
        val entry = entries.firstOrNull { it.videoId == videoId } ?: return
        val origin = PlaybackOrigin(ContentSection.VOD_BOOKMARKS, videoId.toString())

        // Numeric ids are turned into strings here, so videoId 42 matches a video whose id is
        // "42".
        val detailsResult = viewModel.vodRepository.fetchSeries(groupId.toString())
        val detailsError = detailsResult.exceptionOrNull()
        if (detailsError != null) {
            state.update { it.copy(errorMessage = detailsError.message) }
            return
        }
        // getOrThrow cannot throw here, because the failure case has already returned.
        val details = detailsResult.getOrThrow()
        val video = details.videos.firstOrNull { it.id == videoId.toString() }
        if (video == null) {
            state.update { it.copy(errorMessage = "Video $videoId not found") }
            return
        }

        val streamResult = viewModel.streamResolver.fetchStreamUrl(video.id)
        val streamError = streamResult.exceptionOrNull()
        if (streamError == null) {
            val streamUrl = streamResult.getOrThrow()
            // playerRequest and playbackOrigin are set in a single update, so state never holds
            // one without the other.
            viewModel.state.update {
                it.copy(
                    playerRequest = PlayerRequest(details, video, entry.position, streamUrl, "bookmarks"),
                    playbackOrigin = origin,
                )
            }
        } else {
            viewModel.state.update { it.copy(errorMessage = streamError.message) }
        }
    }

    private suspend fun loadVideoList(scope: CoroutineScope): Any? {
        val loader = fourth as VideoListLoader
        // All three children start at once: task 1 produces the list data, the fetch produces the
        // payload, and task 0 is only waited on.
        val listData = scope.async(block = VideoListTask(loader, 1))
        val fetch = scope.async(block = VideoListFetch(loader))
        val warmUp = scope.async(block = VideoListTask(loader, 0))
        // join waits for task 0 to complete, but its value is never read.
        warmUp.join()

        val payload = fetch.await() as VideoListPayload
        val summary = VideoListSummary(
            payload.title,
            payload.subtitle,
            payload.items,
            payload.sections,
            payload.filters,
            payload.sorting,
            payload.selection,
        )
        (loader.tracker as PositionTracker).update(0, 0L)
        // The tracker is reset to 0 and 0L after the payload arrives and before the list data is
        // awaited.
        val request = fifth as VideoListRequest
        // Because the list data is awaited last, it runs in parallel with the fetch for the whole
        // time.
        val data = listData.await() as VideoListData
        return VideoListResult(request, data, summary)
    }

    private suspend fun animateBadges(scope: CoroutineScope) {
        // The five fades are launched without waiting, each with its own index from 0 to 4.
        scope.launch(block = FadeInTask(first as AnimatedFloat, 0))
        scope.launch(block = FadeInTask(second as AnimatedFloat, 1))
        scope.launch(block = FadeInTask(third as AnimatedFloat, 2))
        scope.launch(block = FadeInTask(fourth as AnimatedFloat, 3))
        scope.launch(block = FadeInTask(fifth as AnimatedFloat, 4))
        // delay suspends only this coroutine, so the five children keep running while owner waits
        // 420 ms and then tweens to 1 over 700 ms.
        delay(420.milliseconds)
        (owner as AnimatedFloat).animateTo(1.0f, Transitions.tween(700, 2, entranceEasing))
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun updateToggle() {
        val controls = owner as ControlsState
        val shown = first as ObservableState<Boolean>
        run {
            // Focus work runs only when shown still records true while the controls are no longer
            // visible. Otherwise the block exits, and shown is just resynced below.
            if (!shown.value || controls.visible) {
                return@run
            }
            delay(400.milliseconds)
            // After the 400 ms pause, the primary handle is tried only when second holds true and
            // third holds no OverlayPanel.
            if ((second as ObservableState<*>).value as Boolean &&
                (third as ObservableState<*>).value as OverlayPanel? == null
            ) {
                val primary = fourth as FocusHandle
                // An exception from requestFocus counts as not focused, so control falls through
                // to the fallback handle.
                val focused = runCatching { primary.requestFocus() }.getOrDefault(false)
                if (focused) {
                    return@run
                }
            }
            val fallback = fifth as FocusHandle
            // The fallback's outcome is ignored either way.
            runCatching { fallback.requestFocus() }
        }
        // This runs on every path, including the early exit, so shown always matches
        // controls.visible on return.
        shown.value = controls.visible
    }

    private suspend fun installPackage() {
        var manager = third as UpdateManager
        val state = manager.state
        val url = fourth as String
        val target = fifth as File
        // Any exception from the download, including a failed cast of its result to File, is
        // captured in result instead of thrown.
        val result = runCatching {
            withContext(Dispatchers.IO, DownloadTask(target, url, manager, null, 19) as suspend CoroutineScope.() -> Any?) as File
        }
        if (result.isSuccess) {
            val apkFile = result.getOrThrow()
            // Progress is forced to 1.0 first; 800 ms later the status becomes ReadyToInstall with
            // the file.
            state.update { it.copy(status = DownloadProgress(1.0f)) }
            delay(800L)
            manager.state.update { it.copy(status = ReadyToInstall(apkFile)) }
            val context = manager.context
            // From Android N on, a file Uri passed to another app is rejected for apps targeting N
            // or later. So the APK is exposed through FileProvider with read permission granted,
            // and older versions use a plain file Uri with the package archive MIME type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val installUri = FileProvider.getUriForFile(context, "tv.lanlatro.androidtv.fileprovider", apkFile)
                Intent(Intent.ACTION_INSTALL_PACKAGE).apply {
                    data = installUri
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
                    // Activity.
                    flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
                }.let { intent ->
                    context.startActivity(intent)
                }
            } else {
                Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(
                        Uri.fromFile(apkFile),
                        "application/vnd.android.package-archive",
                    )
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }.let { intent ->
                    context.startActivity(intent)
                }
            }
        }
        // Success and failure exclude each other, so only one of the two status branches ever
        // runs.
        if (result.exceptionOrNull() != null) {
            state.update { it.copy(status = DownloadFailed) }
        }
    }

    private suspend fun observeContent(collector: FlowCollector<Float>) {
        val observer = third as SettingsObserver
        val resolver = first as ContentResolver
        // Passing false means only changes to this exact Uri notify the observer. The finally
        // below unregisters it on a normal channel close, on an exception and on cancellation.
        resolver.registerContentObserver(second as Uri, false, observer)
        try {
            // Every signal on the channel re-reads the animator scale and emits it.
            for (ignored in fourth as Channel<*>) {
                val context = fifth as Context
                // When the setting is absent, the value defaults to 1.0, so a device that never
                // set it emits 1.0 on every signal.
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }

}
