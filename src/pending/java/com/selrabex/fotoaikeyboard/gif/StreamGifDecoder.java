/*
 * Decodes GIFs given as an InputStream by reading the whole stream into a byte array and passing
 * it, wrapped in a ByteBuffer, to the buffer decoder given at construction. handles accepts a
 * stream only when animation is not disabled and ImageTypeDetector, using the parser list and
 * byte-array pool, reports the header as GIF.
 */
package com.selrabex.fotoaikeyboard.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;
import com.selrabex.fotoaikeyboard.decode.DecodeOptions;
import com.selrabex.fotoaikeyboard.decode.SourceDecoder;
import com.selrabex.fotoaikeyboard.header.ImageTypeDetector;
import com.selrabex.fotoaikeyboard.pool.ByteArrayPool;
import com.selrabex.fotoaikeyboard.resource.DecodedResource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class StreamGifDecoder implements SourceDecoder {

    public final List list;
    public final SourceDecoder decoder;
    public final ByteArrayPool arrayPool;

    public StreamGifDecoder(List parsers, GifBufferDecoder wrapped, ByteArrayPool byteArrayPool) {
        this.list = parsers;
        this.decoder = wrapped;
        this.arrayPool = byteArrayPool;
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) throws IOException {
        InputStream is = (InputStream) source;
        // The disable check comes first, so when animation is disabled the stream's header is
        // never read.
        if (!(Boolean) options.get(GifDecodeOptions.DISABLE_ANIMATION)) {
            List parsers = list;
            if (ImageTypeDetector.detect(arrayPool, is, parsers) == ImageHeaderParser.ImageType.GIF) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final DecodedResource decode(Object source, int width, int height, DecodeOptions options) throws IOException {
        InputStream is = (InputStream) source;
        // The output starts at 16384 bytes and grows as needed; each read fills up to 16384 bytes,
        // so a 40000-byte GIF takes at least three reads, such as 16384, 16384 and 7232.
        ByteArrayOutputStream arrayOfByte = new ByteArrayOutputStream(16384);
        byte[] buffer;

        try {
            byte[] chunk = new byte[16384];

            int count;
            while ((count = is.read(chunk)) != -1) {
                arrayOfByte.write(chunk, 0, count);
            }
            arrayOfByte.flush();
            buffer = arrayOfByte.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            buffer = null;
        }

        DecodedResource result;
        if (buffer == null) {
            result = null;
        } else {
            // Width and height pass straight to the wrapped decoder; this class does no sizing of
            // its own.
            result = decoder.decode(ByteBuffer.wrap(buffer), width, height, options);
        }

        return result;
    }
}
