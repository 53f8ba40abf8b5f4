package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.view.ViewParent;

/**
 * A Kotlin function reference to ViewParent.getParent with arity 1, shared through GET_PARENT.
 */
public final class ParentGetter extends FunctionReferenceImpl implements Action {
   public static final ParentGetter GET_PARENT = new ParentGetter(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

   public ParentGetter(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p0) {
      ViewParent parent = (ViewParent) p0;
      // The platform returns null when this parent has no parent of its own.
      return parent.getParent();
   }
}
