/*
 * Groups arrays of permission names; Storage holds the two external-storage permissions, one to
 * read and one to write.
 */
package app.permission;

public final class Permissions {

	public static final class Storage {
		public static final String[] storagePermissions = {
			"android.permission.READ_EXTERNAL_STORAGE",
			"android.permission.WRITE_EXTERNAL_STORAGE"
		};
	}
}
