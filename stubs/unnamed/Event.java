package unnamed;

/** Stand-in for an event handed to a listener lambda. */
public class Event {
}
