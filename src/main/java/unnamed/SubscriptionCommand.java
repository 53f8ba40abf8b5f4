/*
 * Three commands: start, stop, and stop that also resets the replay cache.
 */
package unnamed;

public enum SubscriptionCommand {
    START, STOP, STOP_AND_RESET_REPLAY_CACHE
}
