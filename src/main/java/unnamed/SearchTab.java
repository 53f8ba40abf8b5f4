/*
 * The ordinals run VOD 0, EPG 1, CHANNELS 2, and SearchTabSwitch relies on them.
 */
package unnamed;

/** The search screen's result tabs, in the order a search lists them: VOD, programmes, channels. */
public enum SearchTab {
    VOD,
    EPG,
    CHANNELS
}
