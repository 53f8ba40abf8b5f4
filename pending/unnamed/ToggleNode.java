package unnamed;

/**
 * A UI node that reports its checked and read-only flags to semantics. It always reports itself
 * enabled. dispatch forwards the semantics config to the stored action.
 */
public final class ToggleNode extends UiNode implements SemanticsProvider {
   public boolean checked;
   public final boolean readOnly;
   /**
    * action is mutable, and dispatch uses whatever action is stored when it is called.
    */
   public Action action;

   public ToggleNode(boolean checked, boolean readOnly, Action action) {
      this.checked = checked;
      this.readOnly = readOnly;
      this.action = action;
   }

   @Override
   public final void dispatch(SemanticsConfig event) {
      Action action = this.action;

      action.apply(event);
   }

   @Override
   public final boolean isChecked() {
      return this.checked;
   }

   @Override
   public final boolean isEnabled() {
      return true;
   }

   @Override
   public final boolean isReadOnly() {
      return this.readOnly;
   }
}
