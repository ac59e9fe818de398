/*
 * Empty abstract base class that declares no fields or methods of its own.
 */
package app.base.view;

public abstract class BaseModel {
}
