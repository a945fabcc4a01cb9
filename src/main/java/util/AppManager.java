/*
 * Empty subclass; the private constructor blocks instances, and the statics are inherited.
 */
package util;

import common.ActivityStack;

/** The activity stack under the name SplashActivity uses; all of it is common.ActivityStack. */
public class AppManager extends ActivityStack {
    private AppManager() {
    }
}
