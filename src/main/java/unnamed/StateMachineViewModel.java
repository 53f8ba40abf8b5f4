/*
 * Holds the channel list screen state in one MutableStateFlow, exposed read-only as state, and
 * pushes one-shot results to events. handleEvent maps each ViewEvent type to a state update. Every
 * write goes through a compareAndSet retry loop, so concurrent writers, including the three
 * StateUpdateCoroutine jobs launched at construction, do not overwrite each other's changes. A
 * channel request whose channel is not loaded yet waits in pendingId until applyPendingId finds
 * it.
 */
package unnamed;

import kotlin.collections.EmptyList;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateMachineViewModel extends ViewModel {

    public final ChannelRepository repository;
    public final BookmarkRepository listener;
    public final BookmarkRepository observer;

    /**
     * The single writable source of screen state. Writers read the value, build a copy and retry
     * compareAndSet until no one changed it in between.
     */
    public final MutableStateFlow stateHolder;

    public final ReadonlyStateFlow state;

    /**
     * Carries one-shot results such as ToggleResult; eventChannel wraps it for read-only
     * consumers.
     */
    public final Owner events;

    public final ReadOnlyEvents eventChannel;

    /**
     * Id of a requested channel not yet found in the loaded groups; applyPendingId clears it once
     * the channel is selected.
     */
    public Integer pendingId;

    public StateMachineViewModel(ChannelRepository repository, BookmarkRepository listener, BookmarkRepository observer) {
        this.repository = repository;
        this.listener = listener;
        this.observer = observer;

        // Starts with no groups, no selection, an empty marked set, both version counters at 0,
        // and null id and prompt.
        stateHolder = StateFlowKt.MutableStateFlow(
            new ChannelListState(
                EmptyList.INSTANCE,
                null,
                null,
                EmptyKeys.SET,
                false,
                0,
                0,
                null,
                null
            )
        );

        state = StateFlows.asStateFlow(stateHolder);

        events = EventStreams.create(1, 5);
        eventChannel = new ReadOnlyEvents(events);

        // Three StateUpdateCoroutine jobs, told apart by 0, 1 and 2, run in viewModelScope and are
        // cancelled when the ViewModel is cleared.
        Builders.launch(
            ViewModelKt.getViewModelScope(this), null, null,
            new StateUpdateCoroutine(this, null, 0),
            3
        );
        Builders.launch(
            ViewModelKt.getViewModelScope(this), null, null,
            new StateUpdateCoroutine(this, null, 1),
            3
        );
        Builders.launch(
            ViewModelKt.getViewModelScope(this), null, null,
            new StateUpdateCoroutine(this, null, 2),
            3
        );
    }

    /**
     * Each event type gets its own branch; a type with no branch reaches
     * CoroutineErrors.noWhenBranchMatched.
     */
    public final void handleEvent(ViewEvent event) {
        if (event instanceof GroupSelected data) {
            MutableStateFlow stateFlow = this.stateHolder;
            Object value;
            ChannelListState current;
            do {
                value = stateFlow.getValue();
                current = (ChannelListState) value;
            } while (!stateFlow.compareAndSet(value, ChannelListState.copy(current, null, data.group, null, null, false, current.groupVersion + 1, 0, null, null, 477)));
        } else if (event instanceof SelectChannelEvent selected) {
            MutableStateFlow stateFlow = this.stateHolder;
            Object value;
            ChannelListState state3;
            ChannelGroup group;
            do {
                value = stateFlow.getValue();
                state3 = (ChannelListState) value;
                Iterator iterator = state3.groups.iterator();
                Object o1 = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    ChannelGroup group3 = (ChannelGroup) next;
                    // Looks for the group whose id equals the channel's groupId. If none matches,
                    // the current selectedGroup is kept, so a channel from an unloaded group still
                    // gets selected.
                    if (group3.id == selected.channel.groupId) {
                        o1 = next;
                        break;
                    }
                }

                group = (ChannelGroup) o1;
                if (group == null) {
                    group = state3.selectedGroup;
                }
            } while (!stateFlow.compareAndSet(value, ChannelListState.copy(state3, null, group, selected.channel, null, false, 0, 0, null, null, 505)));
        } else if (event instanceof ChannelToggled playing) {
            MutableStateFlow stateFlow = this.stateHolder;
            // Membership is read once, outside the retry loop. It decides both the selection fix
            // below and the flag sent with ToggleResult.
            Set ids = ((ChannelListState) stateFlow.getValue()).markedIds;
            Channel channel = playing.channel;
            int channelId = channel.id;
            boolean contains = ids.contains(channelId);
            boolean playPause = true;
            if (contains) {
                Object previous;
                ChannelListState update;
                do {
                    previous = stateFlow.getValue();
                    update = (ChannelListState) previous;
                    ChannelGroup currentGroup = update.selectedGroup;
                    // Selection moves only when the group with id -1 is showing and the toggled
                    // channel is the selected one. The replacement is a neighbour from scanToItem,
                    // or else the first channel of the first group whose id is not -1.
                    // channelVersion rises by 1 only when a replacement is found.
                    if (currentGroup != null && currentGroup.id == -1) {
                        Iterator iterator = update.groups.iterator();
                        Object o3;
                        while (true) {
                            if (!iterator.hasNext()) {
                                o3 = null;
                                break;
                            }
                            Object next = iterator.next();
                            ChannelGroup group = (ChannelGroup) next;
                            if (group.id != -1) {
                                o3 = next;
                                break;
                            }
                        }
                        ChannelGroup allGroup = (ChannelGroup) o3;
                        Channel channel2 = update.selectedChannel;
                        if (channel2 != null && channel2.id == channelId && channel2.groupId == channel.groupId) {
                            Channel next = scanToItem(currentGroup.channels, channelId);
                            if (next == null && allGroup != null) {
                                next = (Channel) CollectionHelpers.getOrNull(0, allGroup.channels);
                            }
                            if (next != null) {
                                update = ChannelListState.copy(update, null, null, next, null, false, 0, update.channelVersion + 1, null, null, 443);
                            }
                        }
                    }
                } while (!stateFlow.compareAndSet(previous, update));
                playPause = false;
            }

            // playPause is true only when the channel was not marked. The PlaybackSourceCoroutine
            // gets the original membership flag.
            ToggleResult event2 = new ToggleResult(channel, playPause);
            this.events.post(event2);
            Builders.launch(
                ViewModelKt.getViewModelScope(this), null, null,
                new PlaybackSourceCoroutine(this, event, contains, null, 0),
                3
            );
        } else {
            if (event instanceof ChannelOptionsRequested buffering) {
                Channel channel = buffering.channel;
                boolean trusted = channel.protectedFlag;
                int channelId = channel.id;
                Object value;
                // A protected channel passes its id as copy's id argument; any other channel opens
                // a ChannelPrompt for its id with no text yet.
                if (trusted) {
                    while (!this.stateHolder.compareAndSet(value = this.stateHolder.getValue(),
                            ChannelListState.copy((ChannelListState) value, null, null, null, null, false, 0, 0, channelId, null, 383))) {
                    }
                } else {
                    while (!this.stateHolder.compareAndSet(value = this.stateHolder.getValue(),
                            ChannelListState.copy((ChannelListState) value, null, null, null, null, false, 0, 0, null, new ChannelPrompt(channelId, null), 255))) {
                    }
                }
            } else if (event instanceof PromptSubmitted renamed) {
                String title = renamed.text;
                // The prompt text is stored only while targetId is set; otherwise the event is
                // dropped.
                Integer selectedId = ((ChannelListState) this.stateHolder.getValue()).targetId;
                if (selectedId != null) {
                    int channelId = selectedId.intValue();
                    Object value;
                    while (!this.stateHolder.compareAndSet(value = this.stateHolder.getValue(),
                            ChannelListState.copy((ChannelListState) value, null, null, null, null, false, 0, 0, null, new ChannelPrompt(channelId, title), 127))) {
                    }
                }
            } else if (event instanceof DismissTarget) {
                // Passes null id and prompt to copy; it differs from DismissPrompt only in copy's
                // final argument.
                Object value;
                while (!this.stateHolder.compareAndSet(value = this.stateHolder.getValue(),
                        ChannelListState.copy((ChannelListState) value, null, null, null, null, false, 0, 0, null, null, 383))) {
                }
            } else if (event instanceof DismissPrompt) {
                Object value;
                while (!this.stateHolder.compareAndSet(value = this.stateHolder.getValue(),
                        ChannelListState.copy((ChannelListState) value, null, null, null, null, false, 0, 0, null, null, 255))) {
                }
            } else if (event instanceof ChannelRequested ready) {
                // If the channel is not in the loaded groups yet, applyPendingId returns early and
                // the id stays pending for a later call.
                this.pendingId = ready.channelId;
                applyPendingId();
            } else {
                CoroutineErrors.noWhenBranchMatched();
            }
        }
    }

    /**
     * Returns the channel after the one with channelId, or the one before it, or null. For ids [5,
     * 7, 9] and id 7, the index is 1 and the channel at index 2 (id 9) is returned. An id not in
     * the list leaves index -1, so position 0 is tried first.
     */
    private Channel scanToItem(List list, int channelId) {
        int index = 0;
        Iterator iterator = list.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            Object next = iterator.next();
            Channel item = (Channel) next;
            if (item.id == channelId) {
                break;
            }
            index++;
        }

        Channel nextItem = (Channel) CollectionHelpers.getOrNull(index + 1, list);
        if (nextItem != null) {
            return nextItem;
        }

        Channel previousItem = (Channel) CollectionHelpers.getOrNull(index - 1, list);
        if (previousItem != null) {
            return previousItem;
        }

        return null;
    }

    /**
     * Searches only channels of groups whose id is not -1, flattened in group order; the first
     * channel with the pending id wins.
     */
    public final void applyPendingId() {
        Integer selectedId = this.pendingId;
        if (selectedId != null) {
            int channelId = selectedId.intValue();
            MutableStateFlow source = this.stateHolder;
            Iterable groups = ((ChannelListState) source.getValue()).groups;
            ArrayList filteredGroups = new ArrayList();
            Iterator i = groups.iterator();
            while (i.hasNext()) {
                Object element = i.next();
                Object group = element;
                if (((ChannelGroup) group).id != -1) {
                    filteredGroups.add(element);
                }
            }

            List flat = new ArrayList();
            Iterator i2 = filteredGroups.iterator();
            while (i2.hasNext()) {
                CollectionOps.appendAll(flat, ((ChannelGroup) i2.next()).channels);
            }

            Channel channel = null;
            Iterator i3 = flat.iterator();
            while (true) {
                if (!i3.hasNext()) {
                    break;
                }
                Object channel2 = i3.next();
                Channel item = (Channel) channel2;
                if (item.id == channelId) {
                    channel = (Channel) channel2;
                    break;
                }
            }

            Channel selected = channel;
            // Not found: pendingId stays set and the state is left unchanged.
            if (selected == null) {
                return;
            }

            // Cleared before the state write, so a later call does not select the same channel
            // again.
            this.pendingId = null;
            MutableStateFlow stateFlow = this.stateHolder;
            Object match;
            Iterator i4 = ((ChannelListState) stateFlow.getValue()).groups.iterator();
            while (true) {
                if (!i4.hasNext()) {
                    match = null;
                    break;
                }
                Object next = i4.next();
                ChannelGroup group = (ChannelGroup) next;
                if (group.id == selected.groupId) {
                    match = next;
                    break;
                }
            }

            ChannelGroup selectedGroup = (ChannelGroup) match;
            while (true) {
                Object value = stateFlow.getValue();
                ChannelListState current = (ChannelListState) value;
                // Keeps the current group when no loaded group has the channel's groupId, and
                // raises channelVersion by 1 on each successful selection.
                if (stateFlow.compareAndSet(value, ChannelListState.copy(current, null, selectedGroup == null ? current.selectedGroup : selectedGroup, selected, null, false, 0, current.channelVersion + 1, null, null, 441))) {
                    break;
                }
            }
        }
    }
}
