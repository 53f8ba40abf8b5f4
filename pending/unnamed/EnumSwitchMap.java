package unnamed;

// Maps ModeKind ordinals to switch case labels.
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$ModeKind;

    static {
        int[] map = new int[ModeKind.values().length];
        try {
            // Ordinal 1 maps to case label 1; every other ordinal stays 0.
            map[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ModeKind = map;
    }
}
