// Stand-in for Google Play services Tasks (not on the class path): only what the app and the other
// Play services stand-ins use. A Task is completed once through its TaskCompletionSource; listeners
// run on the main thread.
package com.google.android.gms.tasks;

/** Makes a Task and completes it once, with a result or an exception. */
public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        if (!task.complete(result, null, false)) throw new IllegalStateException("Task is already complete");
    }

    public void setException(Exception e) {
        if (!task.complete(null, e, false)) throw new IllegalStateException("Task is already complete");
    }

    public boolean trySetResult(TResult result) {
        return task.complete(result, null, false);
    }

    public boolean trySetException(Exception e) {
        return task.complete(null, e, false);
    }
}
