/*
 * Keeps one untyped target, fixed by an integer type code, and each group of methods casts that
 * target to the kind it expects, so calling a method meant for another type throws. The largest
 * group treats the target as SharedPreferences. It holds sets of yyyy-MM-dd dates under caller
 * keys, plus the entries "fire-count", "last-used-date" and "fire-global". record adds at most one
 * date per day and evicts the oldest date near the cap; the other date methods read, move or prune
 * those sets. The date methods lock this instance, so their read-modify-commit sequences don't
 * interleave. The remaining groups wrap a content provider client, a thread-local map, a list, a
 * canvas and suspend services.
 */
package unnamed

import android.content.ContentProviderClient
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.RemoteException
import android.util.Log
import androidx.appcompat.widget.SearchView
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger

/**
 * Holds a [target] whose meaning depends on [type]; each group of members works on one kind of target.
 */
class HeartBeatStore(@JvmField val type: Int, @JvmField var target: Any?) : HeartBeatSource,
    HeartBeatSink, HeartBeatListener, HeartBeatCodec {

    /**
     * Picks a fresh default target for each listed type code; the other constructors pass their
     * target straight to the primary constructor instead.
     */
    constructor(i: Int) : this(i, null) {
        when (i) {
            5 -> target = AtomicInteger(0)
            7 -> target = CopyOnWriteArrayList<Any>()
            8 -> {
                ThreadLocal<Any>()
                target = ThreadLocalMapHolder()
            }
            17 -> target = ConcurrentHashMap<Any, Any>(1 shl 4)
            21 -> target = ConcurrentMapHolder()
            23 -> {
                target = ArrayList<Any>()
                HashMap<Any, Any>()
                HashMap<Any, Any>()
            }
            24 -> target = LruPatternCache(5, 1.0f, false, 0)
            else -> {
                // Any unlisted code ends here and gets a schema holder instead of a collection.
                val c = DescriptorVersion.INSTANCE

                // Uses the descriptor-based factory when it is on the classpath
                val vw: MessageInfoFactory = try {
                    // Any exception while loading the class, finding or invoking getInstance, or
                    // casting the result falls back to FALLBACK_FACTORY.
                    Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                        .getDeclaredMethod("getInstance").invoke(null) as MessageInfoFactory
                } catch (e: Exception) {
                    FALLBACK_FACTORY
                }

                // The default factory comes first, ahead of the loaded or fallback one.
                val vws = arrayOf<MessageInfoFactory>(DescriptorFactory.DEFAULT, vw)

                val isHolder = ProtoSchemaHolder()
                isHolder.factories = vws
                val charset: Charset = ProtoInternal.CHARSET
                target = isHolder
            }
        }
    }

    constructor(i: Int, z: Boolean) : this(i, null)

    constructor(t: Tracker, m: TrackerOptions) : this(3, t)

    constructor(t: Requester) : this(28, t)

    constructor(t: Runner) : this(25, t)

    constructor(t: TaskHandle) : this(26, t)

    constructor(t: Loader) : this(27, t)

    constructor(t: Fetcher) : this(12, t)

    /**
     * Mode 0 is Context.MODE_PRIVATE; each suffix gets its own preferences file.
     */
    constructor(context: Context, suffix: String) : this(
        29,
        context.getSharedPreferences("FirebaseHeartBeat" + suffix, 0)
    )

    constructor(complete: SearchView.SearchAutoComplete) : this(19, complete)

    /**
     * The client can be null when no provider serves the uri; query and close both accept a null
     * target.
     */
    constructor(context: Context, uri: Uri) : this(
        22,
        context.contentResolver.acquireUnstableContentProviderClient(uri)
    )

    /**
     * Removes the oldest stored date and lowers the stored count by one.
     */
    @Synchronized
    fun removeOldestEntry() {
        val prefs = target as SharedPreferences
        val count = prefs.getLong("fire-count", 0L)
        var oldestKey = ""
        var oldestDate: String? = null
        for ((key, value) in prefs.all) {
            if (value is Set<*>) {
                for (date in value as Set<String>) {
                    // Dates are zero-padded and year-first, so string order is calendar order; an
                    // equal or later date is skipped, so ties keep the first date found.
                    if (oldestDate != null && oldestDate.compareTo(date) <= 0) {
                        continue
                    }
                    oldestKey = key
                    oldestDate = date
                }
            }
        }
        // The set from getStringSet is copied before it is changed, because preferences must not
        // be edited through the returned instance.
        val set = HashSet<String?>(prefs.getStringSet(oldestKey, HashSet())!!)
        set.remove(oldestDate)
        // The removal and the lowered count are committed together, synchronously.
        prefs.edit().putStringSet(oldestKey, set).putLong("fire-count", count - 1L).commit()
    }

    override fun collectFlow(another: CoroutineContext2): Any? {
        val upstream = (target as Holder).upstream
        return ErrorMapper.collect(FlowWrapper(upstream, 0), another)
    }

    override fun query(uri: Uri, projection: Array<String?>?, selectionArgs: Array<String?>?): Cursor? {
        // A null client yields a null cursor rather than an exception.
        val t = target as ContentProviderClient? ?: return null
        var cursor: Cursor?
        try {
            // The selection binds the first selectionArgs entry; a RemoteException is logged and
            // reported as a null cursor.
            cursor = t.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            cursor = null
        }
        return cursor
    }

    override fun clear() {
        // Clears and removes only when the calling thread already has a map; otherwise nothing
        // happens.
        val t: ThreadLocal<*> = target as ThreadLocalMapHolder
        val map = t.get() as MutableMap<*, *>?
        if (map != null) {
            map.clear()
            t.remove()
        }
    }

    override fun close() {
        val t = target as ContentProviderClient?
        if (t != null) {
            // Clients that are AutoCloseable are closed; otherwise release at the end frees the
            // client.
            if (t is AutoCloseable) {
                t.close()
                return
            }
            if (t is ExecutorService) {
                ExecutorUtils.shutdown(t as ExecutorService)
                return
            }
            t.release()
        }
    }

    /**
     * Stores a copy, so later edits to the caller's map don't reach this thread's value; null
     * stores null.
     */
    override fun setMap(map: Map<Any?, Any?>?) {
        val copy = if (map != null) {
            HashMap(map)
        } else
            null
        (target as ThreadLocalMapHolder).set(copy)
    }

    override fun fetch(request: ImageRequest): ImageResponse? {
        return null
    }

    fun touch() {
        (target as Touchable).javaClass
    }

    override fun onLevelChanged(level: Int) {
    }

    /**
     * Keeps only today's date under each key and drops keys that do not contain it.
     */
    @Synchronized
    fun retainTodayOnly() {
        val editor = (target as SharedPreferences).edit()
        var count = 0
        for ((key, value) in (target as SharedPreferences).all) {
            if (value is Set<*>) {
                val dates = value as Set<String?>
                // Today is worked out per key, from the current time in formatDate's format.
                val today = formatDate(System.currentTimeMillis())
                if (dates.contains(today)) {
                    val set = HashSet<String>()
                    set.add(today)
                    count++
                    editor.putStringSet(key, set)
                    continue
                }
                // Keys whose sets lack today are dropped; entries that are not sets, such as the
                // count and markers, are left as they are.
                editor.remove(key)
            }
        }
        // The count becomes the number of kept keys, each now holding one date; with none kept,
        // fire-count is removed and later reads default to 0.
        if (count == 0) {
            editor.remove("fire-count")
        } else {
            editor.putLong("fire-count", count.toLong())
        }
        editor.commit()
    }

    /**
     * Returns the stored dates per key, leaving out today's date, and records the current time.
     */
    @Synchronized
    fun collectStoredEntries(): ArrayList<HeartBeatRecord> {
        val list = ArrayList<HeartBeatRecord>()
        for ((key, value) in (target as SharedPreferences).all) {
            if (value is Set<*>) {
                val set = HashSet(value as Set<String>)
                // Today's date is dropped, so only earlier days are reported; keys left empty are
                // omitted.
                set.remove(formatDate(System.currentTimeMillis()))
                if (!set.isEmpty()) {
                    val dates = ArrayList(set)
                    list.add(HeartBeatRecord(key, dates))
                }
            }
        }
        // fire-global gets the current time on every call, even when the list is empty.
        updateGlobalTime(System.currentTimeMillis())
        return list
    }

    override fun getMap(): Map<Any?, Any?>? {
        val map = (target as ThreadLocalMapHolder).get() as Map<Any?, Any?>?
        return if (map != null) HashMap(map) else null
    }

    /**
     * Formats [millis] as a `yyyy-MM-dd` date in UTC.
     */
    @Synchronized
    fun formatDate(millis: Long): String {
        // API 26 and later go through TimeCompat; older versions use SimpleDateFormat.
        if (Build.VERSION.SDK_INT >= 26) {
            val instant = Date(millis).toInstant()
            val offset = ZoneOffset.UTC
            val time = TimeCompat.atUtc(instant).toLocalDateTime()
            val formatter = DateTimeFormatter.ISO_LOCAL_DATE
            return TimeCompat.format(time)
        }
        // Locale.UK gives ASCII digits whatever the device locale is.
        return SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(Date(millis))
    }

    fun snapshot(): List<Any?> {
        // An empty list returns the shared immutable empty list without locking; otherwise the
        // copy is taken under the list's own monitor.
        if ((target as ArrayList<*>).isEmpty()) {
            return Collections.EMPTY_LIST
        }
        synchronized(target as ArrayList<*>) {
            return ArrayList<Any?>(target as ArrayList<*>)
        }
    }

    /**
     * The bitmap's byte count is passed as the entry's size.
     */
    override fun store(cacheKey: ImageRequest, image: Bitmap, extras: Map<String, Any>?) {
        (target as Renderer).put(cacheKey, image, extras, BitmapUtils.byteCount(image))
    }

    /**
     * Returns the key whose stored dates contain [date], or null.
     */
    fun findKeyForDate(date: String): String? {
        // This locks the same monitor as the @Synchronized methods and is reentrant, so record and
        // removeDate can call it. It returns the first matching key in map iteration order.
        synchronized(this) {
            for ((key, value) in (target as SharedPreferences).all) {
                if (value is Set<*>) {
                    for (stored in value) {
                        if (date == stored as String?) {
                            return key
                        }
                    }
                }
            }
            return null
        }
    }

    /**
     * Shrinks the size by the given insets and moves the origin to ([left], [top]).
     */
    fun setRect(left: Float, top: Float, right: Float, bottom: Float) {
        val t = target as Canvas2
        val canvas = t.canvas()
        // The size packs the width's float bits in the high 32 bits and the height's in the low 32
        // bits. For example, 100x50 with left 10, right 5, top 4 and bottom 6 becomes 85x40.
        val width = (Float.fromBits((t.size() shr 32).toInt())) - (right + left)
        val height = (Float.fromBits((t.size() and 4294967295L).toInt())) - (bottom + top)
        // Width goes into the high 32 bits, height into the low 32 bits
        val widthBits = (java.lang.Float.floatToRawIntBits(width).toLong()) shl 32
        val heightBits = java.lang.Float.floatToRawIntBits(height).toLong()
        val packed: Long = widthBits or (heightBits and 4294967295L)
        // Written as !(x >= 0), so a NaN width or height also fails, not just a negative one.
        if (!(Float.fromBits((packed shr 32).toInt()) >= 0.0f)
            || !(Float.fromBits((packed and 4294967295L).toInt()) >= 0.0f)
        ) {
            Checks.fail("Width and height must be greater than or equal to zero")
        }
        // The size is set before the origin moves to (left, top).
        t.setSize(packed)
        canvas.translate(left, top)
    }

    suspend fun fetchInfo(): HeartBeatResult? {
        // A null or invalid response gives null; missing strings become empty and the id is passed
        // as text.
        val v = (target as Fetcher).fetch()
        val m = v as ResponseInfo?

        if (m != null && m.valid) {
            val primary = m.primary ?: ""
            val secondary = m.secondary ?: ""
            val extra = m.extra ?: ""

            return HeartBeatResult(primary, m.id.toString(), secondary, extra, null)
        }

        return null
    }

    suspend fun request(i: Int, l: Long?, s: String?): Result<Any?> {
        val t = target as Requester
        return t.request(i, l, s)
    }

    suspend fun runSuspend(): Result<Any?> {
        return (target as Runner).run()
    }

    fun submit(v: CodecProfileCallback) {
        ResultUtils.consume((target as ConcurrentMapHolder).register(v))
    }

    suspend fun load(): Result<Any?> {
        return (target as Loader).load()
    }

    override fun toString(): String {
        return when (type) {
            // Type 0 reports a fixed name; every other type uses Object's default.
            0 -> "Bradford"
            else -> super.toString()
        }
    }

    /**
     * Removes [date] from the key that holds it, dropping the key once it has no dates left.
     */
    fun removeDate(date: String) {
        synchronized(this) {
            // A date held by no key leaves the preferences untouched; fire-count is never changed
            // here.
            val key = findKeyForDate(date) ?: return
            val set = HashSet<String?>((target as SharedPreferences).getStringSet(key, HashSet())!!)
            set.remove(date)
            val empty = set.isEmpty()
            val prefs = target as SharedPreferences
            // An emptied key is removed rather than stored as an empty set.
            if (empty) {
                prefs.edit().remove(key).commit()
            } else {
                prefs.edit().putStringSet(key, set).commit()
            }
        }
    }

    /**
     * Scales by ([scaleX], [scaleY]) around the packed point [pivot].
     */
    fun transformPoint(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas = (target as Canvas2).canvas()
        // The pivot is packed the same way as the size in setRect: x in the high 32 bits, y in the
        // low 32 bits.
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits(pivot.toInt())
        // Translate, scale, translate back keeps the pivot fixed: with pivot (10,20) and scale 2,
        // (10,20) stays put and (11,20) goes to (12,20).
        canvas.translate(pivotX, pivotY)
        canvas.scale(scaleX, scaleY)
        canvas.translate(-pivotX, -pivotY)
    }

    /**
     * Stores the date of [millis] under [key], at most once per day.
     */
    @Synchronized
    fun record(key: String, millis: Long) {
        val prefs = target as SharedPreferences
        val date = formatDate(millis)
        // On a day already recorded, the count is left alone; the date only moves to key when
        // another key holds it. If no key holds it, nothing is stored.
        if (prefs.getString("last-used-date", "") == date) {
            val existing = findKeyForDate(date) ?: return
            if (existing == key) {
                return
            }
            moveDate(key, date)
            return
        }
        var count = prefs.getLong("fire-count", 0L)
        // Eviction comes first when the new count would reach 30: at 29, removeOldestEntry lowers
        // it to 28 and 29 is written again, so the count stays at 29 or less.
        if (count + 1L == 30L) {
            removeOldestEntry()
            count = prefs.getLong("fire-count", 0L)
        }
        val set = HashSet<String?>(prefs.getStringSet(key, HashSet())!!)
        set.add(date)
        // The set, the count and the last-used date are committed together.
        prefs.edit().putStringSet(key, set).putLong("fire-count", count + 1L)
            .putString("last-used-date", date).commit()
    }

    fun translate(dx: Float, dy: Float) {
        (target as Canvas2).canvas().translate(dx, dy)
    }

    /**
     * collectStoredEntries calls this with the current time.
     */
    @Synchronized
    fun updateGlobalTime(millis: Long) {
        (target as SharedPreferences).edit().putLong("fire-global", millis).commit()
    }

    /**
     * Moves [date] from whichever key holds it to [key].
     */
    @Synchronized
    fun moveDate(key: String, date: String) {
        // Removing first leaves the date under exactly one key; if key already held it, it is
        // removed and then added back.
        removeDate(date)
        val set = HashSet<String?>((target as SharedPreferences).getStringSet(key, HashSet())!!)
        set.add(date)
        (target as SharedPreferences).edit().putStringSet(key, set).commit()
    }

    companion object {
        /**
         * Type 0 instance whose target is a nine-float array; among the shown members, only
         * toString treats type 0 specially.
         */
        @JvmField
        val BRADFORD = HeartBeatStore(
            0,
            floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f)
        )

        /**
         * Used by the one-argument constructor when the reflective lookup fails.
         */
        @JvmField
        val FALLBACK_FACTORY = DescriptorFactory(1)
    }
}
