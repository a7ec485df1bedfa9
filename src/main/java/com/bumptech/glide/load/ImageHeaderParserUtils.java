/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type and
 * returns the first definite answer. Each public entry point wraps its source (stream, byte buffer
 * or file descriptor) in a small reader object. Two private loops then drive that reader across
 * the parsers. Stream sources are marked first so each parser can be rewound to the same start.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public abstract class ImageHeaderParserUtils
{

    @RequiresApi(21)
    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @NonNull ParcelFileDescriptorRewinder rewinder, @NonNull ArrayPool byteArrayPool)
            throws IOException
    {
        // There is no null check here; when no parser matches, the shared loop returns -1.
        return getOrientationInternal(parsers, new FileDescriptorOpener(rewinder, byteArrayPool));
    }

    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ArrayPool byteArrayPool)
            throws IOException
    {
        // A null stream short-circuits to -1, the same value used for an unknown orientation.
        if (is == null) {
            return -1;
        }

        // Wrapping makes mark and reset available, which InputStreamOpener needs to rewind between
        // parsers.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // keep up to 5 MB readable so each parser can reset the stream
        is.mark(5242880);
        return getOrientationInternal(parsers, new InputStreamOpener(is, byteArrayPool));
    }

    private static int getOrientationInternal(@NonNull List<ImageHeaderParser> parsers, com.bumptech.glide.load.OrientationReader opener)
            throws IOException
    {
        // Parsers are tried in list order and the first answer other than -1 wins. For example,
        // with parsers [A, B, C], if A returns -1 and B returns 6, the result is 6 and C is never
        // asked. An IOException from any parser stops the loop and propagates. An empty list gives
        // -1.
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation = opener.getOrientation(parser);
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    @NonNull
    private static ImageType getTypeInternal(@NonNull List<ImageHeaderParser> parsers, com.bumptech.glide.load.TypeReader typeGetter)
            throws IOException
    {
        // Same first-match rule as for orientation, with UNKNOWN as the no-answer value; an empty
        // list or all-UNKNOWN answers give UNKNOWN, and an IOException ends the search.
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageType type = typeGetter.getType(parser);
            if (type != ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageType.UNKNOWN;
    }

    @NonNull
    public static ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ArrayPool byteArrayPool)
            throws IOException
    {
        // A null stream yields UNKNOWN without consulting any parser.
        if (is == null) {
            return ImageType.UNKNOWN;
        }

        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // keep up to 5 MB readable so each parser can reset the stream
        is.mark(5242880);
        return getTypeInternal(parsers, new InputStreamTypeGetter(is));
    }

    @NonNull
    public static ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable ByteBuffer buffer)
            throws IOException
    {
        // A null buffer yields UNKNOWN; otherwise the buffer reaches each parser through
        // ByteBufferTypeGetter.
        if (buffer == null) {
            return ImageType.UNKNOWN;
        } else {
            return getTypeInternal(parsers, new ByteBufferTypeGetter(buffer));
        }
    }

    @NonNull
    @RequiresApi(21)
    public static ImageType getType(@NonNull List<ImageHeaderParser> parsers, @NonNull ParcelFileDescriptorRewinder rewinder, @NonNull ArrayPool byteArrayPool)
            throws IOException
    {

        return getTypeInternal(parsers, new FileDescriptorTypeGetter(rewinder, byteArrayPool));
    }
}
