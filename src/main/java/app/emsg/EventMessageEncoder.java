/*
 * Serialises an EventMessage into the byte layout EventMessageDecoder reads. The scheme id and
 * value are written as zero-terminated strings, then duration and id as big-endian longs, then the
 * raw message data. Each instance reuses one buffer and stream pair across calls.
 */
package app.emsg;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class EventMessageEncoder {
    public final ByteArrayOutputStream a;
    public final DataOutputStream b;

    public EventMessageEncoder() {
        a = new ByteArrayOutputStream(512);
        b = new DataOutputStream(a);
    }

    public byte[] a(EventMessage eventMessage) {
        // Clears the bytes from the previous call, so the returned array holds only this message.
        a.reset();
        try {
            b(b, eventMessage.schemeIdUri);
            String str = eventMessage.value;
            // A null value is written as the empty string, which is just the terminator byte, so
            // the decoder still finds two strings.
            if (str == null) {
                str = "";
            }
            b(b, str);
            b.writeLong(eventMessage.durationMs);
            b.writeLong(eventMessage.id);
            b.write(eventMessage.messageData);
            b.flush();
            return a.toByteArray();
        } catch (IOException e1) {
            // IOException is rethrown unchecked, so callers need no try block.
            throw new RuntimeException(e1);
        }
    }

    // Writes the string followed by a terminating zero byte
    public static void b(DataOutputStream output, String value) throws IOException {
        // writeBytes keeps only the low byte of each char, so only single-byte characters come
        // back unchanged when decoded.
        output.writeBytes(value);
        output.writeByte(0);
    }
}
