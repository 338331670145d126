package app.queue;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

import z4.c;

/**
 * Queue built from linked arrays. f() must be called from one thread only, and e() from one other
 * thread only. When an array fills up, f() links a new one instead of refusing, so it always
 * returns true.
 */
public final class BoundedSpscQueue<T> implements c {
    public static final int maxLookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    // Left in a slot to tell the consumer that the next buffer is linked in the last slot
    public static final Object sentinel = new Object();
    public final AtomicLong producerIndex = new AtomicLong();
    public final AtomicLong consumerIndex = new AtomicLong();
    public AtomicReferenceArray<Object> producerBuffer;
    public final int bufferMask;
    public int lookAhead;
    public AtomicReferenceArray<Object> consumerBuffer;
    public final int consumerMask;
    public long producerLimit;

    public BoundedSpscQueue(int capacity) {
        // Rounds capacity up to a power of two, with a minimum of 8, e.g. 10 becomes 16 with mask
        // 15. The extra slot holds the link to the next array.
        int powerOfTwo = 1 << 32 - Integer.numberOfLeadingZeros(Math.max(8, capacity) - 1);
        AtomicReferenceArray buffer = new AtomicReferenceArray(powerOfTwo + 1);
        this.producerBuffer = buffer;
        this.bufferMask = powerOfTwo - 1;
        // For 16 slots the lookahead is 4, capped by maxLookaheadStep.
        this.lookAhead = Math.min(powerOfTwo / 4, maxLookaheadStep);
        this.consumerBuffer = buffer;
        this.consumerMask = this.bufferMask;
        this.producerLimit = (long) (this.consumerMask - 1);
        setProducerIndex(0);
    }

    public final void storeElement(AtomicReferenceArray buffer, Object element, long index, int offset) {
        // The element is written before the producer index moves past it.
        buffer.lazySet(offset, element);
        setProducerIndex(index + 1);
    }

    @Override
    public final T e() {
        AtomicReferenceArray<Object> buffer = this.consumerBuffer;
        long index = this.consumerIndex.get();
        int mask = this.consumerMask;
        int offset = ((int) index) & mask;
        Object element = buffer.get(offset);
        boolean isNextBuffer = element == sentinel;
        if (element != null && !isNextBuffer) {
            // The slot is nulled so the producer's emptiness checks can reuse it.
            buffer.lazySet(offset, (Object) null);
            this.consumerIndex.lazySet(index + 1);
            return (T) element;
        } else if (!isNextBuffer) {
            return null;
        } else {
            // Sentinel means the next array is in the extra slot, and the element sits at the same
            // offset there.
            int nextOffset = mask + 1;
            AtomicReferenceArray nextBuffer = (AtomicReferenceArray) buffer.get(nextOffset);
            buffer.lazySet(nextOffset, (Object) null);
            this.consumerBuffer = nextBuffer;
            Object nextElement = nextBuffer.get(offset);
            // A null element leaves consumerIndex unchanged, so the next poll retries that offset.
            if (nextElement != null) {
                nextBuffer.lazySet(offset, (Object) null);
                this.consumerIndex.lazySet(index + 1);
            }
            return (T) nextElement;
        }
    }

    @Override
    public final boolean f(Object element) {
        Objects.requireNonNull(element, "Null is not a valid element");
        AtomicReferenceArray<Object> buffer = this.producerBuffer;
        long index = this.producerIndex.get();
        int mask = this.bufferMask;
        int offset = ((int) index) & mask;
        if (index < this.producerLimit) {
            storeElement(buffer, element, index, offset);
            return true;
        }
        long lookAheadIndex = this.lookAhead + index;
        // If the slot lookAhead ahead is free, the slots before it are free too, so checks are
        // skipped until lookAheadIndex - 1.
        if (buffer.get(((int) lookAheadIndex) & mask) == null) {
            this.producerLimit = lookAheadIndex - 1;
            storeElement(buffer, element, index, offset);
            return true;
        }
        long nextIndex = index + 1;
        // Otherwise an element is accepted only while the following slot is still empty.
        if (buffer.get(((int) nextIndex) & mask) == null) {
            storeElement(buffer, element, index, offset);
            return true;
        }
        // Buffer is full: link a new one of the same size and mark the old slot
        Object marker = sentinel;
        int length = buffer.length();
        AtomicReferenceArray<Object> nextBuffer = new AtomicReferenceArray<>(length);
        this.producerBuffer = nextBuffer;
        this.producerLimit = (index + ((long) mask)) - 1;
        nextBuffer.lazySet(offset, element);
        buffer.lazySet(buffer.length() - 1, nextBuffer);
        // Sentinel is written last, so the consumer sees it only after the link and the element
        // are in place.
        buffer.lazySet(offset, marker);
        setProducerIndex(nextIndex);
        return true;
    }

    @Override
    public final boolean isEmpty() {
        // Two separate reads, so the result may already be stale while other threads run.
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    public final void setProducerIndex(long index) {
        this.producerIndex.lazySet(index);
    }

    @Override
    public final void clear() {
        // Polls until empty, and keeps spinning while a producer keeps adding.
        while (true) {
            if (e() == null && isEmpty()) {
                return;
            }
        }
    }
}
