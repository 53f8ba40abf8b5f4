/*
 * A keyboard key defined by a content lambda and a KeyAction.
 */
package unnamed;

import java.util.Objects;

/**
 * A keyboard key drawn by its own composable content; mapper says what pressing it does.
 */
public final class ContentKey extends KeyboardItem {
    public final ComposableLambda content;
    public final KeyAction mapper;

    public ContentKey(ComposableLambda content, KeyAction mapper) {
        this.content = content;
        this.mapper = mapper;
    }

    @Override
    public boolean equals(Object other) {
        // content is compared by identity and mapper by equals, so two keys are equal only when
        // they share the same lambda instance.
        return other instanceof ContentKey && ((ContentKey) other).content == content && ((ContentKey) other).mapper.equals(mapper);
    }

    @Override
    public int hashCode() {
        return Objects.hash(content, mapper);
    }

    @Override
    public String toString() {
        // toString shows only the mapper.
        return "Content(mapper=" + mapper + ")";
    }
}
