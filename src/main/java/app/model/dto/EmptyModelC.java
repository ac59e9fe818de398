package app.model.dto;

/**
 * Field-less event: a textile-circle post was published, so the open post lists reload.
 */
public final class EmptyModelC {
}
