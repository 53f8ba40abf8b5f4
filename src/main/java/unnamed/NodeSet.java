package unnamed;

import java.util.ArrayList;

/**
 * A set of layers with add, remove and copy left to subclasses.
 */
public abstract class NodeSet {
   public ArrayList children;

   public abstract NodeSet copy();

   public abstract boolean add(Layer layer);

   public abstract boolean remove(Layer layer);
}
