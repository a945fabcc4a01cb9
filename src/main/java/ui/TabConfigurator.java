/*
 * Constructor-only alias: both arguments go unchanged to app.ui.TabConfigurator.
 */
package ui;

/** The custom tab's tab views under the name CustomFragment uses; it is app.ui.TabConfigurator. */
public final class TabConfigurator extends app.ui.TabConfigurator {

    public TabConfigurator(int kind, Object target) {
        super(kind, target);
    }
}
