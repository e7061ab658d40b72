package crypto;

import java.nio.ByteBuffer;

/**
 * The update protocol's request head: version, command, flag, reserved, uuid and sequence packed
 * big-endian into 25 bytes, written as lower-case hex.
 */
public class BinaryEncoder {
    private byte version;
    private byte command;
    private byte flag;
    private short reserved;
    private long uuidHigh;
    private long uuidLow;
    private int sequence;

    public void setVersion(byte version) {
        this.version = version;
    }

    public void setCommand(byte command) {
        this.command = command;
    }

    public void setFlag(byte flag) {
        this.flag = flag;
    }

    public void setReserved(short reserved) {
        this.reserved = reserved;
    }

    public void setUuidHigh(long uuidHigh) {
        this.uuidHigh = uuidHigh;
    }

    public void setUuidLow(long uuidLow) {
        this.uuidLow = uuidLow;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    @Override
    public String toString() {
        ByteBuffer buffer = ByteBuffer.allocate(25);
        buffer.put(version).put(command).put(flag).putShort(reserved).putLong(uuidHigh).putLong(uuidLow).putInt(sequence);
        StringBuilder hex = new StringBuilder();
        for (byte b : buffer.array()) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }
}
