/*
 * Empty subclass whose private constructor stops instances; its statics come from
 * util.PermissionStore.
 */
package store;

/** Permission labels under another name; all of it is util.PermissionStore. */
public class PermissionStore extends util.PermissionStore {
    private PermissionStore() {
    }
}
