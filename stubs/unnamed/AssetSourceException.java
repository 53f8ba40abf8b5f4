// Stand-in for Media3's androidx.media3.datasource.AssetDataSource.AssetDataSourceException: a DataSourceException of that source.
package unnamed;

public final class AssetSourceException extends ExceptionBase {

    public AssetSourceException(Exception cause, int reason) {
        super(cause, reason);
    }
}
