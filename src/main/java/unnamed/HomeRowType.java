/*
 * Names seven row kinds, from a horizontal slider to now-on-TV channels.
 */
package unnamed;

public enum HomeRowType {
    HORIZONTAL_SLIDER, RECOMMENDATION, TV_BOOKMARKS, VOD_BOOKMARKS, FAVORITE_CHANNELS, FAVORITE_MOVIES, NOW_ON_TV_CHANNELS;
}
