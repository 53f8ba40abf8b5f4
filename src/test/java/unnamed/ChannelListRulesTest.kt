/*
 * Checks StateMachineViewModel's selection rules without any UI. The model is built from the
 * application graph's content repository. Channel lists are fed through StateCollector.emit,
 * events go through handleEvent, and each step is checked against the ChannelListState in
 * stateHolder. Group -1 plays the favourites group, and the favourite ids travel beside the groups
 * as a set.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.lanlatro.androidtv.LanlatroApplication

/** StateMachineViewModel's selection rules on a channel list given to its state. */
@RunWith(RobolectricTestRunner::class)
class ChannelListRulesTest {
    private fun channel(id: Int, group: Int) =
        Channel(id, group, id, "C$id", true, false, false, "", "", 0L, 0L, "", emptyList<Any>(), ChannelIconEntity(id.toLong(), "", "", null, null, null), false)

    private val a = channel(1, 10)
    private val b = channel(2, 10)
    private val c = channel(3, 20)
    private val news = ChannelGroup(10, "News", listOf(a, b))
    private val films = ChannelGroup(20, "Films", listOf(c))

    private fun model(): StateMachineViewModel {
        val graph = (RuntimeEnvironment.getApplication() as LanlatroApplication).componentManager.getValue() as AppComponent
        val content = graph.contentRepository.get() as ContentRepository
        return StateMachineViewModel(ChannelRepository(BookmarkRepository(content, 0)), BookmarkRepository(content, 1), BookmarkRepository(content, 2))
    }

    private fun StateMachineViewModel.list(groups: List<ChannelGroup>, favourites: Set<Int>) =
        runBlocking { StateCollector(0, this@list).emit(Pair(groups, favourites)) }

    private val StateMachineViewModel.current get() = stateHolder.value as ChannelListState

    @Test
    fun aRequestedChannelIsSelectedWithItsGroupOnceTheListHoldsIt() {
        val model = model()
        model.list(listOf(ChannelGroup(-1, "Favourites", emptyList()), news), emptySet())
        // Channel 3 is not in the list yet, so the request is held as pendingId and no channel is
        // selected. The next list, which has channel 3 in Films, clears pendingId, selects Films
        // and the channel, and raises channelVersion to 1.
        model.handleEvent(ChannelRequested(3))
        assertEquals(3, model.pendingId)
        assertEquals(news, model.current.selectedGroup)
        assertNull(model.current.selectedChannel)
        model.list(listOf(ChannelGroup(-1, "Favourites", listOf(c)), news, films), setOf(3))
        assertNull(model.pendingId)
        assertEquals(films, model.current.selectedGroup)
        assertEquals(c, model.current.selectedChannel)
        assertEquals(1, model.current.channelVersion)
    }

    @Test
    fun removingTheOnlyFavouriteShownSelectsTheFirstChannelOfTheFirstOtherGroup() {
        val model = model()
        val favourites = ChannelGroup(-1, "Favourites", listOf(c))
        model.list(listOf(favourites, news, films), setOf(3))
        model.handleEvent(GroupSelected(favourites))
        model.handleEvent(SelectChannelEvent(c))
        // SelectChannel picks the channel's own group, so the favourites group is shown again.
        model.handleEvent(GroupSelected(favourites))
        model.handleEvent(ChannelToggled(c))
        // Channel c was the only favourite, so removing it leaves the favourites group empty: a,
        // the first channel of News, is selected while the favourites group stays current.
        assertEquals(a, model.current.selectedChannel)
        assertEquals(favourites, model.current.selectedGroup)
    }
}
