package unnamed;

/**
 * What a special key of the on-screen keyboard does (backspace, layout switch, shift, symbols).
 */
public abstract class KeyAction {
}
