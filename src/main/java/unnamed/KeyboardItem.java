package unnamed;

/**
 * One cell of the on-screen keyboard's grid: a character, a key drawn by its own content, or a
 * spacer.
 */
public abstract class KeyboardItem {
}
