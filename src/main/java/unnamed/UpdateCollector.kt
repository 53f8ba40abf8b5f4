package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The collector of a player source's updates (PlaybackPoller makes it, kind 7; ResumableTask2 kind 7 collects into it). */
abstract class UpdateCollector : FlowCollector<Any?>
