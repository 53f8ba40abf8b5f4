// Stand-in for the persistent vector's trie iterator: walks the leaves of a trie of 32-slot arrays
// of the given height, keeping the path of arrays down to the current leaf.
package unnamed;

public final class TrieNodeIterator extends IndexedListIterator {
    public final int height;
    public final Object[] path;
    public boolean atRightEdge;

    public TrieNodeIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        this.height = height;
        this.path = new Object[height];
        this.atRightEdge = index == size;
        this.path[0] = root;
        fillPath(index, 1);
    }

    private void fillPath(int index, int startLevel) {
        int shift = (height - startLevel) * 5;
        for (int level = startLevel; level < height; level++) {
            path[level] = ((Object[]) path[level - 1])[(index >> shift) & 31];
            shift -= 5;
        }
    }

    private void fillPathIfNeeded(int segment) {
        int shift = 0;
        while (((index >> shift) & 31) == segment) {
            shift += 5;
        }
        if (shift > 0) {
            fillPath(index, height - shift / 5);
        }
    }

    private Object current() {
        return ((Object[]) path[height - 1])[index & 31];
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            IteratorErrors.noSuchElement();
        }
        Object result = current();
        index++;
        if (index == size) {
            atRightEdge = true;
            return result;
        }
        fillPathIfNeeded(0);
        return result;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            IteratorErrors.noSuchElement();
        }
        index--;
        if (atRightEdge) {
            atRightEdge = false;
            return current();
        }
        fillPathIfNeeded(31);
        return current();
    }
}
