/*
 * Provides a base decoder that is both the single-value Decoder and the CompositeDecoder, so
 * beginStructure and decodeInline hand back this same object. Each element method drops its index
 * and forwards to the matching value read, so values come out in whatever order the subclass reads
 * them. Subclasses supply int, long, byte and short reads; the other typed reads throw
 * SerializationException unless overridden. Two static helpers ride along: a capacity-growth
 * formula and a layout-suppression call guarded by a process-wide flag.
 */
package com.selrabex.fotoaikeyboard.serialization;

import android.os.Build;
import android.view.ViewGroup;

import com.selrabex.fotoaikeyboard.viewutil.ViewGroupHelper;
import com.selrabex.fotoaikeyboard.serializer.DeserializationStrategy;
import com.selrabex.fotoaikeyboard.serializer.SerializationException;
import com.selrabex.fotoaikeyboard.descriptors.AdInstance;
import com.selrabex.fotoaikeyboard.encoding.CompositeDecoder;
import com.selrabex.fotoaikeyboard.encoding.Decoder;
import com.selrabex.fotoaikeyboard.internal.IndexedDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class AbstractDecoder implements Decoder, CompositeDecoder {
    /**
     * Shared by every caller in the process; this class only moves it from true to false, after
     * which setSuppressLayout does nothing below API 29.
     */
    public static boolean reflectionAvailable = true;

    // Grows by half plus one; if that is still too small, rounds the minimum up to a power of two.
    public static int growCapacity(int currentCapacity, int minCapacity) {
        // A negative minimum is read as a requested size that already overflowed int.
        if (minCapacity < 0) {
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
        int newCapacity = currentCapacity + (currentCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            // Example: current 10 gives 16, too small for a minimum of 20, so highestOneBit(19) =
            // 16 is shifted to 32; subtracting one first keeps an exact power such as 32 at 32
            // rather than 64.
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        // A current size near MAX_VALUE, or a minimum above 2^30 shifted into the sign bit, goes
        // negative and is clamped to Integer.MAX_VALUE.
        return newCapacity < 0 ? Integer.MAX_VALUE : newCapacity;
    }

    // Below API 29 the method may be missing; after the first failure it is no longer tried.
    public static void setSuppressLayout(ViewGroup group, boolean suppress) {
        // From API 29 the call is direct, a NoSuchMethodError there is not caught, and the flag is
        // neither read nor changed.
        if (Build.VERSION.SDK_INT >= 29) {
            ViewGroupHelper.setSuppressLayout(group, suppress);
        } else if (reflectionAvailable) {
            try {
                ViewGroupHelper.setSuppressLayout(group, suppress);
            } catch (NoSuchMethodError e) {
                reflectionAvailable = false;
            }
        }
    }

    @Override
    public Decoder decodeInline(AdInstance descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public void decodeNull() {
    }

    @Override
    public abstract int decodeInt();

    @Override
    public abstract long decodeLong();

    @Override
    public float decodeFloat() {
        throwUntypedError();
        // throwUntypedError always throws in this class, so this line is never reached; it only
        // ends a method that must return, and would raise NullPointerException if an override
        // returned normally.
        throw null;
    }

    @Override
    public char decodeChar() {
        throwUntypedError();
        throw null;
    }

    @Override
    public String decodeString() {
        throwUntypedError();
        throw null;
    }

    @Override
    public abstract byte decodeByte();

    @Override
    public void decodeNothing() {
    }

    /**
     * Nested structures share this one decoder and whatever state the subclass keeps, which is why
     * endStructure only checks its argument.
     */
    @Override
    public CompositeDecoder beginStructure(AdInstance descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return this;
    }

    @Override
    public int decodeEnum(AdInstance enumDescriptor) {
        Intrinsics.checkNotNullParameter(enumDescriptor, "enumDescriptor");
        throwUntypedError();
        throw null;
    }

    /**
     * The index and previousValue are not consulted; whatever the deserializer reads next from
     * this decoder becomes the element.
     */
    @Override
    public Object decodeSerializableElement(AdInstance descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return decodeSerializableValue(deserializer);
    }

    @Override
    public Object decodeNullableSerializableElement(AdInstance descriptor, int index, DeserializationStrategy deserializer, Object previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        // A nullable descriptor lets the deserializer handle null itself; for a non-nullable one
        // the mark decides, and since the base mark is always true, the null branch runs only if a
        // subclass overrides decodeNotNullMark.
        if (deserializer.getDescriptor().isNullable() || decodeNotNullMark()) {
            return decodeSerializableValue(deserializer);
        }
        decodeNull();
        return null;
    }

    @Override
    public boolean decodeBoolean() {
        throwUntypedError();
        throw null;
    }

    /**
     * The message names the runtime subclass through its Kotlin class, showing which decoder lacks
     * the read.
     */
    public void throwUntypedError() {
        throw new SerializationException(Reflection.getOrCreateKotlinClass(getClass()) + " can't retrieve untyped values");
    }

    /**
     * Element reads from here on check the descriptor and delegate to the plain value read, so
     * their defaults and errors come from those methods.
     */
    @Override
    public int decodeIntElement(AdInstance descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeInt();
    }

    @Override
    public Object decodeSerializableValue(DeserializationStrategy deserializer) {
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return deserializer.deserialize(this);
    }

    @Override
    public boolean decodeBooleanElement(AdInstance descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeBoolean();
    }

    @Override
    public Decoder decodeInlineElement(IndexedDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    @Override
    public void endStructure(AdInstance descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
    }

    @Override
    public String decodeStringElement(AdInstance descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeString();
    }

    @Override
    public short decodeShortElement(IndexedDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeShort();
    }

    @Override
    public float decodeFloatElement(AdInstance descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeFloat();
    }

    @Override
    public long decodeLongElement(AdInstance descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeLong();
    }

    @Override
    public double decodeDoubleElement(IndexedDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeDouble();
    }

    @Override
    public char decodeCharElement(IndexedDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeChar();
    }

    @Override
    public byte decodeByteElement(IndexedDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeByte();
    }

    /**
     * One of the four reads subclasses must implement, alongside int, long and byte.
     */
    @Override
    public abstract short decodeShort();

    @Override
    public double decodeDouble() {
        throwUntypedError();
        throw null;
    }
}
