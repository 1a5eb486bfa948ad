package ru.caldalia.system.sdk.Server;

/**
 * Hooks around a server sync; postExecute runs once the sync has come back, as SyncTest checks.
 */
public interface ServerAsyncTask {
    void preExecute();

    void postExecute();

    boolean isDefault();
}
