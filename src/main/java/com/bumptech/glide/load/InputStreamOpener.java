/*
 * Lets the orientation loop run several parsers over one shared, already-marked stream by
 * resetting it to the mark after each parser.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;

class InputStreamOpener implements com.bumptech.glide.load.OrientationReader {
    final InputStream stream;
    final ArrayPool arrayPool;

    InputStreamOpener(InputStream stream, ArrayPool arrayPool) {
        this.stream = stream;
        this.arrayPool = arrayPool;
    }

    public int getOrientation(@NonNull ImageHeaderParser parser) throws IOException {
        try {
            int ret = parser.getOrientation(stream, arrayPool);
            return ret;
        } finally {
            // Runs even when the parser throws; the stream must already be marked, and an
            // IOException from reset here replaces the parser's return value.
            this.stream.reset();
        }
    }
}
