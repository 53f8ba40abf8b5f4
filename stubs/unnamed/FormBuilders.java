package unnamed;

/**
 * Stand-in for the Compose runtime's mutableStateOf under the names the compiled screens call.
 */
public final class FormBuilders {
    private FormBuilders() {
    }

    public static <T> MutableState<T> stateOf(T value) {
        return StateFactory.mutableStateOf(value);
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        return StateFactory.mutableStateOf(value);
    }

    public static <T> MutableState<T> createState(T value) {
        return StateFactory.mutableStateOf(value);
    }

    public static <T> MutableState<T> mutableOf(T value) {
        return StateFactory.mutableStateOf(value);
    }
}
