package app.update;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import crypto.BinaryEncoder;

/**
 * Application update support protocol head.
 */
public final class RequestEnvelope {

    private static final byte COMMAND = (byte) 'T';

    private static final int VERSION = 1;

    private static final int FLAGS = 1;

    private static final int RESERVED = 0;

    public static String createHeader(int sequence) {
        UUID uuid = UUID.randomUUID();

        BinaryEncoder binaryEncoder = new BinaryEncoder();
        binaryEncoder.setVersion((byte) VERSION);
        binaryEncoder.setCommand(COMMAND);
        binaryEncoder.setFlag((byte) FLAGS);
        binaryEncoder.setReserved((short) RESERVED);

        binaryEncoder.setUuidHigh(uuid.getMostSignificantBits());
        binaryEncoder.setUuidLow(uuid.getLeastSignificantBits());

        binaryEncoder.setSequence(sequence);

        return binaryEncoder.toString();
    }

    /**
     * Build json request envelope with specific header and content.
     *
     * @param sequence identifying the operation.
     * @param content application defined request content.
     * @return json encoded request envelope.
     */
    public static String buildEnvelope(int sequence, String content) {
        String head = createHeader(sequence);

        try {
            JSONObject envelope = new JSONObject();
            envelope.put("head", head);
            envelope.put("body", content);
            return envelope.toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
