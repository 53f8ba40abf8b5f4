/*
 * Exception whose message is the header, plus a newline and the body only when the body is
 * non-null and not blank.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class DetailedException extends MessageException {
    public DetailedException(String header, String body) {
        super(header.concat(body != null && !StringsKt.isBlank(body) ? "\n".concat(body) : ""));
    }
}
