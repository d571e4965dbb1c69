/*
 * Hands stored work specs to schedulers: inside one database transaction it reads two spec lists
 * and stamps each entry of the first, then after commit sends the first list to schedulers whose
 * c() is true and the second to those whose c() is false.
 */
package unnamed;

import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.Iterator;
import java.util.List;

public abstract class SchedulerDispatch {
    public static final String TAG = WorkLogger.tagWithPrefix("Schedulers");

    public static void schedule(ExecutorConfig concurrencyConfig, WorkDatabase workDatabase, List<Scheduler> list) {
        List list2;
        List listM;
        // A null or empty scheduler list returns before the database is touched.
        if (list == null || list.size() == 0) {
            return;
        }
        WorkSpecDao workSpecDaoM = workDatabase.m();
        workDatabase.beginTransaction();
        try {
            list2 = workSpecDaoM.o(concurrencyConfig.maxSchedulerLimit);
            listM = workSpecDaoM.m();
            if (list2.size() > 0) {
                // One timestamp is taken per batch, so every spec in it gets the same time through
                // b.
                long jCurrentTimeMillis = System.currentTimeMillis();
                Iterator it = list2.iterator();
                while (it.hasNext()) {
                    workSpecDaoM.b(jCurrentTimeMillis, ((WorkSpec) it.next()).a);
                }
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction always ends; if a DAO call throws,
            // setTransactionSuccessful is skipped and nothing is committed.
            workDatabase.endTransaction();
        }
        if (list2.size() > 0) {
            WorkSpec[] workSpecArr = (WorkSpec[]) list2.toArray(new WorkSpec[list2.size()]);
            Iterator<Scheduler> it2 = list.iterator();
            while (it2.hasNext()) {
                Scheduler next = it2.next();
                if (next.c()) {
                    next.a(workSpecArr);
                }
            }
        }
        if (listM.size() > 0) {
            WorkSpec[] workSpecArr2 = (WorkSpec[]) listM.toArray(new WorkSpec[listM.size()]);
            Iterator<Scheduler> it3 = list.iterator();
            while (it3.hasNext()) {
                Scheduler next2 = it3.next();
                if (!next2.c()) {
                    next2.a(workSpecArr2);
                }
            }
        }
    }
}
