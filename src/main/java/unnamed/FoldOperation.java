package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The accumulator function Transform.fold takes: (accumulated value, element) to the next value.
 */
public interface FoldOperation extends Function2 {
}
