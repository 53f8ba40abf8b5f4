/*
 * A raw List that also offers its item list through getItems.
 */
package unnamed;

import java.util.List;

public interface ItemList2 extends List {
    List getItems();
}
