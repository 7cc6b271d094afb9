package com.k15t.scroll.acrolinx.services.task.scm;

import java.util.List;

/**
 * Tracks a task's progress as work done against a total amount of work, holds one current status
 * line, and collects logged error, warning and info messages. Progress is a whole percentage
 * derived from those two counters, so the total should be set before any work is added. A
 * registered listener is called on every status or progress change and must return quickly.
 */
public interface TaskProgressMonitor {

    /**
     * Log an error status message.
     *
     * @param message The message that may contain format placeholders.
     * @param params  The params of these format placeholders.
     */
    void error(String message, Object... params);


    /**
     * Log a warning status message.
     *
     * @param message The message that may contain format placeholders.
     * @param params  The params of these format placeholders.
     */
    void warn(String message, Object... params);

    /**
     * Log an info status message.
     *
     * @param message The message that may contain format placeholders.
     * @param params  The params of these format placeholders.
     */
    void info(String message, Object... params);

    /**
     * Sets the current status message.
     *
     * @param message The internationalized status message.
     * @param param   a String that will be appended to the internationalized message.
     */
    void setStatusMessage(String message, String param);


    /**
     * Gets the current status message.
     *
     * @return the current status message, null if nothing.
     */
    String getStatusMessage();

    /**
     * Specifies the overall amount of work to be done by non-zero.
     *
     * @param totalAmountOfWork amount of work > 0 needs to be done total.
     */
    void setTotalWork(long totalAmountOfWork);

    /**
     * @return The overall amount of work to be done by non-zero.
     */
    long getTotalWork();


    /**
     * Adds the specified work != 0 to the work done.
     *
     * @param workDone value != 0 to add to the already done work.
     */
    void addWorkDone(long workDone);

    /**
     * @return The amount of work done by non-zero.
     */
    long getWorkDone();

    /**
     * Get the current progress in percent.
     *
     * @return a value between 0-100
     */
    public int getProgress();

    /**
     * List all the messages reported to the monitor.
     *
     * @return all messages reported to the monitor
     */
    List<StatusMessage> listStatusMessages();


    /**
     * Sets a listener that will be notified on every progress or status change. This means statusAndProgressUpdated needs to complete
     * extremely fast to not slow down the actual process.
     *
     * @param listener The listener that will be notified on progress or status changes. Set to null for unregistering the listener.
     */
    void setStatusAndProgressListener(TaskStatusAndProgressListener listener);

}
