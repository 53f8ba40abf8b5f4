package unnamed;

/**
 * Another name the compiled files use for the Compose runtime's ComposableLambda (see
 * ComposableLambda): a composable lambda with its own restart group.
 */
public final class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, boolean tracking, Object block) {
        super(key, tracking, block);
    }
}
