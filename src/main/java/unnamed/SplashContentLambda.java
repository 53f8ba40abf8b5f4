/*
 * Renders one list entry or header through a composer, taking an item, a selected flag, the
 * composer and an integer of changed flags. Each case works out from those flags, or by asking
 * composer.changed, whether its inputs differ from the previous composition. It then either emits
 * UI or skips to the end of its group. Cases that build a layout node follow one fixed sequence:
 * start a reusable node, create or reuse it, set its measure policy, locals, key hash and
 * modifier, render the children, and end the node. Selection changes only the color and, in some
 * cases, the font weight.
 */
package unnamed;

import kotlin.Unit;
import java.util.concurrent.atomic.AtomicInteger;

// Composable item renderers; the variant picks which one this instance draws.
public final class SplashContentLambda implements kotlin.jvm.functions.Function4 {
    /**
     * Chooses the branch of invoke: values 0 to 9 select their own case, and any other value takes
     * the default case.
     */
    public final int variant;

    public SplashContentLambda(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Sentinel that rememberedValue returns when nothing has yet been stored in the current
        // slot.
        Object empty = Composer.Empty;
        kotlin.jvm.functions.Function0 nodeFactory = LayoutNode.CONSTRUCTOR;
        Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                ((Boolean) obj).getClass();
                ((Boolean) obj2).getClass();
                Composer composer = (Composer) obj3;
                int intValue = (Integer) obj4;
                // Bit 0 forces the body to run; otherwise it runs unless the flags masked with 129
                // equal 128, and when skipped the composer keeps its previous output.
                if (composer.shouldExecute(intValue & 1, (intValue & 129) != 128)) {
                    // Row that puts 20 dp of space between the logo and the "Play" label.
                    LayoutPolicy rowPolicy = RowLayout.policy(new SpacedArrangement(Dimens.dp(20, composer), new CoroutineErrors(2)), BandwidthMeter.rowAlignment, composer, 48);
                    long keyHash = composer.compoundKeyHash;
                    // Folds the 64-bit compound key into an int by xoring its two halves;
                    // 0x0000000100000002 gives 3.
                    int hash = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier modifier = ComposeUiHelpers.materialize(composer, modifierCompanion);
                    UiNode.companion.getClass();
                    composer.startReusableNode();
                    // A node is created only while inserting; on recomposition the existing node
                    // at this position is reused and only updated by the setters below.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // The measure policy, locals, key hash and modifier are applied in this order,
                    // with applyKeyHash between the key hash and the modifier; every node-building
                    // case here repeats the same sequence.
                    Updater.set(Updater.setMeasurePolicy, composer, rowPolicy);
                    Updater.set(Updater.setLocals, composer, locals);
                    Updater.set(Updater.setCompositeKeyHash, composer, Integer.valueOf(hash));
                    Updater.applyKeyHash(composer);
                    Updater.set(Updater.setModifier, composer, modifier);
                    Modifier logoModifier = SizeModifiers.size(modifierCompanion, Dimens.dp(22, composer));
                    IconLabel.render(RecomposeUtils.painter(2131165365, composer), "Lanlatro logo", logoModifier, Palette.primary, composer, 48);
                    TextLabel.render("Play", null, Palette.primary, Dimens.sp(24, composer), Weights.bold, Fonts.main, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 130962);
                    // Closes the node group opened by startReusableNode.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Genre item = (Genre) obj;
                boolean selected = (Boolean) obj2;
                Composer composer = (Composer) obj3;
                int intValue = (Integer) obj4;
                item.getClass();
                // Works out the changed flags that the caller left unknown. The item gets 4 if
                // changed and 2 if not, compared by instance when bit 8 is set, and selected gets
                // 32 or 16. With intValue 0, a new item and the same selected value: 4 | 16 = 20.
                int flags = ((intValue & 6) == 0 ? (((intValue & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | intValue : intValue) | ((intValue & 48) == 0 ? (composer.changed(selected) ? 32 : 16) : 0);
                // 146 = 128 + 16 + 2, where 2 and 16 are the values given to an unchanged item and
                // selected flag; with flags 20 the masked value is 16, so the body runs.
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    LayoutPolicy boxPolicy = BoxLayout.policy(BandwidthMeter.boxAlignment, false);
                    long keyHash = composer.compoundKeyHash;
                    int hash = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier modifier = ComposeUiHelpers.materialize(composer, modifierCompanion);
                    UiNode.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(Updater.setMeasurePolicy, composer, boxPolicy);
                    Updater.set(Updater.setLocals, composer, locals);
                    Updater.set(Updater.setCompositeKeyHash, composer, Integer.valueOf(hash));
                    Updater.applyKeyHash(composer);
                    Updater.set(Updater.setModifier, composer, modifier);
                    String name = item.name;
                    long textSize = Dimens.sp(24, composer);
                    // The callback is created on the first composition only and read back
                    // afterwards, so the modifier receives the same callback object on every
                    // recomposition.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ScopeCallback(23);
                        composer.updateRememberedValue(remembered);
                    }
                    ScopeCallback callback = (ScopeCallback) remembered;
                    AtomicInteger idCounter = IdCounter.counter;
                    // The name is drawn twice in one box: first a transparent bold copy carrying
                    // the callback modifier, then the visible copy whose color and weight follow
                    // selected.
                    TextLabel.render(name, new CallbackModifier(callback), BaseColors.transparent, textSize, Weights.bold, Fonts.main, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 130960);
                    TextLabel.render(item.name, null, selected ? Palette.primary : Palette.dimmed, Dimens.sp(24, composer), !selected ? Weights.normal : Weights.bold, Fonts.main, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130962);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Channel channel = (Channel) obj;
                boolean selected = (Boolean) obj2;
                Composer composer = (Composer) obj3;
                int intValue = (Integer) obj4;
                channel.getClass();
                int flags = ((intValue & 6) == 0 ? (((intValue & 8) == 0 ? composer.changed(channel) : composer.changedInstance(channel)) ? 4 : 2) | intValue : intValue) | ((intValue & 48) == 0 ? (composer.changed(selected) ? 32 : 16) : 0);
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // Fixed width of 272 dp with medium weight; only the color marks selection.
                    TextLabel.render(channel.name, SizeModifiers.width(modifierCompanion, Dimens.dp(272, composer)), selected ? Palette.active : Palette.inactive, Dimens.sp(24, composer), Weights.medium, Fonts.main, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130448);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Category category = (Category) obj;
                boolean selected = (Boolean) obj2;
                Composer composer = (Composer) obj3;
                int intValue = (Integer) obj4;
                category.getClass();
                int flags = ((intValue & 6) == 0 ? (((intValue & 8) == 0 ? composer.changed(category) : composer.changedInstance(category)) ? 4 : 2) | intValue : intValue) | ((intValue & 48) == 0 ? (composer.changed(selected) ? 32 : 16) : 0);
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // Same layout as the channel case, but in normal weight and using the
                    // category's title().
                    TextLabel.render(category.title(), SizeModifiers.width(modifierCompanion, Dimens.dp(272, composer)), selected ? Palette.active : Palette.inactive, Dimens.sp(24, composer), Weights.normal, Fonts.main, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130448);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                NamedValue2 value = (NamedValue2) obj;
                boolean selected = (Boolean) obj2;
                Composer composer = (Composer) obj3;
                int intValue = (Integer) obj4;
                value.getClass();
                int flags = ((intValue & 6) == 0 ? (((intValue & 8) == 0 ? composer.changed(value) : composer.changedInstance(value)) ? 4 : 2) | intValue : intValue) | ((intValue & 48) == 0 ? (composer.changed(selected) ? 32 : 16) : 0);
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // Same layout as the channel case, using the value's label.
                    TextLabel.render(value.getLabel(), SizeModifiers.width(modifierCompanion, Dimens.dp(272, composer)), selected ? Palette.active : Palette.inactive, Dimens.sp(24, composer), Weights.medium, Fonts.main, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130448);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                RouteEvent action = (RouteEvent) obj;
                boolean selected = (Boolean) obj2;
                Composer composer = (Composer) obj3;
                int intValue = (Integer) obj4;
                action.getClass();
                // When an icon resource is present it wins over the text label.
                Integer num = action.iconRes;
                int flags = ((intValue & 6) == 0 ? (((intValue & 8) == 0 ? composer.changed(action) : composer.changedInstance(action)) ? 4 : 2) | intValue : intValue) | ((intValue & 48) == 0 ? (composer.changed(selected) ? 32 : 16) : 0);
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    if (num != null) {
                        // Each branch opens a group with its own key, so switching between icon,
                        // label and empty keeps their slots apart.
                        composer.startGroup(-1412708518);
                        Modifier iconModifier = SizeModifiers.size(modifierCompanion, Dimens.dp(26, composer));
                        IconLabel.render(RecomposeUtils.painter(num, composer), null, iconModifier, selected ? Palette.highlight : Palette.inactive, composer, 48);
                        composer.end(false);
                    } else if (action.label != null) {
                        composer.startGroup(-1412299566);
                        TextLabel.render(action.label, null, selected ? Palette.highlight : Palette.inactive, Dimens.sp(24, composer), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
                        composer.end(false);
                    } else {
                        // With neither icon nor label, an empty group still opens and closes so
                        // that the group structure stays balanced.
                        composer.startGroup(-1412038174);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ((Boolean) obj).getClass();
                ((Boolean) obj2).getClass();
                Composer composer = (Composer) obj3;
                int intValue = (Integer) obj4;
                if (composer.shouldExecute(intValue & 1, (intValue & 129) != 128)) {
                    // Same row as variant 0, but with a 27 dp logo and no content description.
                    LayoutPolicy rowPolicy = RowLayout.policy(new SpacedArrangement(Dimens.dp(20, composer), new CoroutineErrors(2)), BandwidthMeter.rowAlignment, composer, 48);
                    long keyHash = composer.compoundKeyHash;
                    int hash = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier modifier = ComposeUiHelpers.materialize(composer, modifierCompanion);
                    UiNode.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(Updater.setMeasurePolicy, composer, rowPolicy);
                    Updater.set(Updater.setLocals, composer, locals);
                    Updater.set(Updater.setCompositeKeyHash, composer, Integer.valueOf(hash));
                    Updater.applyKeyHash(composer);
                    Updater.set(Updater.setModifier, composer, modifier);
                    Modifier logoModifier = SizeModifiers.size(modifierCompanion, Dimens.dp(27, composer));
                    IconLabel.render(RecomposeUtils.painter(2131165365, composer), null, logoModifier, Palette.primary, composer, 48);
                    TextLabel.render("Play", null, Palette.primary, Dimens.sp(24, composer), Weights.bold, Fonts.main, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 130962);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                String text = (String) obj;
                boolean selected = (Boolean) obj2;
                Composer composer = (Composer) obj3;
                int intValue = (Integer) obj4;
                text.getClass();
                // The string is compared only with changed, without the instance check that the
                // other item types use under bit 8.
                int flags = ((intValue & 6) == 0 ? (composer.changed(text) ? 4 : 2) | intValue : intValue) | ((intValue & 48) == 0 ? (composer.changed(selected) ? 32 : 16) : 0);
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // flags & 14 passes the text argument's change bits on to TextLabel together
                    // with its fixed flags.
                    TextLabel.render(text, null, selected ? Palette.accent : Palette.inactive, Dimens.sp(24, composer), Weights.normal, Fonts.main, 0L, null, 0L, 0, false, 0, 0, null, null, composer, flags & 14 | 196608, 0, 130962);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                SizedBase list = (SizedBase) obj;
                boolean selected = (Boolean) obj2;
                Composer composer = (Composer) obj3;
                int intValue = (Integer) obj4;
                list.getClass();
                int flags = ((intValue & 6) == 0 ? (((intValue & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2) | intValue : intValue) | ((intValue & 48) == 0 ? (composer.changed(selected) ? 32 : 16) : 0);
                if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    // The title is the string resource whose id is held in the list's size field.
                    String title = Strings.resource(list.size, composer);
                    LayoutPolicy boxPolicy = BoxLayout.policy(BandwidthMeter.boxAlignment, false);
                    long keyHash = composer.compoundKeyHash;
                    int hash = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap locals = composer.currentCompositionLocalMap();
                    Modifier modifier = ComposeUiHelpers.materialize(composer, modifierCompanion);
                    UiNode.companion.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(Updater.setMeasurePolicy, composer, boxPolicy);
                    Updater.set(Updater.setLocals, composer, locals);
                    Updater.set(Updater.setCompositeKeyHash, composer, Integer.valueOf(hash));
                    Updater.applyKeyHash(composer);
                    Updater.set(Updater.setModifier, composer, modifier);
                    long textSize = Dimens.sp(24, composer);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ScopeCallback(24);
                        composer.updateRememberedValue(remembered);
                    }
                    ScopeCallback callback = (ScopeCallback) remembered;
                    AtomicInteger idCounter = IdCounter.counter;
                    // Same pair of texts as the genre case: a transparent bold copy with the
                    // remembered callback, then the visible title.
                    TextLabel.render(title, new CallbackModifier(callback), BaseColors.transparent, textSize, Weights.bold, Fonts.main, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 130960);
                    TextLabel.render(title, null, selected ? Palette.primary : Palette.dimmed, Dimens.sp(24, composer), !selected ? Weights.normal : Weights.bold, Fonts.main, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130962);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // Only the first Boolean drives the output; the second is just unboxed.
                boolean selected = (Boolean) obj;
                ((Boolean) obj2).getClass();
                Composer composer = (Composer) obj3;
                int intValue = (Integer) obj4;
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(selected) ? 4 : 2;
                }
                // Only one argument is tracked here, so the skip pattern is 130 = 128 + 2 under
                // mask 131.
                if (composer.shouldExecute(intValue & 1, (intValue & 131) != 130)) {
                    TextLabel.render(Strings.resource(2131755227, composer), null, selected ? Palette.primary : Palette.inactive, Dimens.sp(24, composer), Weights.semiBold, Fonts.main, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130962);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Same as variant 9 with a different string resource, and also reached by any
                // variant outside 0 to 9.
                boolean selected = (Boolean) obj;
                ((Boolean) obj2).getClass();
                Composer composer = (Composer) obj3;
                int intValue = (Integer) obj4;
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(selected) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 131) != 130)) {
                    TextLabel.render(Strings.resource(2131755232, composer), null, selected ? Palette.primary : Palette.inactive, Dimens.sp(24, composer), Weights.semiBold, Fonts.main, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 130962);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
