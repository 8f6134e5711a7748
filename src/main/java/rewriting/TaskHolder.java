package rewriting;

/** Holds the model's running background job (a Job), cancelled when the model is cleared. */
public final class TaskHolder {
    public final int kind;
    public Object job;

    public TaskHolder(int kind) {
        this.kind = kind;
    }
}
