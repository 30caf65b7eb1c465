/*
 * Plugs FrameDecoder into AbstractFrameDecoder: the constructor only forwards the config, and each
 * createDecoder call returns a new FrameDecoder built from the given config and reader.
 */
package decoder;

import com.github.penfeizhou.animation.decode.FrameSeqDecoder;

import codec.FrameDecoder;
import loader.DecodeConfig;

public class DecoderFactory extends animation.AbstractFrameDecoder<FrameDecoder> {
    public DecoderFactory(DecodeConfig decodeConfig) {
        super(decodeConfig);
    }

    @Override
    public FrameDecoder createDecoder(DecodeConfig decodeConfig, FrameSeqDecoder.OooOOOO_2 reader) {
        return new FrameDecoder(decodeConfig, reader);
    }
}
