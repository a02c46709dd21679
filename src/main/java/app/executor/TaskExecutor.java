/*
 * Executor whose classId picks the route. A classId of 0 hands each runnable to the Executor
 * reached through ArchTaskExecutor.a(), and any other value runs it at once on the calling thread.
 */
package app.executor;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {

    public final int classId;

    public TaskExecutor(int classId) {
        this.classId = classId;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.classId) {
            case 0:
                ArchTaskExecutor.a().a.b.execute(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
