/*
 * Models a navigation scene, identified by an arbitrary key, that displays one entry and carries
 * the entries before it as previous entries. The constructor wraps the entry as the entries list
 * and builds the content holder once, from a SwitchingLambda that receives this scene. Metadata is
 * read from the first of the entries. equals, hashCode and toString cover key, entry,
 * previousEntries and entries.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

/**
 * Scene that shows a single entry, keeping the entries before it as previous entries.
 */
public final class SinglePaneScene implements PaneScene {
    public final List<KeyedEntry> entries;
    public final KeyedEntry entry;
    public final Object key;
    public final List<KeyedEntry> previousEntries;
    public final ContentLambda stateHolder;

    public SinglePaneScene(Object key, KeyedEntry keyedentry, List<KeyedEntry> previousEntries) {
        this.key = key;
        this.entry = keyedentry;
        this.previousEntries = previousEntries;
        // entries is built from the single shown entry only; the back-stack entries stay in
        // previousEntries and are not merged in.
        this.entries = BitmapUtils.listOf(keyedentry);
        SwitchingLambda content = new SwitchingLambda(17, this);
        // Created once in the constructor, so getContent returns the same holder object on every
        // call for this scene.
        this.stateHolder = new ContentLambda(-322904035, true, content);
    }

    @Override
    public List getEntries() {
        return this.entries;
    }

    @Override
    public Map getMetadata() {
        // The first of entries is this scene's own entry, so the metadata is that entry's map; if
        // there is no entry or its map is null, the empty mapping is returned instead of null.
        KeyedEntry keyedEntry = (KeyedEntry) CollectionsKtExt.firstOrNull(getEntries());
        Map map = keyedEntry != null ? keyedEntry.metadata : null;
        return map == null ? EmptyMapping.INSTANCE : map;
    }

    @Override
    public List getPreviousEntries() {
        return this.previousEntries;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || SinglePaneScene.class != other.getClass()) {
            return false;
        }
        SinglePaneScene s = (SinglePaneScene) other;
        return Intrinsics.areEqual(this.key, s.key)
                && Intrinsics.areEqual(this.entry, s.entry)
                && this.previousEntries.equals(s.previousEntries)
                && Intrinsics.areEqual(this.entries, s.entries);
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    public int hashCode() {
        // Calls hashCode directly on key and entry, so both must be non-null when the scene is
        // hashed, while equals compares them through areEqual.
        int result = this.key.hashCode() * 31;
        result = this.entry.hashCode() * 31 + result;
        result = this.previousEntries.hashCode() * 31 + result;
        return this.entries.hashCode() * 31 + result;
    }

    @Override
    public ContentLambda getContent() {
        return this.stateHolder;
    }

    public String toString() {
        return "SinglePaneScene(key="
                + this.key
                + ", entry="
                + this.entry
                + ", previousEntries="
                + this.previousEntries
                + ", entries="
                + this.entries
                + ")";
    }
}
