/*
 * For a node holding a symbol and its child nodes, builds a 256-slot lookup that maps each code to
 * the child carrying that symbol.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class CharTableNode {
    public final char symbol;
    public final ArrayList children;

    /**
     * The children list is stored by reference, not copied, so later changes the caller makes to
     * it show through children.
     */
    public CharTableNode(char symbol, List links, ArrayList children) {
        this.symbol = symbol;
        this.children = children;
        // For every code 0..255 picks the only child with that symbol; none or several give null.
        CharTableNode[] transitions = new CharTableNode[256];
        for (int code = 0; code < 256; code++) {
            ArrayList nodes = this.children;
            int size = nodes.size();
            Object match = null;
            boolean found = false;
            int index = 0;
            Object candidate = null;
            while (true) {
                if (index >= size) {
                    if (found) {
                        match = candidate;
                    }
                    break;
                }
                Object child = nodes.get(index);
                index++;
                // The char symbol is widened to int for the comparison, so a child whose symbol is
                // above 255 matches no slot.
                if (((CharTableNode) child).symbol != code) {
                    continue;
                }
                if (found) {
                    break;
                }
                found = true;
                candidate = child;
            }
            ((Object[]) transitions)[code] = match;
        }
    }
}
