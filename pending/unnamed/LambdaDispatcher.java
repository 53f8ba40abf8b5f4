/*
 * One Action class serves several callbacks, and caseId selects which one runs. Every case reads
 * its inputs from generic fields filled by a constructor. Cases 0 and 2 and the default branch
 * pass those values into a new EffectBody, run inner on it, and wrap the returned provider in a
 * DisposeHandle. Case 1 registers list rows on a ListContentScope and returns Unit. A field is
 * cast to a different type depending on the case, so the constructor used must match the case it
 * feeds.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;
import java.util.Map;

public final class LambdaDispatcher implements Action {
    /**
     * Selects the branch of invoke. The first constructor fixes it at 2, the third fixes it at 1,
     * and the general constructor accepts any value.
     */
    public final int caseId;
    public final Object ctx;
    public final Object state;
    public final MutableState flow;
    public final Object scope;
    public final Object map;
    public final Object dependency;
    public final Action inner;

    /**
     * Builds the case-2 dispatcher, where scope holds a FocusRequester and dependency holds the
     * selected-state holder.
     */
    public LambdaDispatcher(Action inner, MutableState state, MutableState flow, FocusRequester scope, Map map, MutableState dependency, CoroutineScope2 ctx) {
        this.caseId = 2;
        this.inner = inner;
        this.state = state;
        this.flow = flow;
        this.scope = scope;
        this.map = map;
        this.dependency = dependency;
        this.ctx = ctx;
    }

    /**
     * General constructor used for case 0 and the default branch. Those branches cast the same
     * fields to different types, so the objects passed must fit the chosen case or the casts in
     * invoke throw ClassCastException.
     */
    public LambdaDispatcher(Action inner, CoroutineScope2 ctx, Object scope, Object map, Object state, MutableState flow, Object dependency, int caseId) {
        this.caseId = caseId;
        this.inner = inner;
        this.ctx = ctx;
        this.scope = scope;
        this.map = map;
        this.state = state;
        this.flow = flow;
        this.dependency = dependency;
    }

    /**
     * Builds the case-1 dispatcher, where ctx carries the ListData whose items become rows and
     * dependency holds the selection callback.
     */
    public LambdaDispatcher(ListData ctx, FocusRequester scope, Map map, Action inner, Action dependency, MutableState state, MutableState flow) {
        this.caseId = 1;
        this.ctx = ctx;
        this.scope = scope;
        this.map = map;
        this.inner = inner;
        this.dependency = dependency;
        this.state = state;
        this.flow = flow;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.caseId) {
            case 0: {
                CoroutineScope2 coroutineScope = (CoroutineScope2)this.ctx;
                ValueProvider2 scopeState = (ValueProvider2)this.scope;
                ValueProvider2 uiState = (ValueProvider2)this.map;
                MutableState isViewportStable = (MutableState) this.state;
                MutableState dataState = (MutableState) this.dependency;
                ((wv0) arg).getClass();

                // The effect body captures every field except inner, and inner turns it into the
                // provider that the returned handle keeps.
                ValueProvider2 onChannelClick = (ValueProvider2) this.inner.invoke(new EffectBody(coroutineScope, scopeState, uiState, isViewportStable, this.flow, dataState, 0));
                return new DisposeHandle(3, onChannelClick);
            }
            case 1: {
                ListData data = (ListData)this.ctx;
                FocusRequester epg = (FocusRequester)this.scope;
                Map entries = (Map)this.map;
                Action onSelect = (Action)this.dependency;
                MutableState isChannelList = (MutableState)this.state;

                ListContentScope listScope = (ListContentScope) arg;
                // getClass throws NullPointerException on a null argument before any rows are
                // added.
                listScope.getClass();
                List items = data.content.items;
                RowLambda rowLambda = new RowLambda(1);

                // The count is read once, so the rows registered match the list size at this call;
                // keyCallback and itemBinder both index into this same items list.
                int count = items.size();
                SwitchCallback keyCallback = new SwitchCallback(9, rowLambda, items);

                ItemBinder itemBinder = new ItemBinder(3, items);

                RowContent rowContent = new RowContent(items, epg, entries, this.inner, onSelect, isChannelList, this.flow);

                // Registers count rows in one call, with each row drawn by rowContent wrapped in a
                // ComposableLambda.
                listScope.addItems(count, keyCallback, itemBinder, new ComposableLambda(-1942245546, true, rowContent));
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState isEpgList = (MutableState) this.state;
                FocusRequester epg = (FocusRequester)this.scope;
                Map entries = (Map)this.map;
                MutableState selected = (MutableState) this.dependency;
                CoroutineScope2 coroutineScope = (CoroutineScope2) this.ctx;
                ((wv0) arg).getClass();

                // Unlike case 0, this EffectBody takes no trailing tag and receives the state
                // holders before the coroutine scope.
                ValueProvider2 effect = (ValueProvider2) this.inner.invoke(new EffectBody(isEpgList, this.flow, epg, entries, selected, coroutineScope));
                return new DisposeHandle(5, effect);
            }
            // Every caseId other than 0, 1 and 2 lands here, so an unexpected id still runs this
            // branch instead of failing.
            default: {
                CoroutineScope2 coroutineScope = (CoroutineScope2) this.ctx;
                List overlayHost = (List)this.scope;
                String vodSeries = (String) this.map;
                MovieClient movieClient = (MovieClient) this.state;
                ConfigSource configSource = (ConfigSource) this.flow;
                FocusRequester epg = (FocusRequester)this.dependency;
                ((wv0) arg).getClass();

                ValueProvider2 effect = (ValueProvider2) this.inner.invoke(new EffectBody(coroutineScope,
                        overlayHost,
                        vodSeries,
                        movieClient,
                        configSource,
                        epg,
                        4));

                return new DisposeHandle(6, effect);
            }
        }
    }
}
