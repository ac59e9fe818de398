package e.r.registry;

import android.content.Context;

/**
 * A component's entry object, handed out by Component.instance(); the application inits each one
 * at its start, in dependency order.
 */
public interface ComponentConfig {
    default void init(Context context) {
    }
}
