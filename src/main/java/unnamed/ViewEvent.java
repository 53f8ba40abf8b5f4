package unnamed;

/**
 * An event the channel list screen sends to its view model (StateMachineViewModel.handleEvent).
 */
public interface ViewEvent {
}
