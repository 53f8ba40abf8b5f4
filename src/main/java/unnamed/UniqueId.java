package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds the id copied from the given IdSource when constructed.
 */
public final class UniqueId {
   public final long id;
   public static final AtomicLong ID_GENERATOR = new AtomicLong();


   public UniqueId(IdSource kind) {
      this.id = kind.id;
   }
}
