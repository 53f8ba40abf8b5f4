/*
 * Contract for a result that reports success and carries a payload and a list of items.
 */
package unnamed;

import java.util.List;

public interface HttpResult {
    public abstract boolean isSuccessful();

    public abstract Payload getPayload();

    public abstract List getItems();
}
