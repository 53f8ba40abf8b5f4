// Stand-in for Media3's androidx.media3.datasource.FileDataSource.FileDataSourceException: a DataSourceException of that source.
package unnamed;

public final class FileSourceException extends ExceptionBase {

    public FileSourceException(Exception cause, int reason) {
        super(cause, reason);
    }
}
