// Stand-in for a DAO DispatchFunction inserts PosterArgs through: its insert adapter; the recovered files lack it.
package unnamed;

import androidx.room.EntityInsertAdapter;

public class PosterRepo {
    public final EntityInsertAdapter dao;

    public PosterRepo(EntityInsertAdapter dao) {
        this.dao = dao;
    }
}
