package unnamed;

/** Stand-in for Ktor's ByteWriteChannel as the merged pipeAsync writes to it. */
public interface BufferedSink {
}
