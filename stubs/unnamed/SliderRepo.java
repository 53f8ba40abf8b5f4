// Stand-in for a DAO DispatchFunction inserts SliderArgs through: its insert adapter; the recovered files lack it.
package unnamed;

import androidx.room.EntityInsertAdapter;

public class SliderRepo {
    public final EntityInsertAdapter dao;

    public SliderRepo(EntityInsertAdapter dao) {
        this.dao = dao;
    }
}
