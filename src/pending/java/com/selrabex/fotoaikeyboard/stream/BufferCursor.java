/*
 * Cursor over a segmented Buffer whose Segments form a circular list. It exposes one segment at a
 * time through data, start and end, with offset as the absolute position. seek places the cursor
 * by walking from the nearest known point. resizeBuffer2 truncates or grows the buffer and
 * repositions the cursor, and close detaches it. Every method needs buffer to be set first.
 * readWrite enables resizing and copy-on-write of shared segments during seek.
 */
package com.selrabex.fotoaikeyboard.stream;

import kotlin.jvm.internal.Intrinsics;

import java.io.Closeable;
import java.util.Arrays;

import unnamed.ViewInflater;

public final class BufferCursor implements Closeable {
    /**
     * An offset of -1 together with null data and start/end of -1 means the cursor has no segment.
     */
    public long offset = -1L;
    public Buffer buffer;
    /**
     * start indexes the byte at offset within data; end is that segment's limit.
     */
    public int start = -1;
    public  int end = -1;

    public Segment segment;
    public boolean readWrite;
    public byte[] data;

    /**
     * Sets the buffer size to newSize. Shrinking, or an equal size, leaves the cursor at newSize
     * with no segment. Growing positions the cursor at the first added byte.
     */
    public final void resizeBuffer2(long newSize) {
        Buffer okioBuffer = this.buffer;
        if (okioBuffer == null) {
            throw new IllegalStateException("not attached to a buffer".toString());
        } else if (!this.readWrite) {
            throw new IllegalStateException("resizeBuffer() only permitted for read/write buffers".toString());
        } else {
            long oldSize = okioBuffer.size;
            if (newSize <= oldSize) {
                if (newSize < 0) {
                    throw new IllegalArgumentException(ViewInflater.concatLong("newSize < 0: ", newSize).toString());
                }

                long tailSize;
                // Trims from the tail, which is head.prev. If the tail holds more bytes than
                // remain to remove, its limit is cut and the loop stops; otherwise the whole
                // segment is unlinked and recycled. Example: with 100 bytes in the tail, removing
                // 30 cuts the limit by 30, while removing 150 frees that segment and goes on with
                // 50.
                for (long bytesToRemove = oldSize - newSize; bytesToRemove > 0L; bytesToRemove -= tailSize) {
                    Segment segment = okioBuffer.head;
                    Intrinsics.checkNotNull(segment);
                    segment = segment.prev;
                    Intrinsics.checkNotNull(segment);
                    int segmentSize = segment.limit;
                    tailSize = segmentSize - segment.pos;

                    if (tailSize > bytesToRemove) {
                        segment.limit = segmentSize - (int) bytesToRemove;
                        break;
                    }

                    okioBuffer.head = segment.pop();
                    SegmentPool.recycle(segment);
                }

                // The cursor ends at the new size with no segment, the same state seek gives for
                // offset == size.
                this.segment = null;
                this.offset = newSize;
                this.data = null;
                this.start = -1;
                this.end = -1;

            } else if (newSize > oldSize) {
                long extraBytes = newSize - oldSize;
                boolean segmentPending = true;

                while (extraBytes > 0L) {

                    Segment segment = okioBuffer.writableSegment(1);
                    // Each pass fills at most up to the 8192-byte segment limit. For example,
                    // limit 8000 with 500 extra bytes adds 192 and leaves 308 for the next
                    // segment.
                    int toAdd = (int) Math.min(extraBytes, 8192 - segment.limit);
                    segment.limit += toAdd;
                    extraBytes -= toAdd;

                    // Only the first segment touched sets the cursor, so it points at offset
                    // oldSize, the first added byte.
                    if (segmentPending) {
                        this.segment = segment;
                        this.offset = oldSize;
                        this.data = segment.data;
                        this.start = segment.limit - toAdd;
                        this.end = segment.limit;
                        segmentPending = false;
                    }
                }
            }

            // Size is written last in both branches, after the segment list has been changed.
            okioBuffer.size = newSize;
        }
    }

