/*
 * Protocol-buffer lite message holding three enum settings, mode, kind and level, each beside a
 * presence bitmask in zzb. Setters store the field and set its bit; getters map the stored number
 * back to a one-based value and report 1 for anything unrecognised. Mode and level are stored as
 * value minus one, while kind goes through EnumUtil. m serves the generated-message operations
 * requested by number.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    // Field names are resolved reflectively through the message info.
    private int zzb;
    private int zzd;
    private int zze;
    private int zzf;

    static {
        GeneratedMessageLite.k(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static FixedSizeAdapter newBuilder() {
        return (FixedSizeAdapter) DEFAULT_INSTANCE.f();
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object m(int op) {
        // op 1 reports initialized, op 3 the field layout, op 4 a new message, op 5 a builder and
        // op 6 the default; op 2 and any other value reach throw null and raise a
        // NullPointerException.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.MODE_VERIFIER, "", EnumVerifiers.KIND_VERIFIER, "", EnumVerifiers.LEVEL_VERIFIER});
            case 3:
                return new SettingsMessage();
            case 4:
                return new FixedSizeAdapter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }

    public final int getKind() {
        int number = EnumUtil.toNumber(this.zze);
        return number == 0 ? 1 : number;
    }

    public final void setKind(int value) {
        this.zze = EnumUtil.fromNumber(value);
        // Bit 2 marks kind as set; mode uses bit 1 and level bit 4.
        this.zzb |= 2;
    }

    public final int getMode() {
        int number;
        switch (this.zzd) {
            case 0:
                number = 1;
                break;
            case 1:
                number = 2;
                break;
            case 2:
                number = 3;
                break;
            case 3:
                number = 4;
                break;
            case 4:
                number = 5;
                break;
            default:
                number = 0;
                break;
        }
        // Stored 0 to 4 become 1 to 5; any other stored number maps to 0 and is reported as 1.
        return number == 0 ? 1 : number;
    }

    public final int getLevel() {
        int number;
        switch (this.zzf) {
            case 0:
                number = 1;
                break;
            case 1:
                number = 2;
                break;
            case 2:
                number = 3;
                break;
            case 3:
                number = 4;
                break;
            case 4:
                number = 5;
                break;
            case 5:
                number = 6;
                break;
            default:
                number = 0;
                break;
        }
        return number == 0 ? 1 : number;
    }

    public final void setMode(int value) {
        // Stores value minus one, so setMode(3) stores 2 and getMode returns 3; setMode(7) stores
        // 6, which getMode reports as 1.
        this.zzd = value - 1;
        this.zzb |= 1;
    }

    public final void setLevel(int value) {
        this.zzf = value - 1;
        this.zzb |= 4;
    }
}
