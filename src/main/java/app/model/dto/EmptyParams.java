package app.model.dto;

/**
 * Class without fields or methods; its instances carry no values.
 */
public final class EmptyParams {
}
