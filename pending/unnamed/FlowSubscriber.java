/*
 * Collector2 subclass that passes its action and content block unchanged to the parent
 * constructor.
 */
package unnamed;

public final class FlowSubscriber extends Collector2 {
    public FlowSubscriber(final Action action, final ContentBlock block) {
        super(action, block);
    }
}
