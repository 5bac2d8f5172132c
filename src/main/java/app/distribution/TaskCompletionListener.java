/*
 * Bridges success and failure callbacks into one task source: a result becomes the source's result
 * and an exception becomes its error.
 */
package app.distribution;

public final class TaskCompletionListener implements tasks.FailureCallback, tasks.SuccessCallback {
    public final tasks.TaskSource taskSource;

    public TaskCompletionListener(tasks.TaskSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public void onFailure(Exception e) {
        taskSource.setError(e);
    }

    @Override
    public void onSuccess(Object result) {
        taskSource.setResult(result);
    }
}
