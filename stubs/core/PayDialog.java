// Stand-in for the analytics SDK's tracked event (a tracking service, not rebuilt): its name, page,
// properties and JSON payload, kept in memory; nothing is sent. The app reads a pending one back as
// payment.PayCallback and finish()es it once the purchase is confirmed.
package core;

import payment.PayCallback;

public class PayDialog implements PayCallback {
    public final String name;
    public final String page;
    public final EventProperties properties;
    public String payload;
    public boolean finished;

    public PayDialog(String name, String page, EventProperties properties) {
        this.name = name;
        this.page = page;
        this.properties = properties;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    @Override
    public void finish() {
        finished = true;
    }
}
