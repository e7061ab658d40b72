/*
 * Decodes an emsg metadata sample into an EventMessage wrapped in Metadata. decode hands the
 * sample's backing array, up to its limit, to c, which reads the fields in the same order
 * EventMessageEncoder writes them.
 */
package app.emsg;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class EventMessageDecoder extends SimpleMetadataDecoder {


    @Override
    public Metadata decode(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // Parsing starts at index 0 of the backing array and stops at the buffer's limit, so the
        // buffer's current position is not used.
        return new Metadata(c(new ParsableByteArray(buffer.array(), buffer.limit())));
    }

    
    public EventMessage c(ParsableByteArray emsgData) {
        // Assertions.checkNotNull throws when a string cannot be read, so a cut-off header fails
        // here instead of producing a message.
        String schemeIdUri = Assertions.checkNotNull(emsgData.readNullTerminatedString());
        String value = Assertions.checkNotNull(emsgData.readNullTerminatedString());
        long durationMs = emsgData.readLong();
        long id = emsgData.readLong();
        // Whatever follows the two longs, up to the limit, becomes the payload copy; it is an
        // empty array when nothing follows them.
        byte[] messageData = Arrays.copyOfRange(emsgData.getData(), emsgData.getPosition(), emsgData.limit());
        return new EventMessage(schemeIdUri, value, durationMs, id, messageData);
    }
}
