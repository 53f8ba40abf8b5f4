// Stand-in for Media3's androidx.media3.datasource.HttpDataSource.HttpDataSourceException: a DataSourceException of that source.
package unnamed;

public final class HttpSourceException extends ExceptionBase {

    public HttpSourceException(Exception cause, int reason) {
        super(cause, reason);
    }
}
