package e.r.registry;

/**
 * A component's entry object, handed out by Component.instance().
 */
public interface ComponentConfig {
}
