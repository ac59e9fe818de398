package e.r.registry;

/**
 * Element type of ComponentRegistry.components and the payload of each ComponentNode.
 */
public interface Component {
    ComponentConfig getConfig();

    String getName();

    String[] getDependencies();
}
