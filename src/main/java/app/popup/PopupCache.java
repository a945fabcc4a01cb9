/*
 * Holds one shared static HashMap with raw key and value types and no synchronization.
 */
package app.popup;

import java.util.HashMap;

public final class PopupCache {

    public static final HashMap cache = new HashMap();
}
