/*
 * Static registry of components that is filled once when the class loads; the initialized and
 * debug flags both start false.
 */
package e.r.registry;

import app.library.LibraryConfig;
import app.message.MessageConfig;

import java.util.ArrayList;
import java.util.List;

public class ComponentRegistry {
    public static List<Component> components = new ArrayList<>();
    public static boolean initialized = false;
    public static boolean debug = false;

    static {
        // Entries are added in this order, library config before message config, and iteration
        // over the list sees them in that order.
        LibraryConfig config = new LibraryConfig();
        components.add(config);
        components.add(new MessageConfig());
    }
}
