package unnamed;

/**
 * The payload an HttpResult carries.
 */
public interface Payload {
}
