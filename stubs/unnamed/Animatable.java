package unnamed;

/**
 * Stand-in for Compose animation's Animatable: a value held as state, with the converter it was
 * made with. animateTo moves the value to the target at once; nothing is animated.
 */
public final class Animatable {
    private final MutableState<Object> value;
    public final Object typeConverter;

    /** Bits 2 and 3 of defaults leave the visibility threshold and label at their defaults. */
    public Animatable(Object initialValue, Object typeConverter, Object visibilityThreshold, int defaults) {
        this.value = StateFactory.mutableStateOf(initialValue);
        this.typeConverter = typeConverter;
    }

    public Object getValue() {
        return value.getValue();
    }

    public void snapTo(Object target) {
        value.setValue(target);
    }

    public void animateTo(Object target) {
        value.setValue(target);
    }

    public void animateTo(Object target, Object animationSpec) {
        value.setValue(target);
    }
}
