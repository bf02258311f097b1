// Stand-in for a Firebase internal (not served here): hands a failure to the crash reporter.
package app.tasks;

public class ErrorHandler {
    public final Reporter reporter;

    public ErrorHandler(Reporter reporter) {
        this.reporter = reporter;
    }

    public interface Reporter {
        void report(Exception error);
    }
}
