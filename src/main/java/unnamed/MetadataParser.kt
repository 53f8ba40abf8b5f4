/*
 * Only the companion's parse(value) has a body. It splits a digit string into a leading channel
 * part and its last ten digits.
 */
package unnamed

import java.nio.ByteBuffer

/**
 * Merged parsers. parse(value) reads a guide programme's id: the channel id followed by the
 * programme's start as 10 digits of epoch seconds; anything else gives null. parse(header, block),
 * Media3's SimpleMetadataDecoder.decode, reads one metadata block (IcyMetadataParser).
 */
abstract class MetadataParser {
    /**
     * Subclasses supply the block decoding; the header and buffer come from the caller.
     */
    abstract fun parse(header: Header, block: ByteBuffer): ParseResult

    /** A programme id read apart: its channel ([region]) and its start. */
    class ProgrammeId(val region: Int, private val start: Long) {
        fun epochSeconds(): Long = start
    }

    companion object {
        fun parse(value: String): ProgrammeId? {
            // Requires at least 11 characters, all ASCII digits, so the channel part is never
            // empty. For example, "71234567890" passes, while "1234567890" or "7a1234567890" gives
            // null.
            if (value.length <= 10 || !value.all { it in '0'..'9' }) return null
            // A channel part too large for an Int, e.g. eleven leading digits, makes toIntOrNull
            // return null.
            val region = value.dropLast(10).toIntOrNull() ?: return null
            // Ten digits always fit a Long, so toLong cannot throw here.
            return ProgrammeId(region, value.takeLast(10).toLong())
        }
    }
}
