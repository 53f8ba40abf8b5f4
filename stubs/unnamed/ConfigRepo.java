// Stand-in for a DAO DispatchFunction inserts ConfigParams through: its insert adapter; the recovered files lack it.
package unnamed;

import androidx.room.EntityInsertAdapter;

public class ConfigRepo {
    public final EntityInsertAdapter dao;

    public ConfigRepo(EntityInsertAdapter dao) {
        this.dao = dao;
    }
}
