package com.k15t.scroll.acrolinx.services.task.scm;

/**
 * It has a single method, so callers pass a lambda, as Example and the tests do.
 */
public interface TaskStatusAndProgressListener {

    /**
     * Called on every status or progress change of the task.
     *
     * @param status   The current status message.
     * @param progress The current progress in percent.
     */
    void statusAndProgressUpdated(String status, int progress);

}
