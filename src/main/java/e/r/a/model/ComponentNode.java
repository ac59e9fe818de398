/*
 * Graph node holding a component, its child and dependent node lists, a depth and an in-degree
 * count, with both counts starting at zero.
 */
package e.r.a.model;

import e.r.registry.Component;

import java.util.ArrayList;
import java.util.List;

public class ComponentNode {
    public Component component;
    public List<ComponentNode> children = new ArrayList<>(2);
    public int depth = 0;
    public List<ComponentNode> dependents = new ArrayList<>();
    public int inDegree = 0;
}
