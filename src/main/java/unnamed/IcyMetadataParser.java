/*
 * Decodes a metadata block as text, trying UTF-8 first and falling back to Latin-1, then scans it
 * with metadataPattern for key/value pairs and keeps the stream title and stream URL. The block's
 * bytes are copied into the result in every returning case, so callers get the raw data even when
 * decoding fails or no known key is found.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataParser extends MetadataParser {
    public static final Pattern metadataPattern = Pattern.compile("", 32);
    /**
     * Decoders are per-instance state and are reset after every attempt, so the next parse starts
     * from a clean decoder.
     */
    public final CharsetDecoder latin1Decoder = StandardCharsets.ISO_8859_1.newDecoder();
    public final CharsetDecoder utf8Decoder = StandardCharsets.UTF_8.newDecoder();

    @Override // unnamed.MetadataParser
    public final ParseResult parse(Header header, ByteBuffer block) {
        String content;
        CharsetDecoder latin1Decoder2 = this.latin1Decoder;
        CharsetDecoder utf8Decoder2 = this.utf8Decoder;
        try {
            content = utf8Decoder2.decode(block).toString();
            utf8Decoder2.reset();
            // Rewinding restores position zero, which both the fallback decode and the raw-byte
            // copy below depend on.
            block.rewind();
        } catch (CharacterCodingException e) {
            utf8Decoder2.reset();
            block.rewind();
            try {
                content = latin1Decoder2.decode(block).toString();
                latin1Decoder2.reset();
                block.rewind();
            } catch (CharacterCodingException e2) {
                latin1Decoder2.reset();
                block.rewind();
                content = null;
            } catch (Throwable th) {
                latin1Decoder2.reset();
                block.rewind();
                throw th;
            }
        } catch (Throwable th2) {
            utf8Decoder2.reset();
            block.rewind();
            throw th2;
        }
        // Copies from position 0 up to the limit, because each path that reaches here has rewound
        // the buffer.
        byte[] rawData = new byte[block.limit()];
        block.get(rawData);
        if (content == null) {
            return new ParseResult(new StreamMetadata(null, null, rawData));
        }
        Matcher matcher = metadataPattern.matcher(content);
        String title = null;
        String url = null;
        int lastEnd = 0;
        while (matcher.find(lastEnd)) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if (key != null) {
                String normalizedKey = QueryHelper.toLowerAscii(key);
                // Keys are lower-cased first, so StreamTitle and STREAMTITLE both match; a later
                // match overwrites an earlier one, and other keys are skipped.
                if (!normalizedKey.equals("streamurl")) {
                    if (normalizedKey.equals("streamtitle")) {
                        title = value;
                    }
                } else {
                    url = value;
                }
            }
            lastEnd = matcher.end();
        }
        return new ParseResult(new StreamMetadata(title, url, rawData));
    }
}
