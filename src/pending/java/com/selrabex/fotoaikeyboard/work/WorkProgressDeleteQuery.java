/*
 * Supplies one of two delete statements on the WorkProgress table for the given Room database,
 * chosen by queryType when getQuery is called.
 */
package com.selrabex.fotoaikeyboard.work;

import com.selrabex.fotoaikeyboard.PreviewManager.ImageViewHost;
import androidx.room.RoomDatabase;

public final class WorkProgressDeleteQuery extends ImageViewHost {
    public final int queryType;

    public WorkProgressDeleteQuery(RoomDatabase appDatabase, int i) {
        super(appDatabase);
        this.queryType = i;
    }

    @Override
    public final String getQuery() {
        // Type 0 deletes one work spec's rows and needs its id bound to the single placeholder;
        // every other value deletes all rows.
        switch (this.queryType) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
