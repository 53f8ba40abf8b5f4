// Stands in for OkHttp's Protocol under the name the files use; name is the ALPN name.
package unnamed;

public final class HttpProtocol {
    /**
     * OkHttp's Protocol also has HTTP_2 and others.
     */
    public static final HttpProtocol HTTP_1_0 = new HttpProtocol("http/1.0");
    public static final HttpProtocol HTTP_1_1 = new HttpProtocol("http/1.1");

    public final String name;

    private HttpProtocol(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
