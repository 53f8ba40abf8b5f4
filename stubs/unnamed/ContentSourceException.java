// Stand-in for Media3's androidx.media3.datasource.ContentDataSource.ContentDataSourceException: a DataSourceException of that source.
package unnamed;

public final class ContentSourceException extends ExceptionBase {

    public ContentSourceException(Exception cause, int reason) {
        super(cause, reason);
    }
}
