/*
 * Receives header name-value pairs one at a time and adds each to an HttpURLConnection.
 * Content-Length is left out when skipContentLength is set.
 */
package unnamed;

import kotlin.Unit;
import java.net.HttpURLConnection;

/**
 * Copies headers to HttpURLConnection, with optional Content-Length skip
 */
public final class HeaderSetter implements CompiledLambda2 {

    public final boolean skipContentLength;
    public final HttpURLConnection connection;

    public HeaderSetter(boolean skipContentLength, HttpURLConnection connection) {
        this.skipContentLength = skipContentLength;
        this.connection = connection;
    }

    @Override
    public final Object j(Object o, Object o1) {
        String name = (String) o;
        String value = (String) o1;
        // Null names or values throw here, before the connection is touched.
        name.getClass();
        value.getClass();

        // The match is case-sensitive, so a lowercase content-length is still added.
        // addRequestProperty appends, so a repeated name keeps every value.
        boolean isContentLength = this.skipContentLength && name.equals("Content-Length");
        if (!isContentLength) {
            this.connection.addRequestProperty(name, value);
        }

        return Unit.INSTANCE;
    }
}
