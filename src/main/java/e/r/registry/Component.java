/*
 * Describes a component by its name, a config instance and the names of its dependencies.
 */
package e.r.registry;

public interface Component {
    ComponentConfig instance();

    String getName();

    String[] dependencies();
}
