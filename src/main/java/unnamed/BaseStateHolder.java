/*
 * Abstract state holder base that adds just a DEFAULT_VALUE constant of 0.
 */
package unnamed;

public abstract class BaseStateHolder extends StateHolderBase implements StateOwner {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
