/*
 * Bundles up to three captured objects, an int of flags and a case index into one two-argument
 * callback. On invoke it casts the captured objects to the types that case expects and forwards
 * them, with the composer, to one render function. The first argument is cast to Composer, and the
 * second must be an Integer or the cast throws. Each constructor fixes how its arguments map onto
 * first, second and third: two hard-wire the case (8 and 4), and the other two take it as a
 * parameter. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class DispatchingContinuation implements TwoArgFunction {
   /**
    * Selects the branch in invoke. Values 0 through 11 have their own branch, and any other value,
    * including 12 or a negative number, falls into the default branch that renders an ItemModel.
    */
   public final int caseIndex;
   public final Object third;
   public final Object second;
   public final Object first;
   /**
    * Most targets receive this as RecomposeUtils.adjustFlags(flags | 1). Cases 4 and 8 instead
    * pass it as a plain argument beside adjustFlags(1).
    */
   public final int flags;

   /**
    * Fixes the case to 8, storing the provider in first, the action in second and the label in
    * third to match the casts in case 8. The int after label is ignored.
    */
   public DispatchingContinuation(Action action, ValueProvider2 provider, String label, int unused, int flags) {
      this.caseIndex = 8;
      this.second = action;
      this.first = provider;
      this.third = label;
      this.flags = flags;
   }

   public final Object invoke(Object composerArg, Object changed) {
      // All fields are read into locals up front. The casts in each branch then throw
      // ClassCastException if a constructor stored objects of other types for that case.
      int caseIndex = this.caseIndex;
      int flags = this.flags;
      Object third = this.third;
      Object second = this.second;
      Unit unit = Unit.INSTANCE;
      Object first = this.first;
      switch(caseIndex) {
         case 0: {
            MovieDetailsModel details = (MovieDetailsModel)first;
            Action action = (Action)second;
            Action otherAction = (Action)third;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            SharedUtils.MovieDetailsContent(details, action, otherAction, composer, RecomposeUtils.adjustFlags(flags | 1));
            return unit;
         }
         case 1: {
            ValueProvider2 provider = (ValueProvider2)first;
            ComposeHost host = (ComposeHost)second;
            ComposableBlock content = (ComposableBlock)third;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            SharedUtils.composeIntoView(provider, host, content, composer, RecomposeUtils.adjustFlags(flags | 1));
            return unit;
         }
         case 2: {
            ComposableBlock content = (ComposableBlock)first;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            // Here 1 is ORed in after adjustFlags instead of into flags before it, and second and
            // third are passed through without casts.
            content.call(second, third, composer, RecomposeUtils.adjustFlags(flags) | 1);
            return unit;
         }
         case 3: {
            List items = (List)first;
            Action action = (Action)second;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            ListUtils.renderList(items, third, action, composer, RecomposeUtils.adjustFlags(flags | 1));
            return unit;
         }
         case 4: {
            ContentState state = (ContentState)first;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            int adjusted = RecomposeUtils.adjustFlags(1);
            // Reads this.second, this.flags and this.third directly. flags goes in as an ordinary
            // argument, and the last argument is adjustFlags(1), which does not depend on flags.
            ContentRenderer.render(state, this.second, this.flags, this.third, composer, adjusted);
            return unit;
         }
         case 5: {
            ScopedContainer container = (ScopedContainer)first;
            ComposableBlock content = (ComposableBlock)third;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            container.render(second, content, composer, RecomposeUtils.adjustFlags(flags | 1));
            return unit;
         }
         case 6: {
            Manager manager = (Manager)first;
            LayoutConfig config = (LayoutConfig)third;
            Action action = (Action)second;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).intValue();
            LayoutUtils.layoutItem(manager, config, action, composer, RecomposeUtils.adjustFlags(flags | 1));
            return unit;
         }
         case 7: {
            PageState page = (PageState)first;
            ValueProvider2 provider = (ValueProvider2)third;
            Action action = (Action)second;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).intValue();
            ItemMapper.renderPage(page, provider, action, composer, RecomposeUtils.adjustFlags(flags | 1));
            return unit;
         }
         case 8: {
            Action action = (Action)second;
            ValueProvider2 provider = (ValueProvider2)first;
            String label = (String)third;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            // flags travels as a separate trailing argument after adjustFlags(1), in the same
            // place the first constructor stored it.
            LabelComposables.renderLabel(action, provider, label, composer, RecomposeUtils.adjustFlags(1), this.flags);
            return unit;
         }
         case 9: {
            PagerHost pager = (PagerHost)first;
            ComposableBlock content = (ComposableBlock)third;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            pager.render(second, content, composer, RecomposeUtils.adjustFlags(flags | 1));
            return unit;
         }
         case 10: {
            SearchUiState search = (SearchUiState)first;
            Action action = (Action)second;
            Callback0 provider = (Callback0)third;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            ComposeUtils2.SearchContent(search, action, provider, composer, RecomposeUtils.adjustFlags(flags | 1));
            return unit;
         }
         case 11: {
            ListSection section = (ListSection)first;
            ValueProvider2 provider = (ValueProvider2)third;
            Action action = (Action)second;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).getClass();
            LazyFactory.renderSection(section, provider, action, composer, RecomposeUtils.adjustFlags(flags | 1));
            return unit;
         }
         // Reached for caseIndex 12 and for any value not listed above.
         default: {
            ItemModel item = (ItemModel)first;
            Action action = (Action)second;
            ValueProvider2 provider = (ValueProvider2)third;
            Composer composer = (Composer)composerArg;
            ((Integer)changed).intValue();
            ComposeUtils.renderItem(item, action, provider, composer, RecomposeUtils.adjustFlags(flags | 1));
            return unit;
         }
      }
   }

   /**
    * Fixes the case to 4 and ignores the trailing int. flags is kept so case 4 can pass it as a
    * plain argument.
    */
   public DispatchingContinuation(ContentState state, Object second, int flags, Object third, int unused) {
      this.caseIndex = 4;
      this.first = state;
      this.second = second;
      this.flags = flags;
      this.third = third;
   }

   /**
    * Stores an Action in second. Java picks this overload over the all-Object one when the third
    * argument's static type is Action, and both take the case index last.
    */
   public DispatchingContinuation(Object first, Object third, Action action, int flags, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.third = third;
      this.second = action;
      this.flags = flags;
   }

   /**
    * General form for the remaining cases. The caller must pass objects whose types match the
    * casts of the chosen case.
    */
   public DispatchingContinuation(Object first, Object second, Object third, int flags, int caseIndex) {
      this.caseIndex = caseIndex;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flags = flags;
   }
}
