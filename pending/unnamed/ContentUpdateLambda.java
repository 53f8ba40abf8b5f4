/*
 * Two-argument callback that takes a composer handle and renders the content with the stored
 * engine state. The stored flags get bit 0 set and are passed through RecomposeUtils.mergeFlags
 * before rendering, and the callback always returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ContentUpdateLambda extends LambdaBase implements BinaryFunction {
    public final Engine state;
    public final ValueProvider2 content;
    public final int flags;

    public ContentUpdateLambda(final Engine state, final ValueProvider2 content, final int flags) {
        super(2);
        this.state = state;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        final ComposerHandle composerHandle = (ComposerHandle)composer;
        ((Number)changed).intValue();
        ContentComposable.render(this.state, this.content, composerHandle, RecomposeUtils.mergeFlags(this.flags | 0x1));
        return Unit.INSTANCE;
    }
}
