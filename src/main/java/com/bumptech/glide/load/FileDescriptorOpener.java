/*
 * Reads an image's orientation from a file descriptor, one parser per call. Each call rewinds the
 * descriptor, reads it through a pooled buffered stream and asks the parser. It then closes the
 * stream and rewinds again, so the next parser or caller starts from the beginning.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

class FileDescriptorOpener implements com.bumptech.glide.load.OrientationReader
{
    /**
     * Source of the descriptor; rewindAndGet is used both to fetch it before reading and to reset
     * its position afterwards.
     */
    final ParcelFileDescriptorRewinder rewinder;
    final ArrayPool arrayPool;
    FileDescriptorOpener(ParcelFileDescriptorRewinder rewinder, ArrayPool arrayPool) {
        this.rewinder = rewinder;
        this.arrayPool = arrayPool;
    }

    public int getOrientation(@NonNull ImageHeaderParser parser)
            throws IOException
    {
        InputStream is = null;
        try {
            is = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
            // The pool goes to the parser as well as to the buffer, so both draw scratch arrays
            // from it.
            int result = parser.getOrientation(is, arrayPool);
            return result;
        }
        finally {
            if (is != null) {
                // A close failure is ignored so it cannot replace the parser's result or the
                // parser's own exception.
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
            rewinder.rewindAndGet();
        }
    }
}
