// Stand-in for Media3's androidx.media3.extractor.TrackOutput: receives sample bytes, then the sample's time and size.
package unnamed;

public interface SampleOutput {

    /**
     * Length comes first here; TrackOutput takes the data, then the length.
     */
    void sampleData(int length, ParsableBuffer data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
