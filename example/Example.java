// Runs the monitor as the plugin's task would, from the project's root after the build:
// java -cp target/classes example/Example.java Home "" Setup
import com.atlassian.sal.api.message.ResourceBundleI18nResolver;
import com.k15t.scroll.acrolinx.services.task.scm.DefaultTaskProgressMonitor;
import com.k15t.scroll.acrolinx.services.task.scm.StatusMessage;
import com.k15t.scroll.acrolinx.services.task.scm.TaskProgressMonitor;

import java.io.FileReader;
import java.util.PropertyResourceBundle;

/**
 * Drives a DefaultTaskProgressMonitor over the command-line arguments, one unit of work per
 * argument, printing each listener update and then every recorded message with its severity.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // The properties file is opened by a path relative to the working directory, so the run
        // must start from the project root.
        TaskProgressMonitor monitor = new DefaultTaskProgressMonitor(new ResourceBundleI18nResolver(
                new PropertyResourceBundle(new FileReader("example/i18n.properties"))));
        monitor.setStatusAndProgressListener((status, progress) -> System.out.println(progress + "% " + status));
        monitor.setTotalWork(args.length);
        for (int i = 0; i < args.length; i++) {
            monitor.setStatusMessage("status", args[i]);
            monitor.addWorkDone(1);
            // An empty argument becomes a warning carrying its 1-based position, so the sample's
            // middle "" gives 2; any other argument is recorded as info.
            if (args[i].isEmpty()) {
                monitor.warn("warning", i + 1);
            } else {
                monitor.info("info", args[i]);
            }
        }
        for (StatusMessage statusMessage : monitor.listStatusMessages()) {
            System.out.println(statusMessage.getSeverity() + ": " + statusMessage.getMessage());
        }
    }

}
