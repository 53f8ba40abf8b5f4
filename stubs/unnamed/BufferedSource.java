package unnamed;

/** Stand-in for Ktor's ByteReadChannel as the merged channel helpers (splitSource, pipeAsync) take it. */
public interface BufferedSource {
}
