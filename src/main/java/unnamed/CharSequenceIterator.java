/*
 * Walks a CharSequence from index 0, returning one char per nextChar call.
 */
package unnamed;

import kotlin.collections.CharIterator;

/**
 * The iterator over a CharSequence's chars that kotlin's CharSequence.iterator() returns.
 */
public final class CharSequenceIterator extends CharIterator {
    private final CharSequence text;
    private int index;

    public CharSequenceIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public char nextChar() {
        return text.charAt(index++);
    }

    @Override
    public boolean hasNext() {
        // length() is read on every call, so a sequence whose length changes during iteration
        // moves the end point.
        return index < text.length();
    }
}
