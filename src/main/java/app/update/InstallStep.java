package app.update;

public interface InstallStep {
    /**
     * Implementations supply both continuation-taking entry points.
     */
    Object execute(c7.c_2 continuation);

    Object executeSuspend(a7.e_2 continuation);
}
