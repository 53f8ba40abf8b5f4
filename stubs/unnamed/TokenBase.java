// Stand-in for the sized token parent TextToken extends; the recovered files lack it.
package unnamed;

public abstract class TokenBase {
    public final int size;

    protected TokenBase(int size) {
        this.size = size;
    }

    public abstract String getText();
}
