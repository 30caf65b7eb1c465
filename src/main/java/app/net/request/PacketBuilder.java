/*
 * Collects type, sequence, header and payload through setters. build then passes the whole builder
 * to PacketCodec.encode to get the wire bytes, so the fields must be set before build is called.
 */
package app.net.request;

public class PacketBuilder {
    public byte type;
    public int sequence;
    public byte[] header;
    public byte[] payload;

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setHeader(byte[] header) {
        this.header = header;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public byte[] build() {
        return PacketCodec.encode(this);
    }


}
