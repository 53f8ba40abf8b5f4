// Stands in for Coil's request data (the model a fetcher is asked about).
package unnamed;

public final class ModelRequest {
    public final Object data;

    public ModelRequest(Object data) {
        this.data = data;
    }
}
