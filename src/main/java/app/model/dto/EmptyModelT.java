package app.model.dto;

/**
 * Field-less event posted by the pay result screen when the user goes on to the order.
 */
public final class EmptyModelT<T> {
}