    /**
     * Moves to offset and returns how many bytes remain in the chosen segment from there, or -1
     * for the two ends. Valid offsets run from -1 to size; anything else throws.
     */
    public final int seek(long offset) {
        Buffer localBuffer = this.buffer;

        if (localBuffer == null) {
            throw new IllegalStateException("not attached to a buffer".toString());
        }
        if (offset < -1L || offset > localBuffer.size) {
            String message = ViewInflater.concatLongWithSuffix("offset=", offset, " > size=").append(localBuffer.size).toString();
            throw new ArrayIndexOutOfBoundsException(message);
        }
        if (offset == -1L || offset == localBuffer.size) {
            this.segment = null;
            this.offset = offset;
            this.data = null;
            this.start = -1;
            this.end = -1;
            return -1;
        }

        Segment head = localBuffer.head;
        Segment tail = this.segment;
        long maxOffset = localBuffer.size;
        long startOffset = 0L;
        // With a current segment, its starting offset splits the search. A target before it
        // searches [0, tailOffset) from the buffer head forward, or from the current segment
        // backward. Otherwise the search covers [tailOffset, size) forward from the current
        // segment, or backward from the last segment.
        if (tail != null) {
            long tailOffset = this.offset - (this.start - tail.pos);
            if (tailOffset > offset) {
                maxOffset = tailOffset;
                Segment current = tail;
                tail = head;
                head = current;
            } else {
                startOffset = tailOffset;
            }
        } else {
            tail = head;
        }

        // The walk starts from the nearer anchor. With size 100 and no current segment, offset 30
        // gives 70 > 30 and scans forward from the head, while offset 80 gives 20 > 80, which is
        // false, so it scans back from the last segment.
        if (maxOffset - offset > offset - startOffset) {
            while (true) {
                Intrinsics.checkNotNull(tail);
                long segmentEnd = startOffset + (tail.limit - tail.pos);
                if (offset < segmentEnd) {
                    break;
                }
                tail = tail.next;
                startOffset = segmentEnd;
            }
        } else {
            // Steps back one whole segment at a time until maxOffset is at or below the target;
            // that segment contains it.
            while (maxOffset > offset) {
                Intrinsics.checkNotNull(head);
                head = head.prev;
                Intrinsics.checkNotNull(head);

                maxOffset -= head.limit - head.pos;
            }
            tail = head;
            startOffset = maxOffset;
        }

        // In read/write mode a shared segment is swapped for a private copy before its array is
        // exposed, so writes through data cannot reach other holders of the original array.
        if (this.readWrite && tail.shared) {
            byte[] data = tail.data;

            byte[] copyData = Arrays.copyOf(data, data.length);

            Intrinsics.checkNotNullExpressionValue(copyData, "copyOf(this, size)");

            Segment copy = new Segment(copyData, tail.pos, tail.limit, false, true);
            Buffer linkedBuffer = localBuffer;
            // head is moved to the copy first, because the original is unlinked next.
            if (linkedBuffer.head == tail) {
                linkedBuffer.head = copy;
            }
            tail.push(copy);
            Segment prev = copy.prev;
            Intrinsics.checkNotNull(prev);
            prev.pop();
            tail = copy;
        }

        this.segment = tail;
        this.offset = offset;
        Intrinsics.checkNotNull(tail);
        this.data = tail.data;
        // Example: segment pos 10, startOffset 8192 and offset 8200 give start 18; with limit 100
        // the method returns 82.
        int newStart = tail.pos + (int) (offset - startOffset);
        this.start = newStart;
        int segmentLimit = tail.limit;
        this.end = segmentLimit;

        return segmentLimit - newStart;
    }

    @Override
    public final void close() {
        Buffer localBuffer = this.buffer;
        if (localBuffer == null) {
            throw new IllegalStateException("not attached to a buffer".toString());
        }
        this.buffer = null;
        this.segment = null;
        this.offset = -1L;
        this.data = null;
        this.start = -1;
        this.end = -1;
    }
}
