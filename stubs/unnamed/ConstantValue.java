package unnamed;

/** Stand-in for a constant value, written as its text. */
public final class ConstantValue implements Value {
    private final String text;

    public ConstantValue(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
