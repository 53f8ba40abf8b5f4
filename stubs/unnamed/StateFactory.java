package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * Stand-in for the Compose runtime's mutableStateOf and mutableIntStateOf. A state remembers the
 * restart scopes that read it while composing and invalidates them when a different value is written.
 */
public final class StateFactory {
    private StateFactory() {
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return new SnapshotState<>(value);
    }

    public static MutableIntState mutableIntStateOf(int value) {
        return new IntState(value);
    }

    /** A new int state remembered in the slot the caller just read empty. */
    public static MutableIntState rememberIntState(int value, Composer composer) {
        MutableIntState state = mutableIntStateOf(value);
        composer.updateRememberedValue(state);
        return state;
    }

    static class SnapshotState<T> implements MutableState<T> {
        T value;
        final LinkedHashSet<RecomposeScope> readers = new LinkedHashSet<>();

        SnapshotState(T value) {
            this.value = value;
        }

        @Override
        public T getValue() {
            // Only a composing scope registers; Compose also reports reads to snapshotFlow and
            // derivedStateOf observers.
            Composer composer = Composer.current;
            if (composer != null && composer.currentScope != null) {
                readers.add(composer.currentScope);
            }
            return value;
        }

        @Override
        public void setValue(T next) {
            if (Objects.equals(value, next)) {
                return;
            }
            value = next;
            // Readers are invalidated at once and forgotten; in Compose, invalidation follows when
            // the writing snapshot is applied.
            RecomposeScope[] scopes = readers.toArray(new RecomposeScope[0]);
            readers.clear();
            for (RecomposeScope scope : scopes) {
                scope.invalidate();
            }
        }

        @Override
        public String toString() {
            return "MutableState(value=" + value + ")";
        }
    }

    static final class IntState extends SnapshotState<Integer> implements ConfigSource {
        IntState(int value) {
            super(value);
        }

        @Override
        public int getIntValue() {
            return getValue();
        }

        @Override
        public void setIntValue(int next) {
            setValue(next);
        }
    }
}
