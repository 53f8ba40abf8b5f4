// Stand-in for Media3's androidx.media3.datasource.TransferListener: told about a source's transfers.
package unnamed;

/**
 * Declares no methods, where Media3's TransferListener declares onTransferInitializing,
 * onTransferStart, onBytesTransferred and onTransferEnd.
 */
public interface TrackSelectorListener {
}
