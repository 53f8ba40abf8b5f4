/*
 * Stores distinct long keys in an open-addressing table with one control byte per slot, read eight
 * at a time from long words. A control byte with its top bit clear marks a full slot and is
 * matched against the low seven bits of the key's mixed hash. Free slots hold 0x80, and one 0xFF
 * byte just past the last slot stops scans. contains and findEmptySlot probe eight-slot windows
 * with growing jumps. resize allocates both arrays. equals, hashCode and toString walk the control
 * words and visit only full slots.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashSet {

    /**
     * Slot i's control byte sits at bits (i & 7) * 8 of word i >> 3. resize allocates at least one
     * word beyond the last slot, so a window starting near the end can always read the following
     * word.
     */
    public long[] controlBytes = HashTables.EMPTY_GROUP;
    /**
     * Keys are indexed like control bytes; an entry means something only where its control byte is
     * below 128.
     */
    public long[] slots = EmptyArrays.LONGS;
    /**
     * Set by resize to the slot count and ANDed with probe positions to wrap them back into the
     * table.
     */
    public int bucketMask;
    public int size;
    /**
     * Set by resize to HashTables.maxLoad(bucketMask) minus size.
     */
    public int growthLeft;

    /**
     * A negative capacity is passed to CoroutineErrors.illegalArgument. Otherwise
     * HashTables.capacityFor turns the request into a table size before resize.
     */
    public LongHashSet(int capacity) {
        if (capacity < 0) {
            CoroutineErrors.illegalArgument("Capacity must be a positive value.");
            throw null;
        }

        int initialCapacity = HashTables.capacityFor(capacity);
        resize(initialCapacity);
    }

    public final boolean contains(long key) {
        // Folds the 64-bit key to 32 bits as Long.hashCode does, multiplies it, then XORs in a
        // 16-bit left shift so high-bit differences reach the low bits.
        int hash = (int) (key ^ key >>> 32) * -862048943;
        int hashBits = hash ^ hash << 16;
        // The low seven bits form the tag stored in control bytes, and the remaining bits, masked,
        // pick the first slot to probe.
        int expected = hashBits & 0x7f;
        int bucket = hashBits >>> 7 & this.bucketMask;
        int jump = 0;

        while (true) {
            // Builds an eight-lane window starting at bucket from two adjacent words. For bucket
            // 13, offset is 40: the window holds lanes 13 to 15 in its low three bytes, and the
            // next word shifted left by 24 fills bytes 3 to 7.
            long word = this.controlBytes[bucket >> 3];
            int offset = (bucket & 7) << 3;
            long window = word >>> offset;

            // The mask -(offset) >> 63 is 0 when offset is 0 and all ones otherwise. Java shifts a
            // long by 64 as by 0, so without the mask an aligned window would OR in the whole next
            // word.
            long shift = (this.controlBytes[(bucket >> 3) + 1] << (64 - offset)) & -((long) offset) >> 63;
            long combined = window | shift;
            // 72340172838076673 is 0x0101010101010101, so the multiply copies the tag into every
            // byte; after the XOR, lanes holding the tag become zero bytes.
            long laneCompare = combined ^ ((long) expected * 72340172838076673L);
            // Flags each zero byte of laneCompare in bit 7 of its lane. A lane can be flagged
            // wrongly, which is why the stored key is compared below.
            long match = (laneCompare - 72340172838076673L) & ~laneCompare & 0x8080808080808080L;

            while (true) {
                if (match != 0L) {
                    // Trailing zeros divided by 8 give the lane number, which is added to bucket
                    // and wrapped by the mask.
                    int found = (bucket + (Long.numberOfTrailingZeros(match) >> 3)) & this.bucketMask;
                    if (this.slots[found] == key) {
                        // A masked index is never negative, so a key match returns true.
                        return found >= 0;
                    }
                    // Clears the lowest flag bit so the next candidate lane is tried.
                    match &= match - 1L;
                } else {
                    // Flags lanes with bit 7 set and bit 1 clear: 0x80 qualifies and 0xFF does
                    // not. An insert would have used such a free lane, so finding one proves the
                    // key is absent; with none, probing moves on.
                    if ((combined & ~(combined << 6) & 0x8080808080808080L) == 0L) {
                        // The jump grows by 8 each round, so probes start 8, 24, 48 slots past the
                        // first position, wrapping through the mask.
                        jump += 8;
                        bucket = (bucket + jump) & this.bucketMask;
                        break;
                    }
                    return false;
                }
            }
        }
    }

    /**
     * hash is masked straight into a start slot, so the caller must pass the position bits, not
     * the tag. Probing relies on at least one free lane existing in the table.
     */
    public final int findEmptySlot(int hash) {
        int bucket = hash & this.bucketMask;
        int jump = 0;

        while (true) {
            long word = this.controlBytes[bucket >> 3];
            int offset = (bucket & 7) << 3;
            long window = word >>> offset;
            long shift = (this.controlBytes[(bucket >> 3) + 1] << (64 - offset)) & -((long) offset) >> 63;
            long combined = window | shift;
            // Flags lanes with bit 7 set and bit 0 clear; 0x80 qualifies, while the 0xFF end
            // marker does not, so it is never handed out as a slot.
            long empty = combined & ~(combined << 7) & 0x8080808080808080L;

            if (empty != 0L) {
                return (bucket + (Long.numberOfTrailingZeros(empty) >> 3)) & this.bucketMask;
            }

            jump += 8;
            bucket = (bucket + jump) & this.bucketMask;
        }
    }

    public final void resize(int capacity) {
        // Positive requests go through HashTables.normalizeCapacity and are raised to at least 7;
        // zero or less selects the shared empty group.
        if (capacity > 0) {
            capacity = Math.max(7, HashTables.normalizeCapacity(capacity));
        } else {
            capacity = 0;
        }
        this.bucketMask = capacity;

        long[] controlBytes2;
        if (capacity == 0) {
            controlBytes2 = HashTables.EMPTY_GROUP;
        } else {
            // Rounds capacity + 8 bytes up to whole words: capacity 7 gives (7 + 15) & ~7 = 16,
            // then 16 >> 3 = 2 words. The extra byte room lets any eight-lane window read a
            // following word.
            int size2 = (((capacity + 8) + 7) & ~7) >> 3;
            controlBytes2 = new long[size2];
            // -9187201950435737472 is 0x8080808080808080, so every control byte starts as the free
            // marker 0x80.
            Arrays.fill(controlBytes2, 0, size2, -9187201950435737472L);
        }
        this.controlBytes = controlBytes2;

        int groupIndex = capacity >> 3;
        int laneShift = (capacity & 7) << 3;
        // Writes 0xFF into lane capacity, the first byte past the last slot. With capacity 7, that
        // is word 0 at shift 56.
        this.controlBytes[groupIndex] = this.controlBytes[groupIndex] & ~(255L << laneShift) | 255L << laneShift;
        this.growthLeft = HashTables.maxLoad(this.bucketMask) - this.size;
        // A fresh key array sized to the slot count, indexed like the control bytes.
        this.slots = new long[capacity];
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof LongHashSet)) {
            return false;
        } else {
            LongHashSet otherSet = (LongHashSet) other;
            // With distinct keys, equal sizes plus every own key found in the other set is enough
            // for equality.
            if (otherSet.size != this.size) {
                return false;
            } else {
                long[] keys = this.slots;
                long[] control = this.controlBytes;
                // groups is the index of the last word that holds slots; the final word only
                // serves the window reads.
                int groups = control.length - 2;

                if (groups >= 0) {
                    int groupIndex = 0;
                    while (true) {
                        long group = control[groupIndex];
                        // The masked value equals 0x8080808080808080 only when every lane has bit
                        // 7 set and bit 0 clear, so all-free words are skipped.
                        if ((group & ((~group << 7) & 0x8080808080808080L)) != -9187201950435737472L) {
                            // Reads 8 lanes per word but only 7 in the last scanned word. With
                            // capacity 7, that is lanes 0 to 6, leaving out the end marker in lane
                            // 7.
                            int laneCount = 8 - (~(groupIndex - groups) >>> 31);
                            for (int lane = 0; lane < laneCount; lane++) {
                                // Control bytes below 128 mark full slots; lane * 8 + groupIndex *
                                // 8 locates the key.
                                if ((group & 0xFFL) < 128L) {
                                    long key = keys[(groupIndex << 3) + lane];
                                    if (!otherSet.contains(key)) {
                                        return false;
                                    }
                                }
                                group >>= 8;
                            }
                            if (laneCount != 8) {
                                return true;
                            }
                        }
                        if (groupIndex == groups) {
                            return true;
                        }
                        groupIndex++;
                    }
                } else {
                    return true;
                }
            }
        }
    }

    public final int hashCode() {
        // Sums each key's Long.hashCode value. The sum is independent of order, so equal sets hash
        // alike whatever their layout, and an empty set gives 0.
        int hash = 0;
        long[] keys = this.slots;
        long[] control = this.controlBytes;
        int groups = control.length - 2;

        if (groups >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = control[groupIndex];
                if ((group & ((~group << 7) & 0x8080808080808080L)) != -9187201950435737472L) {
                    int laneCount = 8 - (~(groupIndex - groups) >>> 31);
                    for (int lane = 0; lane < laneCount; lane++) {
                        if ((group & 0xFFL) < 128L) {
                            long key = keys[(groupIndex << 3) + lane];
                            hash += (int) (key ^ key >>> 32);
                        }
                        group >>= 8;
                    }
                    if (laneCount != 8) {
                        break;
                    }
                }
                if (groupIndex == groups) {
                    break;
                }
                groupIndex++;
            }
        }
        return hash;
    }

    public final String toString() {
        // Lists keys in slot order, not insertion order, as "[3, 8]"; an empty set prints "[]".
        StringBuilder builder = new StringBuilder();
        builder.append((CharSequence) "[");
        long[] keys = this.slots;
        long[] control = this.controlBytes;
        int groups = control.length - 2;
        int total = 0;

        if (groups >= 0) {
            int groupIndex = 0;
            while (true) {
                long group = control[groupIndex];
                if ((group & ((~group << 7) & 0x8080808080808080L)) != -9187201950435737472L) {
                    int laneCount = 8 - (~(groupIndex - groups) >>> 31);
                    for (int lane = 0; lane < laneCount; lane++) {
                        if ((group & 0xFFL) < 128L) {
                            long key = keys[(groupIndex << 3) + lane];
                            if (total == -1) {
                                builder.append((CharSequence) "...");
                                return builder.toString();
                            }
                            if (total != 0) {
                                builder.append((CharSequence) ", ");
                            }
                            builder.append(key);
                            total++;
                        }
                        group >>= 8;
                    }
                    if (laneCount != 8) {
                        break;
                    }
                }
                if (groupIndex == groups) {
                    break;
                }
                groupIndex++;
            }
        }

        builder.append((CharSequence) "]");
        return builder.toString();
    }
}
