// Stand-in for Media3's androidx.media3.datasource.RawResourceDataSource.RawResourceDataSourceException: a DataSourceException of that source.
package unnamed;

public final class RawResourceSourceException extends ExceptionBase {

    public RawResourceSourceException(Exception cause, int reason) {
        super(cause, reason);
    }
}
