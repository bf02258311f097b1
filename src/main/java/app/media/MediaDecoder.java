/*
 * Non-instantiable holder for ByteBufferSource, which wraps a ByteBuffer in a
 * ByteBufferMediaDataSource and sets it as the retriever's data source, so frames can be read
 * without a file.
 */
package app.media;

import android.media.MediaMetadataRetriever;

import java.nio.ByteBuffer;

/**
 * Reads video frames and metadata from in-memory media.
 */
public final class MediaDecoder {

    /** Hands a ByteBuffer's bytes to a retriever as its data source. */
    public static final class ByteBufferSource {
        public void initialize(MediaMetadataRetriever retriever, ByteBuffer data) {
            retriever.setDataSource(new ByteBufferMediaDataSource(this, data));
        }
    }

    private MediaDecoder() {
    }
}
