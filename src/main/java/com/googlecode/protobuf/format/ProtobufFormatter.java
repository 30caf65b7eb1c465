/*
 * Abstract formatter base holding a public mutable charset, initialised to the platform default,
 * plus a parse exception type.
 */
package com.googlecode.protobuf.format;

import java.io.IOException;
import java.nio.charset.Charset;

public abstract class ProtobufFormatter {
  public Charset defaultCharset = Charset.defaultCharset();

  /**
   * Being an IOException, a parse failure can be caught together with I/O errors.
   */
  public static class ParseException extends IOException {
    private static final long serialVersionUID = 1L;

    public ParseException(final String message) {
      super(message);
    }

  }

}
