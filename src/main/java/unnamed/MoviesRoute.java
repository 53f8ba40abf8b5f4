/*
 * Singleton route with no fields, so every MoviesRoute is equal to every other and all share one
 * constant hash. Its serializer is created lazily by SerializerInitializer(7) on the first call to
 * serializer(), and the same value is reused on later calls.
 */
package unnamed;

import kotlinx.serialization.Serializable;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

@Serializable
public final class MoviesRoute implements Route, Key {
   public static final MoviesRoute INSTANCE = new MoviesRoute();
   public static final Lazy lazySerializer;

   static {
      SerializerInitializer factory = new SerializerInitializer(7);
      lazySerializer = LazyFactory.lazy(LazyMode.PUBLICATION, factory);
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MoviesRoute)) {
            return false;
         }
      }

      // Reached when other is this instance or another MoviesRoute.
      return true;
   }

   @Override
   public int hashCode() {
      return 1249671578;
   }

   public final KSerializer serializer() {
      return (KSerializer)lazySerializer.getValue();
   }

   @Override
   public String toString() {
      return "Movies";
   }
}
