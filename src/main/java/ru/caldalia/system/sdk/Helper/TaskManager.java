package ru.caldalia.system.sdk.Helper;

import ru.caldalia.system.sdk.Models.Task;

/**
 * canUse gates a task, increment records one use, and next is called when an action closes.
 */
public interface TaskManager {

    public boolean canUse(Task task);
    public void increment(Task task);
    public void next();
}
