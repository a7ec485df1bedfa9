/*
 * Detects an image's type from a file descriptor, one parser per call. The descriptor is rewound
 * and read through a pooled buffered stream. It is rewound again afterwards, so later parsers and
 * callers see it from the start.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

class FileDescriptorTypeGetter implements com.bumptech.glide.load.TypeReader
{
    final ParcelFileDescriptorRewinder rewinder;
    final ArrayPool arrayPool;
    FileDescriptorTypeGetter(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }

    @NonNull
    public ImageType getType(@NonNull ImageHeaderParser parser)  throws IOException
    {
        InputStream is = null;
        try {
            is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
            // Unlike the orientation path, the parser gets only the stream; the pool is used just
            // for the buffer.
            ImageType result = parser.getType(is);
            return result;
        }
        finally {
            // Close errors are swallowed so they never mask the parser's result or its own
            // exception, and the rewind below still runs.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            rewinder.rewindAndGet();
        }

    }
}
