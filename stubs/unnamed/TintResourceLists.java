// Stand-in for appcompat's AppCompatDrawableManager hooks: the drawable ids of each tint rule.
package unnamed;

public final class TintResourceLists {
    public int[] filterIds;
    public int[] tintIds;
    public int[] activatedFilterIds;
    public int[] multiplyFilterIds;
    public int[] stateListIds;
    public int[] buttonIds;
}
