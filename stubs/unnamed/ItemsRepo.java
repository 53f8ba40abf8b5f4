// Stand-in for a DAO DispatchFunction inserts a list through: its insert adapter; the recovered files lack it.
package unnamed;

import androidx.room.EntityInsertAdapter;

public class ItemsRepo {
    public final EntityInsertAdapter dao;

    public ItemsRepo(EntityInsertAdapter dao) {
        this.dao = dao;
    }
}
