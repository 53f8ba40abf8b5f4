/*
 * A key handler whose behaviour is chosen by kind, which each constructor sets. Kind 0 handles
 * select and back: on select it runs instance1 when instance3 holds true and flag is set, and runs
 * instance2 otherwise. Kind 1 steps an index held in instance3 through a list on previous and
 * next, and reports the newly chosen item to instance2. Only events whose action code is 2 are
 * acted on.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;

public final class KeyNavigationHandler implements Action {

  public final int kind;
  public final Object instance1;
  public final boolean flag;
  public final kotlin.Function instance2;
  public final MutableState instance3;

  /**
   * Builds a kind 1 list navigator; flag allows the index to move past either end.
   */
  public KeyNavigationHandler(
    List instance1,
    boolean flag,
    Action instance2,
    MutableState instance3
  ) {
    this.kind = 1;
    this.instance1 = instance1;
    this.flag = flag;
    this.instance2 = instance2;
    this.instance3 = instance3;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (kind) {
      case 0: {
        KeyEvent wrapper = ((KeyEventWrapper) p1).event;
        ValueProvider2 handler = (ValueProvider2) instance2;
        long keyCodeCombined = StateUtil.keyCodeOf(wrapper);

        if (KeyCode.matches(keyCodeCombined, KeyCode.SELECT)) {
          if (BitmapUtils.actionOf(wrapper) == 2) {
            if ((Boolean) instance3.getValue() && flag) {
              ((ValueProvider2) instance1).invoke();
            } else {
              handler.invoke();
            }
            return Boolean.TRUE;
          }
        } else if (KeyCode.matches(keyCodeCombined, KeyCode.BACK)
          && BitmapUtils.actionOf(wrapper) == 2
          && !(Boolean) instance3.getValue()) {
          handler.invoke();
        }

        return Boolean.FALSE;
      }
      default: {
        KeyEvent keyEvent = ((KeyEventWrapper) p1).event;
        Action onItemSelected = (Action) instance2;

        List items = (List) instance1;

        keyEvent.getClass();

        if (BitmapUtils.actionOf(keyEvent) != 2) {
          return false;
        }

        long keyCode = KeyCode.fromAndroidKeyCode(keyEvent.getKeyCode());

        if (KeyCode.matches(
          keyCode,
          KeyCode.PREVIOUS
        )) {
          // An empty list consumes the key without changing the index.
          if (items.isEmpty()) {
            return true;
          }

          // Without wrapping the index stops at the first item.
          int newIndex = flag
            ? ((Number) instance3.getValue()).intValue() - 1
            : Math.max(
              0,
              ((Number) instance3.getValue()).intValue() - 1
            );

          // With flag set, the raw index is stored and only the lookup goes through wrapIndex.
          instance3.setValue(newIndex);

          ItemEntry nextItem = (ItemEntry) CollectionHelpers.getOrNull(
            TypefaceCompatBase.wrapIndex(newIndex, items),
            items
          );

          if (nextItem != null) {
            onItemSelected.invoke(nextItem);
          }

          return true;
        }

        if (KeyCode.matches(
          keyCode,
          KeyCode.NEXT
        )) {
          if (items.isEmpty()) {
            return true;
          }

          // Without wrapping the index stops at the last item.
          int newIndex = flag
            ? ((Number) instance3.getValue()).intValue() + 1
            : Math.min(
              items.size() - 1,
              ((Number) instance3.getValue()).intValue() + 1
            );

          instance3.setValue(newIndex);

          ItemEntry nextItem = (ItemEntry) CollectionHelpers.getOrNull(
            TypefaceCompatBase.wrapIndex(newIndex, items),
            items
          );

          if (nextItem != null) {
            onItemSelected.invoke(nextItem);
          }
          return true;
        }
        return false;
      }
    }
  }

  /**
   * Builds a kind 0 select/back handler.
   */
  public KeyNavigationHandler(
    boolean flag,
    ValueProvider2 instance1,
    ValueProvider2 instance2,
    MutableState instance3
  ) {
    this.kind = 0;
    this.flag = flag;
    this.instance1 = instance1;
    this.instance2 = instance2;
    this.instance3 = instance3;
  }
}
