/*
 * Static wrappers around Android and java.util APIs, covering network security, accessibility,
 * audio routing, locale lists, media crypto patterns, executors, comparators and spliterators.
 * Most methods forward directly to a single framework call. The two shutdown helpers leave
 * ForkJoinPool's common pool alone on SDK above 23 and otherwise shut the executor down.
 * shutdownAndAwait also blocks until termination, escalating to shutdownNow on the first interrupt
 * and restoring the thread's interrupt flag before it returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.security.NetworkSecurityPolicy;
import android.text.style.LocaleSpan;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;
import java.util.Spliterator;
import java.util.Spliterators;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

@SuppressWarnings("unchecked")
public abstract class PlatformCompatApi {

    // --- NetworkSecurityPolicy ---

    public static boolean isCleartextPermitted(NetworkSecurityPolicy policy, String hostname) {
        return policy.isCleartextTrafficPermitted(hostname);
    }

    // --- AccessibilityNodeInfo ---

    public static boolean isImportantForAccessibility(AccessibilityNodeInfo info) {
        return info.isImportantForAccessibility();
    }

    public static void setImportantForAccessibility(AccessibilityNodeInfo info, boolean important) {
        info.setImportantForAccessibility(important);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionSetProgress() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS;
    }

    public static void setDrawingOrder(AccessibilityNodeInfo info, int drawingOrder) {
        info.setDrawingOrder(drawingOrder);
    }

    // --- ApplicationInfo ---

    public static int getMinSdkVersion(ApplicationInfo info) {
        return info.minSdkVersion;
    }

    // --- AudioTrack ---

    public static int getUnderrunCount(AudioTrack track) {
        return track.getUnderrunCount();
    }

    /**
     * RoutingListener must be an AudioRouting.OnRoutingChangedListener for this call to compile;
     * routing-change callbacks are delivered through handler.
     */
    public static void addRoutingChangedListener(AudioTrack track, RoutingListener listener, Handler handler) {
        track.addOnRoutingChangedListener(listener, handler);
    }

    /**
     * Removal takes effect only for the same listener object that was added.
     */
    public static void removeRoutingChangedListener(AudioTrack track, AudioRouting.OnRoutingChangedListener listener) {
        track.removeOnRoutingChangedListener(listener);
    }

    // --- LocaleList ---

    public static int getLocaleCount(LocaleList list) {
        return list.size();
    }

    public static Locale getLocale(LocaleList list, int index) {
        return list.get(index);
    }

    // --- Context ---

    public static Context createDeviceProtectedContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    // --- AudioRouting ---

    public static AudioDeviceInfo getRoutedDevice(AudioRouting routing) {
        return routing.getRoutedDevice();
    }

    // --- MediaCodec.CryptoInfo ---

    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern() {
        // Starts as a 0/0 pattern; setPatternValues changes the block counts in place on the same
        // object.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public static void setPatternValues(MediaCodec.CryptoInfo.Pattern pattern, int blocksToEncrypt, int blocksToSkip) {
        pattern.set(blocksToEncrypt, blocksToSkip);
    }

    public static void setCryptoPattern(MediaCodec.CryptoInfo info, MediaCodec.CryptoInfo.Pattern pattern) {
        info.setPattern(pattern);
    }

    // --- LocaleList ---

    public static LocaleList getDefaultLocaleList() {
        return LocaleList.getDefault();
    }

    public static LocaleList createLocaleList(Locale[] locales) {
        // Array order sets locale priority; LocaleList throws on null entries or duplicate
        // locales.
        return new LocaleList(locales);
    }

    // --- LocaleSpan ---

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    // --- ExecutorService lifecycle ---

    public static void shutdownUnlessCommonPool(DelegatingExecutor service) {
        // Shutting down the common pool has no effect, so it is skipped on SDK above 23.
        // isTerminated is read on the wrapped delegate, while shutdown is called on the wrapper.
        if (Build.VERSION.SDK_INT > 23 && (Object) service == ForkJoinPool.commonPool()) {
            return;
        }
        if (!service.delegate.isTerminated()) {
            service.shutdown();
        }
    }

    public static void shutdownAndAwait(ExecutorService service) {
        if (Build.VERSION.SDK_INT > 23 && service == ForkJoinPool.commonPool()) {
            return;
        }
        if (service.isTerminated()) {
            return;
        }
        service.shutdown();
        boolean interrupted = false;
        while (true) {
            try {
                // Waits in one-day slices; a false return just loops again, so the call blocks
                // until the executor terminates.
                boolean terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                if (terminated) {
                    break;
                }
            } catch (InterruptedException e) {
                if (!interrupted) {
                    service.shutdownNow();
                    interrupted = true;
                }
            }
        }
        // Re-sets the interrupt status that the caught exception cleared, so callers can still see
        // it.
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }

    // --- Map.computeIfAbsent ---

    public static Object computeIfAbsentCompat(ConcurrentHashMap map, Object key, ComputeFunction mappingFunction) {
        // ConcurrentHashMap runs mappingFunction only when the key is absent; a null result leaves
        // the key absent.
        return map.computeIfAbsent(key, mappingFunction);
    }

    // --- Consumer<Rect> ---

    public static void acceptRect(Consumer consumer, Rect rect) {
        consumer.accept(rect);
    }

    // --- Activity.isInMultiWindowMode ---

    public static boolean isActivityInMultiWindow(Activity activity) {
        return activity.isInMultiWindowMode();
    }

    // --- Comparator factories ---

    public static Comparator comparingKey(KeyExtractor keyExtractor) {
        // Orders by the natural order of the key that keyExtractor returns, so those keys must be
        // Comparable.
        return Comparator.comparing(keyExtractor);
    }

    public static Comparator reverseOrder(Comparator comparator) {
        return comparator.reversed();
    }

    // --- List.sort with Comparator ---

    public static void sortList(ArrayList list, PoolConfig comparator) {
        // Sorts in place; List.sort is stable, so equal elements keep their order.
        list.sort(comparator);
    }

    // --- Spliterator over a collection ---

    public static Spliterator spliteratorOf(ItemCollection collection) {
        // The spliterator reports ORDERED, NONNULL and IMMUTABLE without checking them. The
        // collection must therefore hold no nulls and must not change during traversal. It also
        // reports SIZED from the collection's size.
        return Spliterators.spliterator(collection, Spliterator.ORDERED | Spliterator.NONNULL
                | Spliterator.IMMUTABLE);
    }
}
