/*
 * Exposes an in-memory ByteBuffer to Android media APIs as a MediaDataSource. The buffer's limit
 * is reported as the size, and each random-access read repositions that one shared buffer.
 */
package app.media;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferMediaDataSource extends MediaDataSource {

  public final ByteBuffer buffer;

  public ByteBufferMediaDataSource(MediaDecoder.ByteBufferSource source, ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override public long getSize() {
    return buffer.limit();
  }

  @Override public int readAt(long position, byte[] buffer, int offset, int size) {
    // A position at or past the limit means end of data, signalled with -1.
    if (position >= this.buffer.limit()) {
      return -1;
    }

    ((Buffer) this.buffer).position((int) position);
    // Clamps the read to the bytes left after the position: with limit 100, position 90 and size
    // 20, 10 bytes are copied and 10 is returned.
    int actuallyRead = Math.min(size, this.buffer.remaining());
    this.buffer.get(buffer, offset, actuallyRead);
    return actuallyRead;
  }

  @Override public void close() {

  }
}
