/*
 * Bounded LinkedHashMap that keeps one Matcher per Pattern and drops its eldest entry once the
 * size passes a limit chosen by kind.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LruPatternCache extends LinkedHashMap {
	public static final int STABILITY;
	public final int kind;

	static {
		STABILITY = 0;
	}

	public LruPatternCache(int initialCapacity, float loadFactor, boolean accessOrder, int kind) {
		// With accessOrder true, get moves an entry to the newest end, so eviction removes the
		// least recently used pattern.
		super(initialCapacity, loadFactor, accessOrder);
		this.kind = kind;
	}

	// Reuses a cached matcher for the pattern, resetting it to the new input.
	public Matcher matcher(Pattern pattern, String input) {
	   Matcher matcher = (Matcher) get(pattern);
	   if (matcher == null) {
	      Matcher created = pattern.matcher(input);
	      put(pattern, created);
	      return created;
	   }
	   // Callers share one Matcher per pattern, so this reset also changes any matcher returned
	   // earlier for the same pattern.
	   matcher.reset(input);
	   return matcher;
	}

	@Override
	public final boolean removeEldestEntry(Map.Entry eldest) {
	   // Kind 0 keeps at most 4 entries and any other kind keeps 32; putting a fifth pattern with
	   // kind 0 evicts the eldest.
	   switch (this.kind) {
	      case 0:
	         return this.size() > 4;
	      default:
	         return this.size() > 32;
	   }
	}
}
