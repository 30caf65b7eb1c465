/*
 * A mutable frame that holds a flag byte, a command number, a header and a body. toBytes passes
 * the whole object to PacketCodec.encode to serialize it.
 */
package app.codec;

public class Packet {
    public byte flag;
    public int command;
    public byte[] header;
    public byte[] body;

    public void setBody(byte[] body) {
        this.body = body;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public void setHeader(byte[] header) {
        this.header = header;
    }

    public void setFlag(byte flag) {
        this.flag = flag;
    }

    public byte[] toBytes() {
        return PacketCodec.encode(this);
    }
}
