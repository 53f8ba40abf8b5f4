/*
 * Sorts mixed values by qualityRank: only the exact lowercase names rank, so "HD" ties with null,
 * and the stable sort keeps them in input order.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** The details pick a title's best video by ContentViewModel.qualityRank: hd over dvd over tv over the rest. */
class QualityRankTest {
    @Test
    fun hdBeatsDvdBeatsTvBeatsAnyOther() {
        val ranked = listOf("HD", "tv", null, "hd", "dvd").sortedByDescending { ContentViewModel.qualityRank(it) }
        assertEquals(listOf("hd", "dvd", "tv", "HD", null), ranked)
    }
}
