/*
 * Captures the full argument list of a screen render once at construction and replays it on each
 * render call. The constructor copies its parameters into fields of the same names. render casts
 * its arguments, derives flags from a fixed constant, passes every field in order to
 * BitmapUtils.renderScreen together with the composer and those flags, and returns Unit. No state
 * changes after construction, so repeated calls pass the same references.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

/** Restartable lambda that renders the screen again with the captured arguments. */
public final class ComposableWrapper implements Action2 {
    /**
     * All fields are final, so every restart reuses exactly the arguments captured at
     * construction.
     */
    public final ColorValue backgroundColor;
    /**
     * The three Map fields hold the caller's map references, not copies, so entries changed
     * elsewhere are seen by later render calls.
     */
    public final Map colorMap;
    public final ValueProvider2 content;
    /**
     * As a primitive, elevation keeps its construction-time value on every render.
     */
    public final float elevation;
    public final ColorValue errorColor;
    public final Action2 leadingContent;
    public final Modifier modifier;
    public final Action onCancel;
    public final Action onDismiss;
    public final Action onPrimaryAction;
    public final Action onRetry;
    public final Action onSecondaryAction;
    public final ColorValue onSurfaceColor;
    public final ColorValue primaryColor;
    public final ColorValue secondaryColor;
    public final Map shapeMap;
    public final ColorValue surfaceColor;
    public final Map textStyleMap;
    public final MovieClient theme;
    public final Action2 trailingContent;
    public final TypeScale typography;

    /**
     * The trailing int parameter is accepted but never stored.
     */
    public ComposableWrapper(
            Modifier modifier,
            MovieClient theme,
            ColorValue primaryColor,
            ColorValue secondaryColor,
            ColorValue backgroundColor,
            ColorValue surfaceColor,
            ColorValue errorColor,
            ColorValue onSurfaceColor,
            float elevation,
            TypeScale typography,
            Map colorMap,
            Map shapeMap,
            Map textStyleMap,
            Action2 leadingContent,
            Action2 trailingContent,
            ValueProvider2 content,
            Action onPrimaryAction,
            Action onSecondaryAction,
            Action onCancel,
            Action onRetry,
            Action onDismiss,
            int i) {
        // Each parameter is stored as given, with no null checks, so a null argument only surfaces
        // when renderScreen uses it.
        this.modifier = modifier;
        this.theme = theme;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.backgroundColor = backgroundColor;
        this.surfaceColor = surfaceColor;
        this.errorColor = errorColor;
        this.onSurfaceColor = onSurfaceColor;
        this.elevation = elevation;
        this.typography = typography;
        this.colorMap = colorMap;
        this.shapeMap = shapeMap;
        this.textStyleMap = textStyleMap;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.content = content;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
    }

    /**
     * Invoked on restart: forwards every captured argument unchanged to renderScreen with the
     * given composer.
     */
    @Override
    public final Object render(Object composerArg, Object changed) {
        // A composerArg that is not a Composer throws ClassCastException here. The next line
        // unboxes changed without using its value, so a null or non-Integer changed also throws.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // The flags come from a fixed constant, not from changed or from the constructor's int.
        int flags = RecomposeUtils.changedFlags(19173937);
        // Arguments are positional. Several ColorValue and Action fields share a type, so swapping
        // two of them still compiles but renders with the wrong values.
        BitmapUtils.renderScreen(this.modifier, this.theme, this.primaryColor, this.secondaryColor, this.backgroundColor, this.surfaceColor, this.errorColor, this.onSurfaceColor, this.elevation, this.typography, this.colorMap, this.shapeMap, this.textStyleMap, this.leadingContent, this.trailingContent, this.content, this.onPrimaryAction, this.onSecondaryAction, this.onCancel, this.onRetry, this.onDismiss, composer, flags);
        return Unit.INSTANCE;
    }
}
