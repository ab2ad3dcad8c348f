package app.ui.util;

import sql.SharedStatement;
import storage.AppDatabase;

public final class WorkProgressDeleteQuery extends SharedStatement {
    public final int variant;

    public WorkProgressDeleteQuery(AppDatabase database, int variant) {
        this.variant = variant;
        super(database);
    }

    /**
     * Variant 0 deletes only the rows of the work spec bound to ?. Any other variant deletes every
     * row.
     */
    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
