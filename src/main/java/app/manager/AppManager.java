/*
 * A subclass with no members of its own; the private constructor prevents instances being made
 * from outside.
 */
package app.manager;

import common.ActivityStack;

/** The activity stack under the name LogoutClickListener uses; all of it is common.ActivityStack. */
public class AppManager extends ActivityStack {
    private AppManager() {
    }
}
