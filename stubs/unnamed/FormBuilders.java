package unnamed;

/**
 * Stand-in for the Compose runtime's mutableStateOf under the names the compiled screens call, and
 * the screens' scroll-then-focus step (showItem); merged with it, Ktor's HttpRequestBuilder.parameter.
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

    /** Ktor's HttpRequestBuilder.parameter: adds key=value to the URL's query unless value is null. */
    public static void parameter(io.ktor.client.request.HttpRequestBuilder request, String key, Object value) {
        if (value != null) {
            request.getUrl().getParameters().append(key, value.toString());
        }
    }

    /** Scrolls the list to index and moves the focus to handle; flags are the call site's. */
    public static void showItem(ListScrollState state, int index, FocusRequester handle, int flags) {
        state.scrollToIndex(index);
        handle.requestFocus();
    }

    /** The compiled scroll-then-focus helper as a suspend call: it completes at once, so it returns Unit. */
    public static Object animateScroll(ListScrollState state, int index, FocusHandle handle, FlowState continuation, int flags) {
        showItem(state, index, handle, flags);
        return kotlin.Unit.INSTANCE;
    }
}
