package unnamed;

/**
 * Stand-in for the Compose runtime's ComposableLambdaImpl under the name some compiled callers use
 * (see ComposableLambda).
 */
public final class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, boolean tracking, Object block) {
        super(key, tracking, block);
    }
}
