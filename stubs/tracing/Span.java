// Stand-in for the analytics SDK's span (the running unit of work) as StartupTask names it.
package tracing;

public class Span {
    public final String name;
    public final String operation;

    public Span(String name, String operation) {
        this.name = name;
        this.operation = operation;
    }
}
