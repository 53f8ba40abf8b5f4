// Stand-ins for the callers' types PlatformCompatApi's helpers take, each the JDK or Android type it
// hands on: an audio-track routing listener, a map's compute function, a comparator's key extractor,
// a list comparator and a collection to split.
package unnamed

import android.media.AudioTrack
import java.util.function.Function

interface RoutingListener : AudioTrack.OnRoutingChangedListener

interface ComputeFunction : Function<Any?, Any?>

interface KeyExtractor : Function<Any?, Comparable<Any?>?>

interface PoolConfig : Comparator<Any?>

interface ItemCollection : MutableCollection<Any?>
