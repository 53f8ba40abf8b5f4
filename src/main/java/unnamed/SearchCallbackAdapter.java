/*
 * Maps one callback value to one SearchScreenAction, chosen by the kind fixed at construction, and
 * hands that action to onAction. The value is cast to the type that its kind expects. Every call
 * returns Unit, whatever the kind.
 */
package unnamed;

import kotlin.Unit;

/**
 * Turns a row's or a bar's callback into a search action: kinds 0 and 1 a channel click, 2 and 7 a
 * VOD click, 3 a chosen suggestion, 5 and 6 a selected or focused tab. Kind 4 (a focused
 * suggestion) asks for nothing.
 */
public final class SearchCallbackAdapter implements Action {
    private final Action onAction;
    private final int kind;

    public SearchCallbackAdapter(Action onAction, int kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
            case 1:
                // The casts throw ClassCastException when a value doesn't fit its kind, e.g. a
                // String given to kind 0.
                onAction.invoke(new SearchScreenAction.ChannelClicked((ChannelDto) value));
                break;
            case 2:
            case 7:
                onAction.invoke(new SearchScreenAction.VodClicked((VodItem) value));
                break;
            case 3:
                onAction.invoke(new SearchScreenAction.SuggestionSelected((String) value));
                break;
            case 5:
            case 6:
                onAction.invoke(new SearchScreenAction.TabSelected((SearchTab) value));
                break;
            // Kind 4 and any kind outside 0 to 7 land here and send nothing.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
