/*
 * Decodes one 32-bit MPEG audio frame header into public fields. parseHeader checks the sync bits
 * and rejects reserved codes, returning false before any field is written. It then looks up the
 * bitrate and sample rate in ItemMapper tables and derives the samples per frame and the frame
 * length in bytes.
 */
package unnamed;

import java.io.Serializable;

public final class FrameHeader {
    /**
     * Raw version code from header bits 19-20: 3 for MPEG-1, 2 for MPEG-2 and 0 for MPEG-2.5.
     */
    public int version;

    public Serializable layer;

    public int bitrate;

    public int sampleRate;

    public int channels;
    // Calculated frame size.
    public int frameSize;

    public int samplesPerFrame;

    public boolean parseHeader(int header) {
        // All eleven frame-sync bits at the top must be set, or the word is not a header.
        if ((header & 0xFFE00000) != 0xFFE00000) {
            return false;
        }
        int mpeg25 = (header >>> 19) & 3;
        if (mpeg25 == 0x01) {
            return false;
        }
        final int layerCode = (header >>> 17) & 3;
        if (layerCode == 0x00) {
            return false;
        }

        int bitrateCode = (header >>> 12) & 0xF;
        if (bitrateCode == 0x00 || bitrateCode == 0x0F) {

            return false;
        }
        int sampleRateCode = (header >>> 10) & 3;
        if (sampleRateCode == 3) {
            return false;
        }
        version = mpeg25;
        // Layer code 3 maps to index 0, code 2 to index 1 and code 1 to index 2.
        layer = ItemMapper.LAYERS[3 - layerCode];

        sampleRate = ItemMapper.SAMPLE_RATES[sampleRateCode];
        // The table rates are MPEG-1 rates, so MPEG-2 halves them and MPEG-2.5 quarters them; a
        // table rate of 44100 becomes 22050 or 11025.
        if (mpeg25 == 2)
        {
            sampleRate /= 2;
        } else if (mpeg25 == 0) {
            sampleRate /= 4;
        }

        int padding = (header >>> 9) & 1;

        switch (layerCode) {
            case 3:
                samplesPerFrame = 384;
                break;
            case 2:
                samplesPerFrame = 1152;
                break;
            case 1:
                samplesPerFrame = (mpeg25 == 3) ? 1152 : 576;
                break;
            default:
                Logger.warn();
                return false;
        }
        if (layerCode == 3) {
            if (mpeg25 == 3) {
                bitrate = ItemMapper.BITRATES_MPEG1_LAYER1[bitrateCode - 1];
            } else {
                bitrate = ItemMapper.BITRATES_MPEG2_LAYER1[bitrateCode - 1];
            }
            frameSize = ((12 * bitrate / sampleRate + padding) * 4);
        } else {
            int tmp;
            if (mpeg25 == 3) {
                if (layerCode == 2) {
                    bitrate = ItemMapper.BITRATES_MPEG1_LAYER2[bitrateCode - 1];
                } else {
                    bitrate = ItemMapper.BITRATES_MPEG1_LAYER3[bitrateCode - 1];
                }
                // For example, a bitrate of 128000 at 44100 gives 144*128000/44100 = 417 bytes
                // with integer division, plus one when padded.
                frameSize = 144 * bitrate / sampleRate + padding;
            } else {
                tmp = 144;
                if (layerCode == 1) {
                    // MPEG-2 and 2.5 Layer III frames hold 576 samples instead of 1152, so the
                    // factor is halved.
                    tmp = 72;
                }

                bitrate = ItemMapper.BITRATES_MPEG2_LAYER23[bitrateCode - 1];
                frameSize = tmp * bitrate / sampleRate + padding;
            }
        }

        int modeBits = (header >> 6) & 3;

        // Channel mode 3 is single channel, and the other modes carry two.
        channels = (modeBits == 3) ? 1 : 2;
        return true;

    }
}
