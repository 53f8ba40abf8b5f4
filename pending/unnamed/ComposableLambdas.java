/*
 * Runs one of four Compose UI bodies through a single TriFunction, chosen by `variant`, with
 * captured values in `first`..`fourth` and, as call arguments, a scope or collector, the Composer
 * and an Integer flags word. Each branch uses the same memo pattern. It reads
 * `composer.rememberedValue()` and compares it with the `Composer.Empty` sentinel. It rebuilds and
 * stores the value when that slot is unfilled or a `changed` check on its inputs is true. Slots
 * are read in order, so a branch must make the same sequence of `rememberedValue`, `changed` and
 * group calls on every pass. Variant 0 feeds a `ResponseSink` into `ScrollContainer.show`, 1
 * builds a titled "Settings" box with an item row, 2 renders `ChannelsHeader`, and any other value
 * renders `programRow`; all return `Unit`.
 */
package unnamed;

import kotlin.Unit;
import android.os.Build;
import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * One instance stands for one lambda shape; `variant` picks which cast and body `invoke` applies
 * to the four captured objects.
 */
public final class ComposableLambdas implements TriFunction {
   /**
    * 0, 1 and 2 select their own cases; every other value falls to the default branch.
    */
   public final int variant;
   /**
    * Type depends on `variant`; each branch casts `first`..`fourth` itself, so a mismatched
    * capture fails with `ClassCastException` on entry.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;

   public ComposableLambdas(Object first, Object second, Object third, Object fourth, int variant) {
      this.variant = variant;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      // Sentinel that `rememberedValue` yields for a slot never written, used to detect first
      // composition.
      Object factory = Composer.Empty;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      // Always false, so in variants 2 and default the ternary reduces to `(flags & 17) != 16`,
      // the same test as variant 1.
      boolean fallback = false;
      switch(variant) {
      case 0: {
         ClientHolder holder = (ClientHolder)first;
         Modifier modifier = (Modifier)second;
         ListController controller = (ListController)third;
         MutableState flow = (MutableState)fourth;
         ItemCollector collector = (ItemCollector)arg1;
         Composer composer = (Composer)arg2;
         ((Integer)arg3).getClass();
         // Remembered with no keys: built from the first `collector` and `flow` seen and kept even
         // if later calls pass different ones.
         Object rememberedSource = composer.rememberedValue();
         if (rememberedSource == factory) {
            rememberedSource = new RequestSource(collector, new ValueLambda(flow, 3));
            composer.updateRememberedValue(rememberedSource);
         }

         RequestSource source = (RequestSource)rememberedSource;
         // Also keyless; the `HttpCall` wraps the remembered `source`, so sink and source stay
         // paired for the slot's lifetime.
         Object rememberedSink = composer.rememberedValue();
         if (rememberedSink == factory) {
            rememberedSink = new ResponseSink(new HttpCall(source));
            composer.updateRememberedValue(rememberedSink);
         }

         ResponseSink sink = (ResponseSink)rememberedSink;
         // Both paths open a replace group and close it, so the slot layout stays balanced when
         // `holder` switches between null and non-null.
         if (holder != null) {
            composer.startReplaceGroup(1743490539);
            composer.startReplaceGroup(887527095);
            String fingerprint = Build.FINGERPRINT;
            ErrorHandler handler;
            // Under Robolectric, whose `Build.FINGERPRINT` is "robolectric", a keyless
            // `NoOpErrorHandler` is used instead of touching a View.
            if (fingerprint != null && fingerprint.equals("robolectric")) {
               composer.startReplaceGroup(1345548711);
               Object rememberedHandler = composer.rememberedValue();
               if (rememberedHandler == factory) {
                  rememberedHandler = new NoOpErrorHandler();
                  composer.updateRememberedValue(rememberedHandler);
               }

               handler = (NoOpErrorHandler)rememberedHandler;
               composer.end(false);
            } else {
               composer.startReplaceGroup(1345729441);
               // Re-resolved whenever the local View changes, since `changed(view)` forces the
               // block below.
               View view = (View)composer.consume(UiLocals.localView);
               boolean viewChanged = composer.changed(view);
               Object rememberedHandler = composer.rememberedValue();
               if (viewChanged || rememberedHandler == factory) {
                  // A handler cached in this view tag is shared by every composition on the view;
                  // a tag of any other type is replaced by a new `ViewErrorHandler`.
                  Object tag = view.getTag(2131296340);
                  if (tag instanceof ErrorHandler) {
                     rememberedHandler = (ErrorHandler)tag;
                  } else {
                     rememberedHandler = null;
                  }

                  if (rememberedHandler == null) {
                     rememberedHandler = new ViewErrorHandler(view);
                     view.setTag(2131296340, rememberedHandler);
                  }

                  composer.updateRememberedValue(rememberedHandler);
               }

               handler = (ErrorHandler)rememberedHandler;
               composer.end(false);
            }

            // Closes group 887527095; the inner group 1345548711 or 1345729441 was already closed
            // in its branch, and group 1743490539 closes further down.
            composer.end(false);
            Object[] keys = new Object[]{holder, source, sink, handler};
            // Bitwise `|` rather than `||` makes all four checks run each time, so the number of
            // slot reads never depends on which input changed.
            boolean changed = composer.changed(holder) | composer.changedInstance(source) | composer.changedInstance(sink) | composer.changedInstance(handler);
            Object rememberedEffect = composer.rememberedValue();
            if (changed || rememberedEffect == factory) {
               // Rebuilt only when `holder` or the identity of `source`, `sink` or `handler`
               // changes.
               FlowFunction effect = new FlowFunction(holder, source, sink, handler, 4);
               composer.updateRememberedValue(effect);
               rememberedEffect = effect;
            }

            Action effectAction = (Action)rememberedEffect;
            Object[] keysCopy = Arrays.copyOf(keys, 4);
            // Key count is compared first (here always 4), then each key, so a change in any of
            // the four replaces the stored `EffectHolder`.
            boolean keysChanged = composer.changed(keysCopy.length);

            for(Object key : keysCopy) {
               keysChanged |= composer.changed(key);
            }

            Object rememberedHolder = composer.rememberedValue();
            if (keysChanged || rememberedHolder == factory) {
               composer.updateRememberedValue(new EffectHolder(effectAction));
            }

            composer.end(false);
         } else {
            composer.startReplaceGroup(1744076749);
            composer.end(false);
         }

         int defaultValue = LazyDefaults.DEFAULT_VALUE;
         if (holder != null) {
            // Prefetch element is appended only when a holder exists; a null result keeps the
            // caller's modifier.
            Modifier combined = modifier.then(new TraversablePrefetchStateElement(holder));
            if (combined != null) {
               modifier = combined;
            }
         }

         boolean sourceChanged = composer.changed(source) | composer.changed(controller);
         Object callback = composer.rememberedValue();
         // Recreated when `source` or `controller` changes, so the callback never holds a stale
         // pair.
         if (sourceChanged || callback == factory) {
            callback = new PairLambda(9, source, controller);
            composer.updateRememberedValue(callback);
         }

         ScrollContainer.show(sink, modifier, (Function2)callback, composer, 8);
         return unit;
      }
      case 1: {
         List items = (List)first;
         Action onSelect = (Action)second;
         String selected = (String)third;
         FocusRequester item = (FocusRequester)fourth;
         ContentScope scope = (ContentScope)arg1;
         Composer composer = (Composer)arg2;
         int flags = (Integer)arg3;
         scope.getClass();
         // Second argument is false only when bit 4 is set and bit 0 clear: flags=16 gives false,
         // 17 or 0 give true; when `shouldExecute` says no, `skipToGroupEnd` keeps the previous
         // output.
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            AlignmentValue boxAlignment = Alignments.boxAlignment;
            // Box is 545 dp wide with the overlay color at 0.9 alpha on a rectangle, then
            // symmetric padding of 80 and 60 dp.
            Modifier boxModifier = PlatformUtils.paddingSymmetric(Backgrounds.background(SizeModifiers.width(SizeModifiers.fillModifier, UiUtils.toDp(545, composer)), ColorUtils.withAlpha(Colors.overlay, 0.9F), Backgrounds.rectangle), UiUtils.toDp(80, composer), UiUtils.toDp(60, composer));
            LayoutPolicy boxPolicy = BoxLayouts.policyFor(boxAlignment, false);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key into an int by XORing its halves, e.g.
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int hash = (int)(keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materializedBox = ComposeUiHelpers.materialize(composer, boxModifier);
            UiNodes.companion.getClass();
            // `startReusableNode` is followed by `createNode` on first insertion or `useNode` on
            // recomposition; the four setters then run in a fixed order.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            kotlin.jvm.functions.Function0 constructor = LayoutNode.CONSTRUCTOR;
            if (inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            NodeSetter setMeasurePolicy = Updater.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = Updater.setLocals;
            Updater.set(setLocals, composer, locals);
            Integer hashValue = hash;
            NodeSetter setKeyHash = Updater.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, hashValue);
            Updater.applyKeyHash(composer);
            NodeSetter setModifier = Updater.setModifier;
            Updater.set(setModifier, composer, materializedBox);
            float columnSpacing = UiUtils.toDp(60, composer);
            LayoutPolicy columnPolicy = ColumnLayout.policy(new SpacedArrangement(columnSpacing, new CoroutineErrors(2)), Alignments.columnAlignment, composer, 0);
            long columnKeyHash = composer.compoundKeyHash;
            int columnHash = (int)(columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion.INSTANCE;
            Modifier materializedColumn = ComposeUiHelpers.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, columnLocals);
            // Sets the column's key hash through `StateUtil`, where the box used `Updater.set`
            // followed by `applyKeyHash`.
            StateUtil.updateComposition(columnHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, materializedColumn);
            FontFamilyRef font = AppFonts.primary;
            FontWeightValue weight = FontWeightValue.title;
            long fontSize = UiUtils.toSp(36, composer);
            TextLabel.render("Settings", null, Colors.text, fontSize, weight, font, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 196614, 3120, 120722);
            Modifier listModifier = SizeModifiers.width(emptyModifier, UiUtils.toDp(545, composer));
            float itemSpacing = UiUtils.toDp(18, composer);
            float horizontalPadding = UiUtils.toDp(0, composer);
            float verticalPadding = UiUtils.toDp(0, composer);
            // All-zero padding, built from two zero dp values.
            PaddingSpec padding = new PaddingSpec(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            Object rememberedKey = composer.rememberedValue();
            if (rememberedKey == factory) {
               // Keyless, so the same item-key function is used for all recompositions.
               rememberedKey = new IndexedLambda(3);
               composer.updateRememberedValue(rememberedKey);
            }

            Action itemKey = (Action)rememberedKey;
            boolean selectChanged = composer.changed(onSelect);
            Object rememberedClick = composer.rememberedValue();
            if (selectChanged || rememberedClick == factory) {
               rememberedClick = new CallbackLambda(onSelect, 20);
               composer.updateRememberedValue(rememberedClick);
            }

            Action onItemClick = (Action)rememberedClick;
            // Selection predicate is rebuilt when either the `selected` label or the
            // `FocusRequester` changes.
            boolean selectionChanged = composer.changed(selected) | composer.changed(item);
            Object rememberedSelection = composer.rememberedValue();
            if (selectionChanged || rememberedSelection == factory) {
               rememberedSelection = new SelectionLambda(5, selected, item);
               composer.updateRememberedValue(rememberedSelection);
            }

            Action isSelected = (Action)rememberedSelection;
            ComposableLambda content = ComposeUtils2.rememberComposableLambda(-10505519, new TextLambda(4, selected), composer);
            FieldWriter.renderItemsRow(listModifier, items, itemKey, onItemClick, itemSpacing, padding, 0L, 0.0F, null, 0L, ListDefaults.defaultItem, isSelected, content, composer, 3072);
            // The two `end(true)` calls close the column node and then the box node, in reverse of
            // their opening.
            composer.end(true);
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 2: {
         Key key = (Key)first;
         EventSink sink = (EventSink)second;
         Function2 onAction = (Function2)third;
         ValueProvider2 provider = (ValueProvider2)fourth;
         Key scope = (Key)arg1;
         Composer composer = (Composer)arg2;
         int flags = (Integer)arg3;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16 ? true : fallback)) {
            // Requires an `EpgKey`; any other `Key` fails this cast.
            Integer channelIndex = ((EpgKey)key).channelIndex;
            boolean sinkChanged = composer.changedInstance(sink);
            Object rememberedClick = composer.rememberedValue();
            if (sinkChanged || rememberedClick == factory) {
               // Depends only on the sink's identity, so a new sink instance rebuilds the click
               // handler.
               rememberedClick = new ActionDispatcher(sink, 14);
               composer.updateRememberedValue(rememberedClick);
            }

            Action onClick = (Action)rememberedClick;
            boolean changed = composer.changed(onAction) | composer.changed(provider);
            Object callback = composer.rememberedValue();
            if (changed || callback == factory) {
               callback = new PairLambda(24, onAction, provider);
               composer.updateRememberedValue(callback);
            }

            FieldWriter.ChannelsHeader(0.0F, onClick, (Function2)callback, channelIndex, null, composer, 6);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      default: {
         Key key = (Key)first;
         EventSink sink = (EventSink)second;
         ValueProvider2 provider = (ValueProvider2)third;
         Action onSelect = (Action)fourth;
         Key scope = (Key)arg1;
         Composer composer = (Composer)arg2;
         int flags = (Integer)arg3;
         scope.getClass();
         if (composer.shouldExecute(flags & 1, (flags & 17) != 16 ? true : fallback)) {
            // Requires a `ProgramKey`, whose `number`, `title` and `startTime` feed the row.
            ProgramKey programKey = (ProgramKey)key;
            Integer number = programKey.number;
            String title = programKey.title;
            Long startTime = programKey.startTime;
            // Both open and select handlers capture `provider`, so a provider change rebuilds
            // both.
            boolean sinkChanged = composer.changedInstance(sink) | composer.changed(provider);
            Object rememberedOpen = composer.rememberedValue();
            if (sinkChanged || rememberedOpen == factory) {
               rememberedOpen = new SinkLambda(4, sink, provider);
               composer.updateRememberedValue(rememberedOpen);
            }

            ValueProvider2 onOpen = (ValueProvider2)rememberedOpen;
            boolean selectChanged = composer.changed(onSelect) | composer.changed(provider);
            Object rememberedSelect = composer.rememberedValue();
            if (selectChanged || rememberedSelect == factory) {
               rememberedSelect = new ProviderLambda(13, onSelect, provider);
               composer.updateRememberedValue(rememberedSelect);
            }

            ProgramViews.programRow(number, title, startTime, onOpen, (Action)rememberedSelect, null, composer, 0);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
