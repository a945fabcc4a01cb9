// Stand-in for the analytics SDK's transaction (a reported custom event) as StartupTask names it:
// on finish the event is written to the log instead of being uploaded.
package tracing;

import android.util.Log;

public class Transaction extends Span {
    public final EventParams params;
    public String body;
    public boolean finished;

    public Transaction(String name, String operation, EventParams params) {
        super(name, operation);
        this.params = params != null ? params : new EventParams();
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void finish() {
        if (finished) {
            return;
        }
        finished = true;
        if (Tracer.spans.get() == this) {
            Tracer.spans.remove();
        }
        Log.i("Tracer", name + "/" + operation + " " + params.values + " " + body);
    }
}
