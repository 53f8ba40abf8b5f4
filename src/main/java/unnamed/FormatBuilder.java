/*
 * Mutable builder of media format attributes held in public fields. The no-arg constructor marks
 * most numeric fields unknown with -1 or -1.0F, sets `subsampleOffsetUs` to `Long.MAX_VALUE`,
 * `widthHeightRatio` to 1.0, `cueBehavior` to 1 and `labels` to an empty list. The int-marker
 * constructor skips all of that, leaving Java defaults of 0, null and false.
 */
package unnamed;

import java.util.List;

public final class FormatBuilder {
	public int encoderDelay;
	public boolean forced;
	public byte[] projectionData;
	public CryptoConfig cryptoObject;
	public int encoderPadding;
	public int rotationDegrees;
	public String id;
	public String label;
	public String language;
	public int selectionFlags;
	public int roleFlags;
	public String containerMimeType;
	public ParseResult metadata;
	public String sampleMimeType;
	public String codecs;
	public String codecInfo;
	public List initializationData;
	public ProgramStatus drmInitData;
	public boolean hasPreroll;
	public ImmutableList labels;
	public float frameRate;
	public int bitrate;
	public int peakBitrate;
	public int maxInputSize;
	public int maxReorderSamples;
	public long subsampleOffsetUs;
	public int width;
	public int height;
	public int stereoMode;
	public int colorSpace;
	public int colorRange;
	public float pixelAspectRatio;
	public float widthHeightRatio;
	public int channelCount;
	public int sampleRate;
	public int pcmEncoding;
	public int colorTransfer;
	public int maxSubLayers;
	public int accessibilityChannel;
	public int tileColumns;
	public int cueBehavior;
	public int tileRows;
	public int gaplessChannels;
	public int flags;
	public int containerFlags;

	public FormatBuilder() {
		java.util.ListIterator emptyIterator = ImmutableList.emptyIterator;
		this.labels = ImmutableList.EMPTY;
		this.frameRate = -1.0F;
		this.bitrate = -1;
		this.peakBitrate = -1;
		this.maxInputSize = -1;
		this.maxReorderSamples = -1;
		this.subsampleOffsetUs = Long.MAX_VALUE;
		this.width = -1;
		this.height = -1;
		this.stereoMode = -1;
		this.colorSpace = -1;
		this.colorRange = -1;
		this.pixelAspectRatio = -1.0F;
		this.widthHeightRatio = 1.0F;
		this.channelCount = -1;
		this.sampleRate = -1;
		this.pcmEncoding = -1;
		this.colorTransfer = -1;
		this.maxSubLayers = -1;
		this.accessibilityChannel = -1;
		this.tileColumns = -1;
		this.cueBehavior = 1;
		this.tileRows = -1;
		this.gaplessChannels = -1;
		this.flags = 0;
		this.containerFlags = 0;
	}

	/**
	 * Accepts -1 as unset or any positive ratio; 0, other negatives and NaN fail, since NaN equals
	 * nothing and is not greater than 0.
	 */
	public final void setPixelAspectRatio(float ratio) {
		boolean valid;
		if (ratio == -1.0F || ratio > 0.0F) {
			valid = true;
		} else {
			valid = false;
		}

		ArgumentChecks.checkArgument(valid);
		this.pixelAspectRatio = ratio;
	}

	/**
	 * `marker` is ignored; the fields keep zero, null and false values.
	 */
	public FormatBuilder(int marker) {
	}
}
