/*
 * Data classes carry their payload as JVM fields, the two objects are singletons with no payload,
 * and ToggleResult is not a ViewEvent but the value handed back.
 */
package unnamed

// The events the TV channel list sends to StateMachineViewModel.handleEvent, and the result it posts.

/** An event about one channel: source is the channel. */
interface ChannelEvent : ViewEvent {
    /**
     * Lets handlers treat channel events alike by reading the channel from one property.
     */
    val source: Channel
}

/**
 * Carries the whole group, channels included.
 */
data class GroupSelected(@JvmField val group: ChannelGroup) : ViewEvent

/** Adds the channel to the favourites, or removes it when it is one. */
data class ChannelToggled(@JvmField val channel: Channel) : ChannelEvent {
    /**
     * source returns the toggled channel, so code that handles any ChannelEvent reads it without a
     * cast.
     */
    override val source: Channel get() = channel
}

/** The channel is to be opened: a protected one asks for its PIN first. */
data class ChannelOptionsRequested(@JvmField val channel: Channel) : ViewEvent

/** The PIN typed for the channel whose PIN is asked. */
data class PromptSubmitted(@JvmField val text: String) : ViewEvent

/** The PIN dialog is closed without a PIN. */
object DismissTarget : ViewEvent

/** The channel to open has been handed on. */
object DismissPrompt : ViewEvent

/** Selects the channel with this id once the list holds it. */
data class ChannelRequested(@JvmField val channelId: Int) : ViewEvent

/** A favourite toggle's result: added is false when the channel was a favourite and is removed. */
data class ToggleResult(@JvmField val channel: Channel, @JvmField val added: Boolean)
