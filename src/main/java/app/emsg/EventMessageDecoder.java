package app.emsg;

import b3.a_2;
import b3.z_2;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.nio.ByteBuffer;
import java.util.Arrays;

import x1.d_2;
import x1.f_2;

public final class EventMessageDecoder extends f_2 {


    @Override
    public Metadata b(d_2 inputBuffer, ByteBuffer buffer) {
        // Only the bytes up to buffer.limit() are passed on, so stale data beyond the limit is not
        // decoded.
        return new Metadata(c(new z_2(buffer.array(), buffer.limit())));
    }

    
    /**
     * The read order must stay in step with EventMessageEncoder.a: scheme, value, duration, id,
     * then the remaining bytes as message data.
     */
    public EventMessage c(z_2 emsgData) {
        String schemeIdUri = a_2.e(emsgData.x());
        String value = a_2.e(emsgData.x());
        long durationMs = emsgData.w();
        long id = emsgData.w();
        byte[] messageData = Arrays.copyOfRange(emsgData.d(), emsgData.e(), emsgData.f());
        return new EventMessage(schemeIdUri, value, durationMs, id, messageData);
    }
}
