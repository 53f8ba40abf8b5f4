/*
 * Restores focus to the previously selected item once the screen is shown, then sets stateFlow to
 * true to report that this pass is done. If config holds search results, it scrolls the result
 * channel, group and program lists to the selected ids and focuses the matching rows. Otherwise it
 * does the same for the plain channel and group lists. When no row gets focus, it falls back to
 * resultFocus, retried over several frames, or to defaultFocus. Every normal return path sets
 * stateFlow to true.
 */
package unnamed

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds

class PollingRefreshCoroutine(
    private val config: HeartBeatSource,
    private val resultChannelList: SearchRequest,
    private val resultChannelFocus: Map<Int, FocusRequester>,
    private val resultGroupList: SearchRequest,
    private val resultGroupFocus: Map<String, FocusRequester>,
    private val resultProgramList: SearchRequest,
    private val resultProgramFocus: Map<Long, FocusRequester>,
    private val resultFocus: FocusRequester,
    private val channelList: SearchRequest,
    private val channelFocus: Map<Int, FocusRequester>,
    private val groupList: SearchRequest,
    private val groupFocus: Map<String, FocusRequester>,
    private val defaultFocus: FocusRequester,
    private val stateFlow: MutableStateFlow<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var focused = false
        val empty = config.results.isEmpty()
        val channelId = config.selectedChannelId
        if (!empty) {
            if (channelId != null) {
                // indexOfFirst gives -1 when the selected id is not in the list, so scrolling is
                // skipped and focused keeps its earlier value.
                val index = config.resultChannels.indexOfFirst { it.id == channelId }
                if (index != -1) {
                    // Each attempt is capped at 2000 ms. The block yields null, and focused
                    // becomes false, on timeout or when the focus map has no entry for the id.
                    // Each later match overwrites focused, so the last lookup that ran decides the
                    // outcome.
                    focused = withTimeoutOrNull(2000.milliseconds) {
                        resultChannelList.scrollToItem(index)
                        resultChannelFocus[channelId]?.requestFocus()
                    } != null
                }
            }
            val groupId = config.selectedGroupId
            if (groupId != null) {
                val index = config.resultGroups.indexOfFirst { it.id == groupId }
                if (index != -1) {
                    focused = withTimeoutOrNull(2000.milliseconds) {
                        resultGroupList.scrollToItem(index)
                        resultGroupFocus[groupId]?.requestFocus()
                    } != null
                }
            }
            val programId = config.selectedProgramId
            if (programId != null) {
                val index = config.resultPrograms.indexOfFirst { it.id == programId }
                if (index != -1) {
                    focused = withTimeoutOrNull(2000.milliseconds) {
                        resultProgramList.scrollToItem(index)
                        resultProgramFocus[programId]?.requestFocus()
                    } != null
                }
            }
            // Reaching past this check means no lookup produced focus while results exist.
            if (focused || config.results.isEmpty()) {
                stateFlow.value = true
                return
            }

            // The target may not be attached yet, so retry over the next frames.
            repeat(5) {
                // requestFocus can throw while the requester is not yet attached; the error is
                // swallowed so the loop keeps going.
                try {
                    resultFocus.requestFocus()
                } catch (e: Throwable) {
                }
                // Suspends until the next frame, so the five tries span five frames. The loop
                // never stops early, even after a request succeeds.
                withFrameNanos { }
            }
            stateFlow.value = true
            return
        }

        // With no results, the same lookup runs against the plain lists, with no program step.
        if (channelId != null) {
            val index = config.channels.indexOfFirst { it.id == channelId }
            if (index != -1) {
                focused = withTimeoutOrNull(2000.milliseconds) {
                    channelList.scrollToItem(index)
                    channelFocus[channelId]?.requestFocus()
                } != null
            }
        }
        val groupId = config.selectedGroupId
        if (groupId != null) {
            val index = config.groups.indexOfFirst { it.id == groupId }
            if (index != -1) {
                focused = withTimeoutOrNull(2000.milliseconds) {
                    groupList.scrollToItem(index)
                    groupFocus[groupId]?.requestFocus()
                } != null
            }
        }
        // The fallback is used only when neither plain-list lookup succeeded. A failure there is
        // ignored so that completion is still reported.
        if (!focused) {
            try {
                defaultFocus.requestFocus()
            } catch (e: Throwable) {
            }
        }

        stateFlow.value = true
    }
}
