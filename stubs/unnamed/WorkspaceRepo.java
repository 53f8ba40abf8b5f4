// Stand-in for WorkManager's WorkSpecDao as DispatchFunction inserts through it: its insert adapter.
package unnamed;

import androidx.room.EntityInsertAdapter;

public class WorkspaceRepo {
    public final EntityInsertAdapter dao;

    public WorkspaceRepo(EntityInsertAdapter dao) {
        this.dao = dao;
    }
}
