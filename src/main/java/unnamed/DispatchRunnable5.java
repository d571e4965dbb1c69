/*
 * When run, submits a DispatchTask carrying the task and completion to the holder's executor
 * rather than running the task itself, so run only schedules work. The mode picks the
 * DispatchTask's byte: 0 stays 0, 1 becomes 2, and any other value becomes 1.
 */
package unnamed;

public final class DispatchRunnable5 implements Runnable {

    public final byte mode;
    public final ExecutorHolder dispatcher;
    public final Runnable task;
    public final com.google.firebase.concurrent.c completion;

    public DispatchRunnable5(final ExecutorHolder dispatcher, final Runnable task, final com.google.firebase.concurrent.c completion, final byte mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.task = task;
        this.completion = completion;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.dispatcher.executor.execute(new DispatchTask(this.task, this.completion, (byte) 0));
                break;
            case 1:
                this.dispatcher.executor.execute(new DispatchTask(this.task, this.completion, (byte) 2));
                break;
            default:
                this.dispatcher.executor.execute(new DispatchTask(this.task, this.completion, (byte) 1));
        }
    }
}
