package app.model.dto;

/**
 * Field-less event that BaseActivity subscribes to.
 */
public final class EmptyModelD {
}
