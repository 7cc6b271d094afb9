/*
 * Checks DefaultTaskProgressMonitor against the classpath bundle "i18n": recorded messages by
 * severity, status text from a resolved key, work capped at the total, and listener updates. JUnit
 * 4 creates a fresh instance, so a fresh monitor, per test.
 */
package com.k15t.scroll.acrolinx.services.task.scm;

import com.atlassian.sal.api.message.ResourceBundleI18nResolver;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import static org.junit.Assert.assertEquals;

public class DefaultTaskProgressMonitorTest {

    private final DefaultTaskProgressMonitor monitor =
            new DefaultTaskProgressMonitor(new ResourceBundleI18nResolver(ResourceBundle.getBundle("i18n")));


    @Test
    public void recordsMessagesWithTheirSeverity() {
        this.monitor.error("error", "Home", 42);
        this.monitor.warn("warning");
        this.monitor.info("info");
        List<String> listed = new ArrayList<>();
        for (StatusMessage statusMessage : this.monitor.listStatusMessages()) {
            listed.add(statusMessage.getSeverity() + ": " + statusMessage.getMessage());
        }
        // Sorting keeps the assertion independent of listing order.
        listed.sort(null);
        assertEquals(List.of("Error: Page Home failed: 42", "Info: Page exported", "Warning: Page skipped"), listed);
    }

    @Test
    public void keepsResolvedStatusWithParamAppended() {
        // The expected text shows the parameter appended directly, so its leading space is the
        // separator.
        this.monitor.setStatusMessage("status", " Home");
        assertEquals("Exporting Home", this.monitor.getStatusMessage());
    }

    @Test
    public void countsWorkUpToTheTotal() {
        this.monitor.addWorkDone(1);
        assertEquals(0, this.monitor.getProgress());
        // Work added before a total leaves progress 0, and 33 below means only the next unit
        // counts toward three.
        this.monitor.setTotalWork(3);
        this.monitor.addWorkDone(1);
        assertEquals(33, this.monitor.getProgress());
        // One plus 5 would pass the total of 3, so work stops at 3 and progress at 100.
        this.monitor.addWorkDone(5);
        assertEquals(3, this.monitor.getWorkDone());
        assertEquals(3, this.monitor.getTotalWork());
        assertEquals(100, this.monitor.getProgress());
    }

    @Test
    public void listenerHearsEveryChangeUntilUnregistered() {
        List<String> heard = new ArrayList<>();
        this.monitor.setStatusAndProgressListener((status, progress) -> heard.add(status + " " + progress));
        // Setting the total alone adds no entry; 1 of 2 units later gives 50.
        this.monitor.setTotalWork(2);
        this.monitor.setStatusMessage("status", " Home");
        this.monitor.addWorkDone(1);
        this.monitor.setStatusAndProgressListener(null);
        this.monitor.addWorkDone(1);
        assertEquals(List.of("Exporting Home 0", "Exporting Home 50"), heard);
    }

}
