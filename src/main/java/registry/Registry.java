/*
 * An eagerly created singleton that holds one mutable list.
 */
package registry;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide list that MainApplication.initLibraries adds an entry to on each set-up.
 */
public final class Registry {
    public static final Registry INSTANCE = new Registry();

    /**
     * Grows by one item on each set-up; nothing here removes items.
     */
    public final List<RegistryItem> items = new ArrayList<>();
}
