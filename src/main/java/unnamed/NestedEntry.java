/*
 * ProgramBase entry that adds a second title and an immutable copy of child items. The short
 * constructor uses no parent, an empty title, span 0, index -1, start -9223372036854775807 and no
 * items.
 */
package unnamed;

import java.util.List;

public final class NestedEntry extends ProgramBase {
    public final ImmutableList items;
    public final String title2;

    public NestedEntry(String key, NestedEntry parent, String title2, long span, int index, long start, ProgramStatus data, String detail, String extra, long offset, long length, boolean flag, List list) {
        super(key, parent, span, index, start, data, detail, extra, offset, length, flag);
        this.title2 = title2;
        this.items = ImmutableList.copyOf(list);
    }

    public NestedEntry(String key, long offset, long length, String detail, String extra) {
        this(key, null, "", 0L, -1, -9223372036854775807L, null, detail, extra, offset, length, false, ImmutableList.EMPTY);
    }
}
