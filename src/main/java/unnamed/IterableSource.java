package unnamed;

import kotlin.sequences.Sequence;

/**
 * kotlin's Sequence under the name SwitchIterable implements.
 */
public interface IterableSource extends Sequence {
}
