/*
 * Presents several byte-array slices as one contiguous ByteString without copying them up front.
 * The directory maps a logical position to its segment and to the offset within that segment's
 * array. get, write, rangeEquals, digest and hashCode walk that mapping segment by segment. Most
 * other conversions first flatten the content with toByteArray into a plain ByteString and
 * delegate to it. The hash is computed on first use and cached in hashCode.
 */
package app.ui

import java.security.MessageDigest

class SegmentedByteString(
    /** Arrays holding the content; each one is read from the offset stored in [directory]. */
    @field:Transient val segments: Array<ByteArray>, /**
     * Holds the segment boundaries of this `ByteString`. Indexes `[0..n-1]` hold the
     * **cumulative byte counts** of the segments and indexes `[n..2*n-1]` hold the starting
     * offset of each segment within its array.
     */
    @field:Transient val directory: IntArray
) : ByteString(ByteString.extraCallback.onMessageChannelReady) {

    /**
     * Each call builds the flattened copy, so it allocates size() bytes.
     */
    override fun onNavigationEvent(): String =
        ByteString(
            toByteArray()
        ).onNavigationEvent()

    override fun onMessageChannelReady(): String =
        ByteString(
            toByteArray()
        ).onMessageChannelReady()

    override fun onPostMessage(): ByteString =
        ByteString(
            toByteArray()
        ).onPostMessage()

    /**
     * Feeds each segment's slice to the digest in order, so the result matches hashing the
     * flattened bytes without building them. With directory [3, 5, 0, 2] for two segments, segment
     * 0 gives 3 bytes from index 0, and segment 1 gives 5 − 3 = 2 bytes from index 2.
     */
    override fun digest(algorithm: String): ByteString {
        val digest =
            MessageDigest.getInstance(algorithm)
        var segmentOffset = 0
        for (s in segments.indices) {
            val segmentPos = directory[segments.size + s]
            val nextSegmentOffset = directory[s]
            digest.update(
                segments[s],
                segmentPos,
                nextSegmentOffset - segmentOffset
            )
            segmentOffset = nextSegmentOffset
        }
        val digestBytes = digest.digest()
        return ByteString(
            digestBytes
        )
    }

    /**
     * Returns a newly built flat array on every call, so callers get their own copy.
     */
    override fun ICustomTabsCallback(): ByteArray = toByteArray()

    override fun toString(): String =
        ByteString(
            toByteArray()
        ).toString()

    /** Serializes as a plain byte string holding the same content. */
    private fun writeReplace(): Any =
        ByteString(
            toByteArray()
        )

    override operator fun get(pos: Int): Byte {
        // pos is checked against the total size from the last cumulative count. It is then turned
        // into an array index by subtracting the segment's cumulative start and adding its array
        // offset. With the example directory, pos 4 in segment 1 reads segments[1][4 − 3 + 2].
        checkOffsetAndCount((directory[segments.size - 1]).toLong(), pos.toLong(), 1L)
        val segment = SegmentIndex.segment(this, pos)
        val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
        val segmentPos = directory[segments.size + segment]
        return segments[segment][pos - segmentOffset + segmentPos]
    }

    /**
     * Requires at least one segment: with none, the index is −1 and the array access throws.
     */
    override fun size() = directory[segments.size - 1]

    /**
     * Copies each slice into one new array at consecutive offsets; each slice length is the
     * difference between consecutive cumulative counts.
     */
    override fun toByteArray(): ByteArray {
        val result = ByteArray(size())
        var offset = 0
        var segmentOffset = 0
        var s = 0
        val segment = segments.size
        while (s < segment) {
            val pos = directory[segments.size + s]
            val limit = directory[s]
            System.arraycopy(
                (segments[s]),
                pos,
                result,
                offset,
                (limit - segmentOffset) + pos - pos
            )
            offset += limit - segmentOffset
            s++
            segmentOffset = limit
        }
        return result
    }

    /**
     * Appends the range as Segment objects that reference the existing arrays between pos and pos
     * + segmentSize, instead of copying bytes. buffer.size grows by byteCount once, after all
     * chunks are linked.
     */
    override fun write(buffer: Buffer, offset: Int, byteCount: Int) {
        var offset = offset
        var byteCount = byteCount
        val endOffset = offset + byteCount
        var segment = SegmentIndex.segment(this, offset)
        while (offset < endOffset) {
            val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
            val nextSegmentOffset = directory[segment]
            val segmentPos = directory[segments.size + segment]
            // Each chunk ends at whichever comes first, endOffset or the segment's end. With the
            // example directory, offset 2 and byteCount 3 yield 1 byte at segments[0][2], then 2
            // bytes at segments[1][2].
            val segmentSize = minOf(endOffset, nextSegmentOffset - segmentOffset + segmentOffset) - offset
            val pos = segmentPos + (offset - segmentOffset)
            val s = Segment(
                (segments[segment]),
                pos,
                pos + segmentSize,
                true
            )
            // An empty buffer gets s as a ring of one that points to itself both ways; otherwise s
            // is pushed after the current tail, head.prev.
            if (buffer.head == null) {
                s.prev = s
                s.next = s.prev
                buffer.head = s.next
            } else {
                val head = buffer.head!!
                val tail = head.prev!!
                tail.push(s)
            }
            offset += segmentSize
            segment++
        }
        buffer.size += byteCount.toLong()
    }

    override fun rangeEquals(offset: Int, other: ByteString, byteCount: Int): Boolean {
        var offset = offset
        // This also rejects ranges that run past the end; with size 5 and byteCount 3, only
        // offsets 0 to 2 pass.
        if (offset < 0 || offset > size() - byteCount) {
            return false
        }
        var otherOffset = 0
        val endOffset = offset + byteCount
        var segment = SegmentIndex.segment(this, offset)
        while (offset < endOffset) {
            val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
            val nextSegmentOffset = directory[segment]
            val segmentPos = directory[segments.size + segment]
            val segmentSize = minOf(endOffset, nextSegmentOffset - segmentOffset + segmentOffset) - offset
            // Each segment slice is handed to the other string's array-based rangeEquals, at the
            // position in other that matches the bytes already compared.
            if (!other.rangeEquals(otherOffset, (segments[segment]), segmentPos + (offset - segmentOffset), segmentSize)) {
                return false
            }
            otherOffset += segmentSize
            offset += segmentSize
            segment++
        }
        return true
    }

    /**
     * Same chunk walk as the ByteString overload, but compares directly against the array; both
     * ranges must lie in bounds or the answer is false before any byte is read.
     */
    override fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
        var offset = offset
        var otherOffset = otherOffset
        if (offset < 0 || offset > size() - byteCount ||
            otherOffset < 0 || otherOffset > other.size - byteCount
        ) {
            return false
        }
        val endOffset = byteCount + offset
        var segment = SegmentIndex.segment(this, offset)
        while (offset < endOffset) {
            val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
            val nextSegmentOffset = directory[segment]
            val segmentPos = directory[segments.size + segment]
            val segmentSize = minOf(endOffset, nextSegmentOffset - segmentOffset + segmentOffset) - offset
            if (!arrayRangeEquals(
                    (segments[segment]),
                    segmentPos + (offset - segmentOffset),
                    other,
                    otherOffset,
                    segmentSize
                )
            ) {
                return false
            }
            otherOffset += segmentSize
            offset += segmentSize
            segment++
        }
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is ByteString) {
            return false
        }
        // Any ByteString with the same size and bytes is equal, however either side splits its
        // content.
        return other.size() == size() && rangeEquals(0, other, size())
    }

    /**
     * Computes the hash once over the bytes of all segments in order and caches it.
     */
    override fun hashCode(): Int {
        var result = hashCode
        // Zero means not yet computed, so content whose hash really is 0 is recomputed on every
        // call.
        if (result != 0) return result
        result = 1
        var segmentOffset = 0
        for (s in segments.indices) {
            val pos = directory[segments.size + s]
            val limit = directory[s]
            for (i in pos until (limit - segmentOffset) + pos) {
                // The same 31-multiplier fold as java.util.Arrays.hashCode over the flattened
                // bytes, applied slice by slice.
                result = 31 * result + segments[s][i]
            }
            segmentOffset = limit
        }
        hashCode = result
        return result
    }
}
