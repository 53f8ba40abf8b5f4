// Stand-in for a DAO DispatchFunction inserts a list through: its insert adapter; the recovered files lack it.
package unnamed;

import androidx.room.EntityInsertAdapter;

public class Settings2 {
    public final EntityInsertAdapter dao;

    public Settings2(EntityInsertAdapter dao) {
        this.dao = dao;
    }
}
