package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class MiscUtils2 {
    public static final BasicDescriptor createPrimitiveDescriptor(String serialName, BasicKind kind) {
        // Names are checked in two stages, first for blankness here and then through
        // BasicNames.check, before the descriptor is created. A blank name calls fail and
        // otherwise yields null.
        if (!TextChecks.isBlank(serialName)) {
            BasicNames.check(serialName);
            return new BasicDescriptor(serialName, kind);
        }
        CoroutineErrors.fail("Blank serial names are prohibited");
        return null;
    }

    public static final WrappedDescriptor createWrappedDescriptor(String serialName, SerialDescriptor original) {
        // Calling getClass on a null original throws NullPointerException before any name is
        // checked.
        original.getClass();
        if (!TextChecks.isBlank(serialName)) {
            // A wrapper may not reuse the serial name of the descriptor it wraps.
            if (serialName.equals(original.serialName())) {
                throw new IllegalArgumentException(("The name of the wrapped descriptor (" + serialName + ") cannot be the same as the name of the original descriptor (" + original.serialName() + ")").toString());
            }
            // The extra name check applies only when the original descriptor has a BasicKind.
            if (original.kind() instanceof BasicKind) {
                BasicNames.check(serialName);
            }
            return new WrappedDescriptor(serialName, original);
        }
        CoroutineErrors.fail("Blank serial names are prohibited");
        return null;
    }

    public static final void renderSection(ScreenKey key, ValueProvider2 state, Action2 content, Action onAction, Modifier modifier, Composer composer, int i) {
        state.getClass();
        content.getClass();
        onAction.getClass();
        composer.startGroup(186604256);
        // Builds the change mask: key adds 4 if changed or 2 if not, content adds 256 or 128,
        // onAction adds 2048 or 1024, the caller's bits in i are merged in and 0x6000 is always
        // set.
        int dirty = (composer.changed(key) ? 4 : 2)
                | i
                | (composer.changedInstance(content) ? 256 : 128)
                | (composer.changedInstance(onAction) ? 2048 : 1024)
                | 0x6000;
        // With i zero and key, content and onAction all unchanged, dirty & 0x2493 is 2 + 128 +
        // 1024 + 0x2000 = 9346, which differs from 9362, so the second argument is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Each rememberedValue call reads the next remembered slot in order, and Slots.EMPTY
            // marks the first composition. The sequence of reads below must therefore stay the
            // same on every run.
            Object saverLambda = composer.rememberedValue();
            SlotMarker empty = Slots.EMPTY;
            if (saverLambda == empty) {
                saverLambda = new IndexedLambda(19);
                composer.updateRememberedValue(saverLambda);
            }
            // The back stack is remembered with key as its only input, using a list saver built
            // from the remembered lambda.
            EventSink stack = Remembering.rememberList(Savers.listSaver((Action) saverLambda), new StackKey[]{key}, composer);
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = FormBuilders.mutableOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState stateflow = (MutableState) remembered;
            Object top = CollectionsKtExt.lastOrNull(stack);
            // The effect lambda is rebuilt when the stack instance changes, so it captures the
            // current stack and the remembered state.
            boolean stackChanged = composer.changedInstance(stack);
            Object invoker = composer.rememberedValue();
            // The effect is restarted whenever the top of the stack changes.
            if (stackChanged || invoker == empty) {
                invoker = new StackEffect(stack, stateflow, null, 20);
                composer.updateRememberedValue(invoker);
            }
            Effects.LaunchedEffect((Action2) invoker, composer, top);
            ProvidedValue stateValue = Locals.PROVIDER_LOCAL.provides(state);
            ContextLocal handlerLocal = Locals.HANDLER_LOCAL;
            Object handler = composer.rememberedValue();
            if (handler == empty) {
                handler = new IndexedLambda(23);
                composer.updateRememberedValue(handler);
            }
            ProvidedValue handlerValue = handlerLocal.provides((Action) handler);
            ContextLocal stateLocal = Locals.STATE_LOCAL;
            Object stateHandler = composer.rememberedValue();
            if (stateHandler == empty) {
                stateHandler = new StateLambda(stateflow, 12);
                composer.updateRememberedValue(stateHandler);
            }
            // The three provided values, for state, the remembered handler and the state-bound
            // lambda, are visible only inside the composable lambda built here, which receives the
            // stack, content, state and onAction.
            CompositionLocal.provide(new ProvidedValue[]{stateValue, handlerValue, stateLocal.provides((Action) stateHandler)}, ComposeUtils2.rememberComposableLambda(1766674336, new SectionContent(stack, content, state, onAction), composer), composer, 48);
            // Once the body has run, modifier is replaced by EmptyFlow2.INSTANCE, and that is the
            // value the restart lambda captures. A skipped run keeps the caller's modifier.
            modifier = EmptyFlow2.INSTANCE;
        } else {
            composer.skipToGroupEnd();
        }
        Modifier finalModifier = modifier;
        RecomposeScope scopeUpdate = composer.end();
        if (scopeUpdate != null) {
            // The restart scope re-invokes this method with the same key, state, content, onAction
            // and i when the group must be recomposed.
            scopeUpdate.restart = new SectionRestarter(key, state, content, onAction, finalModifier, i);
        }
    }

    public static DescriptorImpl buildClassSerialDescriptor(String serialName, SerialDescriptor[] typeParameters) {
        if (!TextChecks.isBlank(serialName)) {
            // Unlike buildSerialDescriptorWith, no builder action runs here, so the element count
            // passed on is the size of elementNames straight after construction.
            PluginGeneratedSerialDescriptor result = new PluginGeneratedSerialDescriptor(serialName);
            return new DescriptorImpl(serialName, StructureKinds.CLASS, result.elementNames.size(), ArrayUtil.asList(typeParameters), result);
        }
        CoroutineErrors.fail("Blank serial names are prohibited");
        return null;
    }

    public static final DescriptorImpl buildSerialDescriptorWith(String serialName, DescriptorKind kind, SerialDescriptor[] typeParameters, Action action) {
        if (!TextChecks.isBlank(serialName)) {
            // CLASS is refused here, and the message points callers to buildClassSerialDescriptor.
            if (!kind.equals(StructureKinds.CLASS)) {
                PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(serialName);
                // The action fills the builder before its elementNames size is read, so any
                // elements it adds later are not counted.
                action.invoke(builder);
                return new DescriptorImpl(serialName, kind, builder.elementNames.size(), ArrayUtil.asList(typeParameters), builder);
            }
            CoroutineErrors.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        CoroutineErrors.fail("Blank serial names are prohibited");
        return null;
    }

    public static DescriptorImpl buildDescriptor(String serialName, DescriptorKind kind, SerialDescriptor[] typeParameters) {
        // Same name and kind checks as buildSerialDescriptorWith, but no builder action is run.
        if (!TextChecks.isBlank(serialName)) {
            if (!kind.equals(StructureKinds.CLASS)) {
                PluginGeneratedSerialDescriptor result = new PluginGeneratedSerialDescriptor(serialName);
                return new DescriptorImpl(serialName, kind, result.elementNames.size(), ArrayUtil.asList(typeParameters), result);
            }
            CoroutineErrors.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
            return null;
        }
        CoroutineErrors.fail("Blank serial names are prohibited");
        return null;
    }

    public static final DatabaseBuilder buildDatabase(Context context, Class databaseClass, String name) {
        // Blank names, including the empty string, are rejected before the ':memory:' check, and
        // each case calls fail with its own message.
        if (!TextChecks.isBlank(name)) {
            if (!name.equals(":memory:")) {
                return new DatabaseBuilder(context, databaseClass, name);
            }
            CoroutineErrors.fail("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        CoroutineErrors.fail("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        return null;
    }

    /** Walks up the view hierarchy and returns the first owner stored in a view tag. */
    public static final ViewTreeOwner findViewTreeOwner(View view) {
        // getClass makes a null starting view fail at once; the loop's null test only ends the
        // walk above the root.
        view.getClass();
        while (view != null) {
            Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
            // A tag of any other type is treated as absent, and the walk continues upward.
            ViewTreeOwner owner = tag instanceof ViewTreeOwner ? (ViewTreeOwner) tag : null;
            if (owner != null) {
                return owner;
            }
            ViewParent parent = ViewParents.parentOf(view);
            // A parent that is not a View, such as the view root, ends the walk and the method
            // returns null.
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    public static StateSnapshot currentSnapshot() {
        // Whatever Snapshots.CURRENT holds is cast to StateSnapshot, and a null value passes
        // through unchanged.
        return (StateSnapshot) Snapshots.CURRENT.get();
    }

    /** Returns the last element of the progression from value towards bound with the given step. */
    public static final int alignToStep(int value, int bound, int step) {
        // For a positive step the result is bound minus the gap back to the nearest number
        // congruent to value modulo step. For example, value 0, bound 10, step 3 gives boundRem 1,
        // diff 1 and result 9 (0, 3, 6, 9).
        if (step > 0) {
            if (value < bound) {
                int boundMod = bound % step;
                // Java's % keeps the sign of the dividend, so negative remainders are shifted into
                // 0..step-1 before they are compared.
                int boundRem = boundMod < 0 ? boundMod + step : boundMod;
                int valueMod = value % step;
                int diff = (boundRem - (valueMod < 0 ? valueMod + step : valueMod)) % step;
                return bound - (diff < 0 ? diff + step : diff);
            }
        } else {
            if (step >= 0) {
                CoroutineErrors.fail("Step is zero.");
                return 0;
            }
            if (value > bound) {
                // A negative step mirrors the positive case. For example, value 10, bound 0, step
                // -3 gives divisor 3, valueRem 1, diff 1 and result 1 (10, 7, 4, 1).
                int divisor = -step;
                int valueMod = value % divisor;
                int valueRem = valueMod < 0 ? valueMod + divisor : valueMod;
                int boundMod = bound % divisor;
                int diff = (valueRem - (boundMod < 0 ? boundMod + divisor : boundMod)) % divisor;
                return (diff < 0 ? diff + divisor : diff) + bound;
            }
        }
        // When value is already at or past bound in the step's direction, the progression has at
        // most one element and bound is returned unchanged.
        return bound;
    }

    /** True unless the byte is a UTF-8 continuation byte. */
    public static boolean isLeadingByte(byte b) {
        // Continuation bytes 0x80..0xBF are -128..-65 as signed Java bytes, so any greater value,
        // ASCII included, counts as leading.
        return b > -65;
    }

    /**
     * Replaces each "%s" with the next argument; arguments left over are appended in square
     * brackets.
     */
    public static String formatLenient(String template, Object... args) {
        // String.valueOf turns a null template into the text "null".
        String text = String.valueOf(template);
        int argIndex = 0;
        // Arguments are converted to strings in place, so the caller's array is modified.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String className = arg.getClass().getName();
                    String objectName = new StringBuilder(className).append('@')
                            .append(Integer.toHexString(System.identityHashCode(arg))).toString();
                    Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for ".concat(objectName), e);
                    arg = "<" + objectName + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = arg;
        }
        // The capacity allows 16 characters per argument on top of the template length and only
        // sizes the initial buffer.
        int capacity = args.length * 16 + text.length();
        StringBuilder builder = new StringBuilder(capacity);
        int start = 0;
        // Placeholders are filled from left to right, and surplus placeholders stay in the text
        // literally. For example, "a%sb%s" with x, y, z gives "axby [z]".
        for (; argIndex < args.length; argIndex++) {
            int placeholder = text.indexOf("%s", start);
            if (placeholder == -1) {
                break;
            }
            builder.append(text, start, placeholder);
            builder.append(args[argIndex]);
            start = placeholder + 2;
        }
        builder.append(text, start, text.length());
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * A transparent snapshot owned by the current thread is reused after its read observer is
     * cleared. That observer is not saved, so a caller that needs it back must read it first. Any
     * other snapshot, including one owned by another thread, gets a new transparent child that is
     * entered before it is returned.
     */
    public static StateSnapshot nonTransparentSnapshot(StateSnapshot snapshot) {
        if (snapshot instanceof TransparentSnapshot) {
            TransparentSnapshot transparent = (TransparentSnapshot) snapshot;
            if (transparent.threadId == ThreadIds.current()) {
                transparent.readObserver = null;
                return snapshot;
            }
        }
        if (snapshot instanceof TransparentNestedSnapshot) {
            TransparentNestedSnapshot nested = (TransparentNestedSnapshot) snapshot;
            if (nested.threadId == ThreadIds.current()) {
                nested.readObserver = null;
                return snapshot;
            }
        }
        StateSnapshot created = Snapshots.createTransparent(snapshot, null, false);
        created.enter();
        return created;
    }

    /**
     * Runs valueProvider with readObserver added. On a transparent snapshot owned by this thread,
     * the observers are merged in place and both are put back in finally.
     */
    public static Object withSnapshot(ObserverCallback readObserver, ValueProvider2 valueProvider) {
        StateSnapshot current = (StateSnapshot) Snapshots.CURRENT.get();
        if (current instanceof TransparentSnapshot) {
            TransparentSnapshot transparent = (TransparentSnapshot) current;
            if (transparent.threadId == ThreadIds.current()) {
                Action action = transparent.readObserver;
                Action action2 = transparent.writeObserver;
                try {
                    transparent.readObserver = Snapshots.mergedObserver(readObserver, action, true);
                    transparent.writeObserver = action2;
                    return valueProvider.get();
                } finally {
                    transparent.readObserver = action;
                    transparent.writeObserver = action2;
                }
            }
        }
        StateSnapshot snapshot;
        // A current snapshot that is not writable gets a nested snapshot. A writable or absent one
        // is wrapped in a transparent snapshot whose parent is that writable snapshot or null.
        if (current != null && !(current instanceof WritableSnapshot)) {
            snapshot = current.takeNested(readObserver);
        } else {
            snapshot = new TransparentSnapshot(current instanceof WritableSnapshot ? (WritableSnapshot) current : null, readObserver, null, true, false);
        }
        Object result;
        try {
            StateSnapshot previous = snapshot.enter();
            try {
                result = valueProvider.get();
            } finally {
                // The previous snapshot is restored before the temporary one is disposed, so a
                // disposed snapshot is never left current, even if valueProvider throws.
                StateSnapshot.restore(previous);
            }
        } finally {
            snapshot.dispose();
        }
        return result;
    }

    public static final List readForeignKeys(Statement statement) {
        int fkIdIndex = ComposeUtilsKt.findColumnIndex(statement, "id");
        int seqIndex = ComposeUtilsKt.findColumnIndex(statement, "seq");
        int tableIndex = ComposeUtilsKt.findColumnIndex(statement, "from");
        int toIndex = ComposeUtilsKt.findColumnIndex(statement, "to");
        ListBuilder foreignKeys = BitmapUtils.newListBuilder();
        while (statement.step()) {
            // Ids and sequence numbers are read as long and narrowed to int. The statement is
            // stepped but not closed here, so the caller still owns it.
            int id = (int) statement.getLong(fkIdIndex);
            int seq = (int) statement.getLong(seqIndex);
            String from = statement.getText(tableIndex);
            String to = statement.getText(toIndex);
            foreignKeys.add(new ForeignKeyEntry(id, seq, from, to));
        }
        // Every row becomes one entry, and the built list is passed through
        // CollectionsKtExt.sorted before it is returned.
        return CollectionsKtExt.sorted(BitmapUtils.build(foreignKeys));
    }

    /** Reads the columns and sort orders of an index; returns null if the pragma lacks a column. */
    public static final IndexInfo readIndex(Database database, String name, boolean unique) {
        Statement query = database.prepare("PRAGMA index_xinfo(`" + name + "`)");
        readColumns: {
            IndexInfo index;
            try {
                int columnIndex = ComposeUtilsKt.findColumnIndex(query, "seqno");
                int columnIndex2 = ComposeUtilsKt.findColumnIndex(query, "cid");
                int columnIndex3 = ComposeUtilsKt.findColumnIndex(query, "name");
                int columnIndex4 = ComposeUtilsKt.findColumnIndex(query, "desc");
                if (columnIndex == -1 || columnIndex2 == -1 || columnIndex3 == -1 || columnIndex4 == -1) {
                    break readColumns;
                }
                LinkedHashMap namesBySeq = new LinkedHashMap<>();
                LinkedHashMap ordersBySeq = new LinkedHashMap<>();
                while (query.step()) {
                    // In SQLite's index_xinfo a negative cid marks the rowid (-1) or an expression
                    // (-2), and those rows are skipped.
                    if ((int) query.getLong(columnIndex2) < 0) {
                        continue;
                    }
                    int seq = (int) query.getLong(columnIndex);
                    String columnName = query.getText(columnIndex3);
                    // Any positive desc value maps to DESC, and zero maps to ASC.
                    String order = query.getLong(columnIndex4) > 0L ? "DESC" : "ASC";
                    // Both maps are keyed by seqno, so a repeated seqno keeps the values of the
                    // last row read.
                    namesBySeq.put(seq, columnName);
                    ordersBySeq.put(seq, order);
                }
                // Names and orders are each taken from their own sorted entry list, so both lists
                // must be sorted the same way to stay aligned by position.
                Iterable iterable = CollectionsKtExt.sortedWith((Iterable) namesBySeq.entrySet(), new EntryComparator(16));
                ArrayList nameList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) iterable) {
                    nameList.add((String) entry.getValue());
                }
                List columns = CollectionsKtExt.toList(nameList);
                Iterable orderIterable = CollectionsKtExt.sortedWith((Iterable) ordersBySeq.entrySet(), new EntryComparator(17));
                ArrayList orderList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(orderIterable, 10));
                for (Map.Entry entry : (Iterable<Map.Entry>) orderIterable) {
                    orderList.add((String) entry.getValue());
                }
                List orders = CollectionsKtExt.toList(orderList);
                index = new IndexInfo(name, unique, columns, orders);
            } catch (Throwable th) {
                // On any throwable the query is closed with that throwable and then rethrown; the
                // normal path closes it with null.
                try {
                    throw th;
                } finally {
                    FieldWriter.closeQuietly(query, th);
                }
            }
            FieldWriter.closeQuietly(query, null);
            return index;
        }
        FieldWriter.closeQuietly(query, null);
        return null;
    }

    public static ObserverHandle registerGlobalObserver(ApplyObserver observer) {
        // The global snapshot is advanced before the observer is added, and the observer list is
        // only replaced while Snapshots.LOCK is held.
        Snapshots.advance(Snapshots.NO_OP);
        synchronized (Snapshots.LOCK) {
            Snapshots.globalObservers = CollectionsKtExt.plus(Snapshots.globalObservers, observer);
        }
        return new ObserverHandle(21, observer);
    }

    /** Returns a copy of the style in which unset values are replaced by their defaults. */
    public static final TextStyleSpec resolveTextStyle(TextStyleSpec style, Direction direction) {
        Object defaultStyle = TextStyleSpec.DEFAULT;
        SpanSpec span = style.span;
        ForegroundSpec defaultForeground = SpanDefaults.COLOR;
        ForegroundSpec foreground = span.foreground.takeOrElse(new FallbackLambda(1));
        long fontSize = span.fontSize;
        UnitKind[] unitKinds = UnitKinds.ALL;
        // A packed size whose bits 32 to 39 are all zero counts as unset and takes
        // SpanDefaults.FONT_SIZE. Letter spacing and line height use the same test.
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? SpanDefaults.FONT_SIZE : fontSize;
        Weight weight = span.fontWeight;
        Weight resolvedWeight = weight == null ? Weight.NORMAL : weight;
        Slant slant = span.fontStyle;
        int slantValue = slant != null ? slant.value : 0;
        Slant resolvedSlant = new Slant(slantValue);
        Synthesis synthesis = span.fontSynthesis;
        // A missing synthesis becomes 65535, and a missing slant becomes 0.
        int synthesisValue = synthesis != null ? synthesis.value : 65535;
        Synthesis resolvedSynthesis = new Synthesis(synthesisValue);
        Family family = span.fontFamily;
        Family resolvedFamily = family == null ? Family.DEFAULT : family;
        String featureSettings = span.featureSettings;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long letterSpacing = span.letterSpacing;
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? SpanDefaults.LETTER_SPACING : letterSpacing;
        Shift shift = span.baselineShift;
        float fallbackShift = 0.0F;
        float shiftAmount;
        if (shift != null) {
            shiftAmount = shift.amount;
        } else {
            shiftAmount = 0.0F;
        }
        // A NaN shift amount is also replaced by 0.
        float resolvedShiftAmount = !Float.isNaN(shiftAmount) ? shiftAmount : fallbackShift;
        Shift resolvedShift = new Shift(resolvedShiftAmount);
        Geometry geometry = span.geometry;
        Geometry resolvedGeometry = geometry == null ? Geometry.NONE : geometry;
        LocaleSet locales = span.localeList;
        // A missing locale list is filled from LocaleSources.PLATFORM.current().
        if (locales == null) {
            LocaleSet emptyLocales = LocaleSet.EMPTY;
            locales = LocaleSources.PLATFORM.current();
        }
        long background = span.background;
        // A background of exactly 16 counts as unset and takes SpanDefaults.BACKGROUND.
        long resolvedBackground = background == 16L ? SpanDefaults.BACKGROUND : background;
        Decoration decoration = span.decoration;
        Decoration resolvedDecoration = decoration == null ? Decoration.NONE : decoration;
        ShadowSpec shadow = span.shadow;
        ShadowSpec resolvedShadow = shadow == null ? ShadowSpec.NONE : shadow;
        DrawMode drawMode = span.drawStyle;
        DrawMode resolvedDrawMode = drawMode == null ? FillDraw.INSTANCE : drawMode;
        SpanSpec resolvedSpan = new SpanSpec(foreground, resolvedFontSize, resolvedWeight, resolvedSlant, resolvedSynthesis, resolvedFamily, resolvedFeatureSettings, resolvedLetterSpacing, resolvedShift, resolvedGeometry, locales, resolvedBackground, resolvedDecoration, resolvedShadow, resolvedDrawMode);
        ParagraphSpec paragraph = style.paragraph;
        int unsetAlignment = ParagraphDefaults.ALIGN_UNSET;
        int alignment = paragraph.alignment;
        int textDirection = 5;
        // An alignment of 0 becomes 5.
        int resolvedAlignment = alignment == 0 ? 5 : alignment;
        int directionValue = paragraph.direction;
        // Directions 3 and 0 depend on the layout direction; any other value is kept.
        if (directionValue == 3) {
            // With direction 3, layout ordinal 0 gives 4 and ordinal 1 keeps the initial 5. With
            // direction 0, ordinal 0 gives 1 and ordinal 1 gives 2. Any other ordinal calls
            // noMatch and returns null.
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    CoroutineErrors.noMatch();
                    return null;
                }
            } else {
                textDirection = 4;
            }
        } else if (directionValue == 0) {
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    CoroutineErrors.noMatch();
                    return null;
                }
                textDirection = 2;
            } else {
                textDirection = 1;
            }
        } else {
            textDirection = directionValue;
        }
        long lineHeight = paragraph.lineHeight;
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphDefaults.LINE_HEIGHT : lineHeight;
        Indent indent = paragraph.indent;
        Indent resolvedIndent = indent == null ? Indent.NONE : indent;
        PlatformParagraph platformStyle = paragraph.platformStyle;
        LineHeightSpec lineHeightStyle = paragraph.lineHeightStyle;
        int lineBreak = paragraph.lineBreak;
        // A lineBreak of 0 becomes LineBreaks.SIMPLE and a hyphenation of 0 becomes 1.
        // platformStyle, lineHeightStyle and style.platform pass through without defaults.
        int resolvedLineBreak = lineBreak == 0 ? LineBreaks.SIMPLE : lineBreak;
        int hyphenation = paragraph.hyphenation;
        int resolvedHyphenation = hyphenation == 0 ? 1 : hyphenation;
        Motion motion = paragraph.motion;
        Motion resolvedMotion = motion == null ? Motion.STATIC : motion;
        ParagraphSpec resolvedParagraph = new ParagraphSpec(resolvedAlignment, textDirection, resolvedLineHeight, resolvedIndent, platformStyle, lineHeightStyle, resolvedLineBreak, resolvedHyphenation, resolvedMotion);
        PlatformTextSpec platform = style.platform;
        return new TextStyleSpec(resolvedSpan, resolvedParagraph, platform);
    }

    /**
     * Undoes either result of nonTransparentSnapshot. For a reused snapshot it puts the given read
     * observer back. For a different one it restores previous and disposes current. A reused
     * snapshot that is not transparent is reported through Errors.failWith.
     */
    public static void restoreSnapshot(StateSnapshot previous, StateSnapshot current, Action observer) {
        if (previous == current) {
            if (previous instanceof TransparentSnapshot) {
                ((TransparentSnapshot) previous).readObserver = observer;
                return;
            }
            if (previous instanceof TransparentNestedSnapshot) {
                ((TransparentNestedSnapshot) previous).readObserver = observer;
                return;
            }
            Errors.failWith(previous, "Non-transparent snapshot was reused: ");
            return;
        }
        current.getClass();
        StateSnapshot.restore(previous);
        current.dispose();
    }

    public static void checkAndApplyPending() {
        boolean hasChanges;
        // Only reading the modified set happens under the lock. advanceGlobal runs after the lock
        // is released and only when something was modified.
        synchronized (Snapshots.LOCK) {
            ObjectSet modified = Snapshots.globalSnapshot.modified;
            hasChanges = modified != null && modified.isNotEmpty();
        }
        if (hasChanges) {
            Snapshots.advanceGlobal();
        }
    }

    /**
     * Ordinals 0, 1 and 2 map to 1, 2 and 3, and any other ordinal falls back to 1; for example, 5
     * returns 1.
     */
    public static int ordinalToValue(int ordinal) {
        int[] values = {1, 2, 3};
        for (int k = 0; k < 3; k++) {
            int num = values[k];
            int index = num - 1;
            if (num == 0) {
                throw null;
            }
            if (index == ordinal) {
                return num;
            }
        }
        return 1;
    }
}
