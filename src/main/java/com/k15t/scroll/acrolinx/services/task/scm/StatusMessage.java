/*
 * Immutable pairing of a Severity with a message text; both fields are final and set only by the
 * constructor.
 */
package com.k15t.scroll.acrolinx.services.task.scm;

public class StatusMessage {

    public enum Severity {
        Error, Warning, Info
    }

    private final Severity severity;
    private final String message;


    public StatusMessage(Severity severity, String message) {
        this.severity = severity;
        this.message = message;
    }

    public Severity getSeverity() {
        return this.severity;
    }

    public String getMessage() {
        return this.message;
    }

}
