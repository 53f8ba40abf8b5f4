package unnamed;

/** java.lang.AutoCloseable, under the name the recovered lambdas call. */
public interface Closer extends AutoCloseable {
}
