// Stand-in for the abstract parent BaseStateHolder extends; the recovered files lack it.
package unnamed;

public abstract class StateHolderBase {
}
