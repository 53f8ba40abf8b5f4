/*
 * Takes slider arguments and text messages, and reports whether it has closed.
 */
package unnamed;

public interface MessageSink {
    void dispatch(SliderArgs... args);

    boolean isClosed();

    void onMessage(String data);

}
