package protostream;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.a1_2;
import com.google.protobuf.q0_2;

import stream.MessageSource;
import stream.Drainable;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** An {@link InputStream} that contains a protobuf message and can be drained into an {@link OutputStream}. */
public final class MessageInputStream extends InputStream implements Drainable, MessageSource {

  /**
   * At most one of message and buffer is live. Once read or drained, either buffer holds the
   * remaining bytes or both are null, which means end of stream.
   */
  public q0_2 message;
  public final a1_2 registry;
  public ByteArrayInputStream buffer;

  public MessageInputStream(q0_2 message, a1_2 registry) {
    this.message = message;
    this.registry = registry;
  }

  @Override
  public int available() {
    // Before any read, the count comes from the message itself, so nothing has to be cached just
    // to answer.
    if (message != null) {
      return message.b();
    }

    if (buffer != null) {
      return buffer.available();
    }
    return 0;
  }

  @Override
  public int writeTo(OutputStream outputStream) throws IOException {
    int written = 0;
    if (message != null) {
      written = message.b();
      message.f(outputStream);
      // Dropping the message ends the stream, so later reads return -1.
      message = null;
    } else if (buffer != null) {
      written = (int) ProtoStreams.copy(buffer, outputStream);
      buffer = null;
    }
    return written;
  }

  public q0_2 getMessage() {
    if (message == null) {
      throw new IllegalStateException("message not available");
    }
    return message;
  }

  public a1_2 getRegistry() {
    return registry;
  }

  @Override
  public int read() {
    // Consuming the protobuf message is completely destructive, so we cache the byte stream.
    if (message != null) {
      buffer = new ByteArrayInputStream(message.e());
      message = null;
    }
    return buffer == null ? -1 : buffer.read();
  }

  @Override
  public int read(byte[] b, int off, int len) {
    if (message != null) {
      int size = message.b();
      // An empty message ends the stream at once without caching anything.
      if (size == 0) {
        // This is an empty message.
        message = null;
        buffer = null;
        return -1;
      } else if (len >= size) {
        // This message can be written directly to the byte buffer without caching.
        CodedOutputStream codedOutputStream = CodedOutputStream.newInstance(b, off, size);
        // Exactly size bytes go into b from off, even when len is larger.
        message.g(codedOutputStream);
        codedOutputStream.X();
        codedOutputStream.d();
        message = null;
        buffer = null;
        return size;
      } else {
        // Otherwise, cache the message bytes.
        buffer = new ByteArrayInputStream(message.e());
        message = null;
      }
    }
    // After caching, this same call returns the first chunk from the buffer.
    return buffer == null ? -1 : buffer.read(b, off, len);
  }
}
