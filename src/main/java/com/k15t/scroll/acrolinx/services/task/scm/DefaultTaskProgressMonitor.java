/*
 * Tracks a task's progress as work counts and a whole percentage, keeps one current status line,
 * and collects translated error, warning and info messages in a synchronized set. Each call to
 * addWorkDone or setStatusMessage pushes the current status line and percentage to the registered
 * listener. Until a listener is set, a private no-op listener stands in, so the notify calls need
 * no null check. Set the total work before adding work, because addWorkDone caps the work done at
 * the total.
 */
package com.k15t.scroll.acrolinx.services.task.scm;

import com.atlassian.sal.api.message.I18nResolver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DefaultTaskProgressMonitor implements TaskProgressMonitor {

    private final I18nResolver i18nResolver;
    private TaskStatusAndProgressListener listener = new NullAsyncTaskStatusAndProgressListener();

    /**
     * A hash set, so listStatusMessages does not return messages in the order they were reported.
     */
    protected Set<StatusMessage> statusMessages = Collections.synchronizedSet(new HashSet<StatusMessage>());
    protected long totalWork;
    protected long workDone;
    protected String message;


    public DefaultTaskProgressMonitor(I18nResolver i18nResolver) {
        this.i18nResolver = i18nResolver;
    }

    @Override
    public void error(String message, Object... params) {
        synchronized (this.statusMessages) {
            // Copying the params into a Serializable array throws ArrayStoreException if any param
            // is not Serializable.
            this.statusMessages.add(new StatusMessage(StatusMessage.Severity.Error,
                    i18nResolver.getText(message, Arrays.copyOf(params, params.length, Serializable[].class))));
        }
    }

    @Override
    public void warn(String message, Object... params) {
        synchronized (this.statusMessages) {
            this.statusMessages.add(new StatusMessage(StatusMessage.Severity.Warning,
                    i18nResolver.getText(message, Arrays.copyOf(params, params.length, Serializable[].class))));
        }
    }

    @Override
    public void info(String message, Object... params) {
        synchronized (this.statusMessages) {
            this.statusMessages.add(new StatusMessage(StatusMessage.Severity.Info,
                    i18nResolver.getText(message, Arrays.copyOf(params, params.length, Serializable[].class))));
        }
    }

    @Override
    public long getTotalWork() {
        return this.totalWork;
    }

    @Override
    public void setTotalWork(long totalWork) {
        this.totalWork = totalWork;
    }

    @Override
    public void addWorkDone(long additionalWorkDone) {
        // With a total of 10 and 8 done, adding 5 gives 13, which is over the total, so the work
        // done becomes 10; with a total of 0, any positive addition leaves it at 0.
        if (this.workDone + additionalWorkDone <= totalWork) {
            this.workDone += additionalWorkDone;
        } else {
            this.workDone = totalWork;
        }
        this.listener.statusAndProgressUpdated(this.message, this.getProgress());
    }

    @Override
    public long getWorkDone() {
        return this.workDone;
    }

    @Override
    public void setStatusMessage(String message, String param) {
        // The param is appended unchanged after the translated text, so a null param adds the text
        // "null".
        this.message = i18nResolver.getText(message) + param;
        this.listener.statusAndProgressUpdated(this.message, this.getProgress());
    }

    @Override
    public int getProgress() {
        if (this.totalWork <= 0) {
            return 0;
        }
        // The division is done in float and the result is floored, so 1 of 3 gives 33.33 and
        // returns 33.
        return (int) Math.floor(this.workDone / (float) this.totalWork * 100.0);
    }

    @Override
    public String getStatusMessage() {
        return this.message;
    }

    @Override
    public List<StatusMessage> listStatusMessages() {
        // Returns a new list, so a caller can change it without touching the monitor's messages.
        return new ArrayList<>(this.statusMessages);
    }

    @Override
    public void setStatusAndProgressListener(TaskStatusAndProgressListener listener) {
        // Passing null unregisters the listener by putting back the no-op one.
        if (listener == null) {
            listener = new NullAsyncTaskStatusAndProgressListener();
        }
        this.listener = listener;
    }

    private class NullAsyncTaskStatusAndProgressListener implements TaskStatusAndProgressListener {

        @Override
        public void statusAndProgressUpdated(String status, int progress) {
        }

    }

}
