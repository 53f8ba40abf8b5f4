/*
 * Maps each SearchTab ordinal to the number of its when-branch.
 */
package unnamed;

/** The when-mapping of SearchContent over SearchTab: VOD 1, EPG 2, CHANNELS 3. */
public final class SearchTabSwitch {
    /**
     * Sized by SearchTab.values(), so every ordinal has a slot, and a tab without an entry reads
     * 0.
     */
    public static final int[] $SwitchMap$unnamed$SearchTab = new int[SearchTab.values().length];

    static {
        $SwitchMap$unnamed$SearchTab[SearchTab.VOD.ordinal()] = 1;
        $SwitchMap$unnamed$SearchTab[SearchTab.EPG.ordinal()] = 2;
        $SwitchMap$unnamed$SearchTab[SearchTab.CHANNELS.ordinal()] = 3;
    }
}
