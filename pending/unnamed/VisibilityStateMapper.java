/*
 * Maps an enter/exit transition segment to an animation spec. Mode 0 reads the fade spec, and
 * every other mode reads the scale spec. A segment matching PreEnter to Visible takes its spec
 * from enterSource, and one matching Visible to PostExit takes it from exitSource. Any other
 * segment, or a missing fade, scale or spec, gets ContentComposable.defaultSpec. The mode is fixed
 * at construction, so one instance always answers for the same property.
 */
package unnamed;

public final class VisibilityStateMapper extends LambdaBase implements Action {
    public final int mode;
    public final EnterSpec enterSource;
    public final ExitSpec exitSource;

    public VisibilityStateMapper(EnterSpec enterSource, ExitSpec exitSource, int mode) {
        super(1);
        this.mode = mode;
        this.enterSource = enterSource;
        this.exitSource = exitSource;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        ExitSpec exitSource = this.exitSource;
        EnterExitPhase postExit = EnterExitPhase.PostExit;
        EnterSpec enterSource = this.enterSource;
        EnterExitPhase visible = EnterExitPhase.Visible;
        EnterExitPhase preEnter = EnterExitPhase.PreEnter;
        // Any mode other than 0 takes the scale branch, not only mode 1.
        switch (mode) {
            case 0: {
                // Fade animation spec for the current enter/exit segment
                ValueComparator segment = (ValueComparator) value;
                AnimSpec spec;
                // A fade that is present but has a null animationSpec still falls back to the
                // default.
                if (segment.matches(preEnter, visible)) {
                    FadeSpec fade = enterSource.data.fade;
                    if (fade != null) {
                        spec = fade.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = ContentComposable.defaultSpec;
                } else if (segment.matches(visible, postExit)) {
                    FadeSpec fade = exitSource.data.fade;
                    if (fade != null) {
                        spec = fade.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = ContentComposable.defaultSpec;
                } else {
                    spec = ContentComposable.defaultSpec;
                }
                return spec;
            }
            default: {
                // Scale animation spec for the current enter/exit segment
                ValueComparator segment = (ValueComparator) value;
                AnimSpec spec;
                // Same lookup as the fade branch, but it reads the scale entry of the enter or
                // exit data.
                if (segment.matches(preEnter, visible)) {
                    ScaleSpec scale = enterSource.data.scale;
                    if (scale != null) {
                        spec = scale.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = ContentComposable.defaultSpec;
                } else if (segment.matches(visible, postExit)) {
                    ScaleSpec scale = exitSource.data.scale;
                    if (scale != null) {
                        spec = scale.animationSpec;
                        if (spec != null) {
                            return spec;
                        }
                    }
                    spec = ContentComposable.defaultSpec;
                } else {
                    spec = ContentComposable.defaultSpec;
                }
                return spec;
            }
        }
    }
}
