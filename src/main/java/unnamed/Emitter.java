/*
 * A one-method sink that screen effects call with each event.
 */
package unnamed;

/** Takes the events a screen's effects send back to its view model. */
public interface Emitter {
    void onEvent(Object event);
}
