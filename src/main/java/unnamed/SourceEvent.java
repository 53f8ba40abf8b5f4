package unnamed;

/** An event a state source holds until its screen hands it on. */
public interface SourceEvent {
}
