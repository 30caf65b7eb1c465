package com.common.support.apm.protobuf;

import java.util.Collections;

public final class SecTouchProto {
  private SecTouchProto() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface SensorEventOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>double x = 1;</code>
     * @return The x.
     */
    double getX();

    /**
     * <code>double y = 2;</code>
     * @return The y.
     */
    double getY();

    /**
     * <code>double z = 3;</code>
     * @return The z.
     */
    double getZ();

    /**
     * <code>int64 t = 4;</code>
     * @return The t.
     */
    long getT();
  }
  /**
   * Protobuf type {@code SensorEvent}
   */
  public static final class SensorEvent extends
      com.google.protobuf.GeneratedMessageLite<
          SensorEvent, SensorEvent.Builder> implements
      SensorEventOrBuilder {
    private SensorEvent() {
    }
    public static final int X_FIELD_NUMBER = 1;
    private double x_;
    /**
     * <code>double x = 1;</code>
     * @return The x.
     */
    @java.lang.Override
    public double getX() {
      return x_;
    }
    /**
     * <code>double x = 1;</code>
     * @param value The x to set.
     */
    private void setX(double value) {

      x_ = value;
    }
    /**
     * <code>double x = 1;</code>
     */
    private void clearX() {

      x_ = 0D;
    }

    public static final int Y_FIELD_NUMBER = 2;
    private double y_;
    /**
     * <code>double y = 2;</code>
     * @return The y.
     */
    @java.lang.Override
    public double getY() {
      return y_;
    }
    /**
     * <code>double y = 2;</code>
     * @param value The y to set.
     */
    private void setY(double value) {

      y_ = value;
    }
    /**
     * <code>double y = 2;</code>
     */
    private void clearY() {

      y_ = 0D;
    }

    public static final int Z_FIELD_NUMBER = 3;
    private double z_;
    /**
     * <code>double z = 3;</code>
     * @return The z.
     */
    @java.lang.Override
    public double getZ() {
      return z_;
    }
    /**
     * <code>double z = 3;</code>
     * @param value The z to set.
     */
    private void setZ(double value) {

      z_ = value;
    }
    /**
     * <code>double z = 3;</code>
     */
    private void clearZ() {

      z_ = 0D;
    }

    public static final int T_FIELD_NUMBER = 4;
    private long t_;
    /**
     * <code>int64 t = 4;</code>
     * @return The t.
     */
    @java.lang.Override
    public long getT() {
      return t_;
    }
    /**
     * <code>int64 t = 4;</code>
     * @param value The t to set.
     */
    private void setT(long value) {

      t_ = value;
    }
    /**
     * <code>int64 t = 4;</code>
     */
    private void clearT() {

      t_ = 0L;
    }

    public static com.common.support.apm.protobuf.SecTouchProto.SensorEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SensorEvent parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SensorEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SensorEvent parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SensorEvent parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SensorEvent parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SensorEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SensorEvent parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SensorEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SensorEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SensorEvent parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SensorEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.common.support.apm.protobuf.SecTouchProto.SensorEvent prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SensorEvent}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.common.support.apm.protobuf.SecTouchProto.SensorEvent, Builder> implements
        com.common.support.apm.protobuf.SecTouchProto.SensorEventOrBuilder {
      // Construct using com.common.support.apm.protobuf.SecTouchProto.SensorEvent.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>double x = 1;</code>
       * @return The x.
       */
      @java.lang.Override
      public double getX() {
        return instance.getX();
      }
      /**
       * <code>double x = 1;</code>
       * @param value The x to set.
       * @return This builder for chaining.
       */
      public Builder setX(double value) {
        copyOnWrite();
        instance.setX(value);
        return this;
      }
      /**
       * <code>double x = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearX() {
        copyOnWrite();
        instance.clearX();
        return this;
      }

      /**
       * <code>double y = 2;</code>
       * @return The y.
       */
      @java.lang.Override
      public double getY() {
        return instance.getY();
      }
      /**
       * <code>double y = 2;</code>
       * @param value The y to set.
       * @return This builder for chaining.
       */
      public Builder setY(double value) {
        copyOnWrite();
        instance.setY(value);
        return this;
      }
      /**
       * <code>double y = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearY() {
        copyOnWrite();
        instance.clearY();
        return this;
      }

      /**
       * <code>double z = 3;</code>
       * @return The z.
       */
      @java.lang.Override
      public double getZ() {
        return instance.getZ();
      }
      /**
       * <code>double z = 3;</code>
       * @param value The z to set.
       * @return This builder for chaining.
       */
      public Builder setZ(double value) {
        copyOnWrite();
        instance.setZ(value);
        return this;
      }
      /**
       * <code>double z = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearZ() {
        copyOnWrite();
        instance.clearZ();
        return this;
      }

      /**
       * <code>int64 t = 4;</code>
       * @return The t.
       */
      @java.lang.Override
      public long getT() {
        return instance.getT();
      }
      /**
       * <code>int64 t = 4;</code>
       * @param value The t to set.
       * @return This builder for chaining.
       */
      public Builder setT(long value) {
        copyOnWrite();
        instance.setT(value);
        return this;
      }
      /**
       * <code>int64 t = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearT() {
        copyOnWrite();
        instance.clearT();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.common.support.apm.protobuf.SecTouchProto.SensorEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "x_",
              "y_",
              "z_",
              "t_",
            };
            String info =
                "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0000\u0002\u0000" +
                "\u0003\u0000\u0004\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> parser = PARSER;
          if (parser == null) {
            synchronized (com.common.support.apm.protobuf.SecTouchProto.SensorEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.common.support.apm.protobuf.SecTouchProto.SensorEvent>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.common.support.apm.protobuf.SecTouchProto.SensorEvent DEFAULT_INSTANCE;
    static {
      SensorEvent defaultInstance = new SensorEvent();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SensorEvent.class, defaultInstance);
    }

    public static com.common.support.apm.protobuf.SecTouchProto.SensorEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SensorEvent> PARSER;

    public static com.google.protobuf.Parser<SensorEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface TouchEventOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>int32 x = 1;</code>
     * @return The x.
     */
    int getX();

    /**
     * <code>int32 y = 2;</code>
     * @return The y.
     */
    int getY();

    /**
     * <code>int32 p = 3;</code>
     * @return The p.
     */
    int getP();

    /**
     * <code>int32 e = 4;</code>
     * @return The e.
     */
    int getE();

    /**
     * <code>int64 t = 5;</code>
     * @return The t.
     */
    long getT();

    /**
     * <code>double pr = 6;</code>
     * @return The pr.
     */
    double getPr();

    /**
     * <code>double s = 7;</code>
     * @return The s.
     */
    double getS();
  }
  /**
   * Protobuf type {@code TouchEvent}
   */
  public static final class TouchEvent extends
      com.google.protobuf.GeneratedMessageLite<
          TouchEvent, TouchEvent.Builder> implements
      TouchEventOrBuilder {
    private TouchEvent() {
    }
    public static final int X_FIELD_NUMBER = 1;
    private int x_;
    /**
     * <code>int32 x = 1;</code>
     * @return The x.
     */
    @java.lang.Override
    public int getX() {
      return x_;
    }
    /**
     * <code>int32 x = 1;</code>
     * @param value The x to set.
     */
    private void setX(int value) {

      x_ = value;
    }
    /**
     * <code>int32 x = 1;</code>
     */
    private void clearX() {

      x_ = 0;
    }

    public static final int Y_FIELD_NUMBER = 2;
    private int y_;
    /**
     * <code>int32 y = 2;</code>
     * @return The y.
     */
    @java.lang.Override
    public int getY() {
      return y_;
    }
    /**
     * <code>int32 y = 2;</code>
     * @param value The y to set.
     */
    private void setY(int value) {

      y_ = value;
    }
    /**
     * <code>int32 y = 2;</code>
     */
    private void clearY() {

      y_ = 0;
    }

    public static final int P_FIELD_NUMBER = 3;
    private int p_;
    /**
     * <code>int32 p = 3;</code>
     * @return The p.
     */
    @java.lang.Override
    public int getP() {
      return p_;
    }
    /**
     * <code>int32 p = 3;</code>
     * @param value The p to set.
     */
    private void setP(int value) {

      p_ = value;
    }
    /**
     * <code>int32 p = 3;</code>
     */
    private void clearP() {

      p_ = 0;
    }

    public static final int E_FIELD_NUMBER = 4;
    private int e_;
    /**
     * <code>int32 e = 4;</code>
     * @return The e.
     */
    @java.lang.Override
    public int getE() {
      return e_;
    }
    /**
     * <code>int32 e = 4;</code>
     * @param value The e to set.
     */
    private void setE(int value) {

      e_ = value;
    }
    /**
     * <code>int32 e = 4;</code>
     */
    private void clearE() {

      e_ = 0;
    }

    public static final int T_FIELD_NUMBER = 5;
    private long t_;
    /**
     * <code>int64 t = 5;</code>
     * @return The t.
     */
    @java.lang.Override
    public long getT() {
      return t_;
    }
    /**
     * <code>int64 t = 5;</code>
     * @param value The t to set.
     */
    private void setT(long value) {

      t_ = value;
    }
    /**
     * <code>int64 t = 5;</code>
     */
    private void clearT() {

      t_ = 0L;
    }

    public static final int PR_FIELD_NUMBER = 6;
    private double pr_;
    /**
     * <code>double pr = 6;</code>
     * @return The pr.
     */
    @java.lang.Override
    public double getPr() {
      return pr_;
    }
    /**
     * <code>double pr = 6;</code>
     * @param value The pr to set.
     */
    private void setPr(double value) {

      pr_ = value;
    }
    /**
     * <code>double pr = 6;</code>
     */
    private void clearPr() {

      pr_ = 0D;
    }

    public static final int S_FIELD_NUMBER = 7;
    private double s_;
    /**
     * <code>double s = 7;</code>
     * @return The s.
     */
    @java.lang.Override
    public double getS() {
      return s_;
    }
    /**
     * <code>double s = 7;</code>
     * @param value The s to set.
     */
    private void setS(double value) {

      s_ = value;
    }
    /**
     * <code>double s = 7;</code>
     */
    private void clearS() {

      s_ = 0D;
    }

    public static com.common.support.apm.protobuf.SecTouchProto.TouchEvent parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.TouchEvent parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.TouchEvent parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.TouchEvent parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.TouchEvent parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.TouchEvent parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.TouchEvent parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.TouchEvent parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.TouchEvent parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.TouchEvent parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.TouchEvent parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.TouchEvent parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.common.support.apm.protobuf.SecTouchProto.TouchEvent prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code TouchEvent}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.common.support.apm.protobuf.SecTouchProto.TouchEvent, Builder> implements
        com.common.support.apm.protobuf.SecTouchProto.TouchEventOrBuilder {
      // Construct using com.common.support.apm.protobuf.SecTouchProto.TouchEvent.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>int32 x = 1;</code>
       * @return The x.
       */
      @java.lang.Override
      public int getX() {
        return instance.getX();
      }
      /**
       * <code>int32 x = 1;</code>
       * @param value The x to set.
       * @return This builder for chaining.
       */
      public Builder setX(int value) {
        copyOnWrite();
        instance.setX(value);
        return this;
      }
      /**
       * <code>int32 x = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearX() {
        copyOnWrite();
        instance.clearX();
        return this;
      }

      /**
       * <code>int32 y = 2;</code>
       * @return The y.
       */
      @java.lang.Override
      public int getY() {
        return instance.getY();
      }
      /**
       * <code>int32 y = 2;</code>
       * @param value The y to set.
       * @return This builder for chaining.
       */
      public Builder setY(int value) {
        copyOnWrite();
        instance.setY(value);
        return this;
      }
      /**
       * <code>int32 y = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearY() {
        copyOnWrite();
        instance.clearY();
        return this;
      }

      /**
       * <code>int32 p = 3;</code>
       * @return The p.
       */
      @java.lang.Override
      public int getP() {
        return instance.getP();
      }
      /**
       * <code>int32 p = 3;</code>
       * @param value The p to set.
       * @return This builder for chaining.
       */
      public Builder setP(int value) {
        copyOnWrite();
        instance.setP(value);
        return this;
      }
      /**
       * <code>int32 p = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearP() {
        copyOnWrite();
        instance.clearP();
        return this;
      }

      /**
       * <code>int32 e = 4;</code>
       * @return The e.
       */
      @java.lang.Override
      public int getE() {
        return instance.getE();
      }
      /**
       * <code>int32 e = 4;</code>
       * @param value The e to set.
       * @return This builder for chaining.
       */
      public Builder setE(int value) {
        copyOnWrite();
        instance.setE(value);
        return this;
      }
      /**
       * <code>int32 e = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearE() {
        copyOnWrite();
        instance.clearE();
        return this;
      }

      /**
       * <code>int64 t = 5;</code>
       * @return The t.
       */
      @java.lang.Override
      public long getT() {
        return instance.getT();
      }
      /**
       * <code>int64 t = 5;</code>
       * @param value The t to set.
       * @return This builder for chaining.
       */
      public Builder setT(long value) {
        copyOnWrite();
        instance.setT(value);
        return this;
      }
      /**
       * <code>int64 t = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearT() {
        copyOnWrite();
        instance.clearT();
        return this;
      }

      /**
       * <code>double pr = 6;</code>
       * @return The pr.
       */
      @java.lang.Override
      public double getPr() {
        return instance.getPr();
      }
      /**
       * <code>double pr = 6;</code>
       * @param value The pr to set.
       * @return This builder for chaining.
       */
      public Builder setPr(double value) {
        copyOnWrite();
        instance.setPr(value);
        return this;
      }
      /**
       * <code>double pr = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearPr() {
        copyOnWrite();
        instance.clearPr();
        return this;
      }

      /**
       * <code>double s = 7;</code>
       * @return The s.
       */
      @java.lang.Override
      public double getS() {
        return instance.getS();
      }
      /**
       * <code>double s = 7;</code>
       * @param value The s to set.
       * @return This builder for chaining.
       */
      public Builder setS(double value) {
        copyOnWrite();
        instance.setS(value);
        return this;
      }
      /**
       * <code>double s = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearS() {
        copyOnWrite();
        instance.clearS();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.common.support.apm.protobuf.SecTouchProto.TouchEvent();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "x_",
              "y_",
              "p_",
              "e_",
              "t_",
              "pr_",
              "s_",
            };
            String info =
                "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0004\u0002\u0004" +
                "\u0003\u0004\u0004\u0004\u0005\u0002\u0006\u0000\u0007\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.common.support.apm.protobuf.SecTouchProto.TouchEvent> parser = PARSER;
          if (parser == null) {
            synchronized (com.common.support.apm.protobuf.SecTouchProto.TouchEvent.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.common.support.apm.protobuf.SecTouchProto.TouchEvent>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.common.support.apm.protobuf.SecTouchProto.TouchEvent DEFAULT_INSTANCE;
    static {
      TouchEvent defaultInstance = new TouchEvent();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        TouchEvent.class, defaultInstance);
    }

    public static com.common.support.apm.protobuf.SecTouchProto.TouchEvent getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<TouchEvent> PARSER;

    public static com.google.protobuf.Parser<TouchEvent> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SecTouchOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string appId = 1;</code>
     * @return The appId.
     */
    String getAppId();
    /**
     * <code>string appId = 1;</code>
     * @return The bytes for appId.
     */
    com.google.protobuf.ByteString
        getAppIdBytes();

    /**
     * <code>string appKey = 2;</code>
     * @return The appKey.
     */
    String getAppKey();
    /**
     * <code>string appKey = 2;</code>
     * @return The bytes for appKey.
     */
    com.google.protobuf.ByteString
        getAppKeyBytes();

    /**
     * <code>string version = 3;</code>
     * @return The version.
     */
    String getVersion();
    /**
     * <code>string version = 3;</code>
     * @return The bytes for version.
     */
    com.google.protobuf.ByteString
        getVersionBytes();

    /**
     * <code>int32 os = 4;</code>
     * @return The os.
     */
    int getOs();

    /**
     * <code>string ip = 5;</code>
     * @return The ip.
     */
    String getIp();
    /**
     * <code>string ip = 5;</code>
     * @return The bytes for ip.
     */
    com.google.protobuf.ByteString
        getIpBytes();

    /**
     * <code>string userId = 6;</code>
     * @return The userId.
     */
    String getUserId();
    /**
     * <code>string userId = 6;</code>
     * @return The bytes for userId.
     */
    com.google.protobuf.ByteString
        getUserIdBytes();

    /**
     * <code>string deviceId = 7;</code>
     * @return The deviceId.
     */
    String getDeviceId();
    /**
     * <code>string deviceId = 7;</code>
     * @return The bytes for deviceId.
     */
    com.google.protobuf.ByteString
        getDeviceIdBytes();

    /**
     * <code>string roomId = 8;</code>
     * @return The roomId.
     */
    String getRoomId();
    /**
     * <code>string roomId = 8;</code>
     * @return The bytes for roomId.
     */
    com.google.protobuf.ByteString
        getRoomIdBytes();

    /**
     * <code>string gameId = 9;</code>
     * @return The gameId.
     */
    String getGameId();
    /**
     * <code>string gameId = 9;</code>
     * @return The bytes for gameId.
     */
    com.google.protobuf.ByteString
        getGameIdBytes();

    /**
     * <code>string acsPackages = 10;</code>
     * @return The acsPackages.
     */
    String getAcsPackages();
    /**
     * <code>string acsPackages = 10;</code>
     * @return The bytes for acsPackages.
     */
    com.google.protobuf.ByteString
        getAcsPackagesBytes();

    /**
     * <code>repeated .TouchEvent touches = 11;</code>
     */
    java.util.List<com.common.support.apm.protobuf.SecTouchProto.TouchEvent> 
        getTouchesList();
    /**
     * <code>repeated .TouchEvent touches = 11;</code>
     */
    com.common.support.apm.protobuf.SecTouchProto.TouchEvent getTouches(int index);
    /**
     * <code>repeated .TouchEvent touches = 11;</code>
     */
    int getTouchesCount();

    /**
     * <code>repeated .SensorEvent accelerometers = 12;</code>
     */
    java.util.List<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> 
        getAccelerometersList();
    /**
     * <code>repeated .SensorEvent accelerometers = 12;</code>
     */
    com.common.support.apm.protobuf.SecTouchProto.SensorEvent getAccelerometers(int index);
    /**
     * <code>repeated .SensorEvent accelerometers = 12;</code>
     */
    int getAccelerometersCount();

    /**
     * <code>repeated .SensorEvent gyroscopes = 13;</code>
     */
    java.util.List<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> 
        getGyroscopesList();
    /**
     * <code>repeated .SensorEvent gyroscopes = 13;</code>
     */
    com.common.support.apm.protobuf.SecTouchProto.SensorEvent getGyroscopes(int index);
    /**
     * <code>repeated .SensorEvent gyroscopes = 13;</code>
     */
    int getGyroscopesCount();

    /**
     * <code>repeated .SensorEvent gravities = 14;</code>
     */
    java.util.List<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> 
        getGravitiesList();
    /**
     * <code>repeated .SensorEvent gravities = 14;</code>
     */
    com.common.support.apm.protobuf.SecTouchProto.SensorEvent getGravities(int index);
    /**
     * <code>repeated .SensorEvent gravities = 14;</code>
     */
    int getGravitiesCount();

    /**
     * <code>repeated .SensorEvent magnetics = 15;</code>
     */
    java.util.List<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> 
        getMagneticsList();
    /**
     * <code>repeated .SensorEvent magnetics = 15;</code>
     */
    com.common.support.apm.protobuf.SecTouchProto.SensorEvent getMagnetics(int index);
    /**
     * <code>repeated .SensorEvent magnetics = 15;</code>
     */
    int getMagneticsCount();

    /**
     * <code>int64 doneAtTime = 16;</code>
     * @return The doneAtTime.
     */
    long getDoneAtTime();
  }
  /**
   * Protobuf type {@code SecTouch}
   */
  public static final class SecTouch extends
      com.google.protobuf.GeneratedMessageLite<
          SecTouch, SecTouch.Builder> implements
      SecTouchOrBuilder {
    private SecTouch() {
      appId_ = "";
      appKey_ = "";
      version_ = "";
      ip_ = "";
      userId_ = "";
      deviceId_ = "";
      roomId_ = "";
      gameId_ = "";
      acsPackages_ = "";
      touches_ = emptyProtobufList();
      accelerometers_ = emptyProtobufList();
      gyroscopes_ = emptyProtobufList();
      gravities_ = emptyProtobufList();
      magnetics_ = emptyProtobufList();
    }
    public static final int APP_ID_FIELD_NUMBER = 1;
    private String appId_;
    /**
     * <code>string appId = 1;</code>
     * @return The appId.
     */
    @java.lang.Override
    public String getAppId() {
      return appId_;
    }
    /**
     * <code>string appId = 1;</code>
     * @return The bytes for appId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appId_);
    }
    /**
     * <code>string appId = 1;</code>
     * @param value The appId to set.
     */
    private void setAppId(
        String value) {
      value.getClass();
  
      appId_ = value;
    }
    /**
     * <code>string appId = 1;</code>
     */
    private void clearAppId() {

      appId_ = getDefaultInstance().getAppId();
    }
    /**
     * <code>string appId = 1;</code>
     * @param value The bytes for appId to set.
     */
    private void setAppIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      appId_ = value.toStringUtf8();

    }

    public static final int APP_KEY_FIELD_NUMBER = 2;
    private String appKey_;
    /**
     * <code>string appKey = 2;</code>
     * @return The appKey.
     */
    @java.lang.Override
    public String getAppKey() {
      return appKey_;
    }
    /**
     * <code>string appKey = 2;</code>
     * @return The bytes for appKey.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(appKey_);
    }
    /**
     * <code>string appKey = 2;</code>
     * @param value The appKey to set.
     */
    private void setAppKey(
        String value) {
      value.getClass();
  
      appKey_ = value;
    }
    /**
     * <code>string appKey = 2;</code>
     */
    private void clearAppKey() {

      appKey_ = getDefaultInstance().getAppKey();
    }
    /**
     * <code>string appKey = 2;</code>
     * @param value The bytes for appKey to set.
     */
    private void setAppKeyBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      appKey_ = value.toStringUtf8();

    }

    public static final int VERSION_FIELD_NUMBER = 3;
    private String version_;
    /**
     * <code>string version = 3;</code>
     * @return The version.
     */
    @java.lang.Override
    public String getVersion() {
      return version_;
    }
    /**
     * <code>string version = 3;</code>
     * @return The bytes for version.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(version_);
    }
    /**
     * <code>string version = 3;</code>
     * @param value The version to set.
     */
    private void setVersion(
        String value) {
      value.getClass();
  
      version_ = value;
    }
    /**
     * <code>string version = 3;</code>
     */
    private void clearVersion() {

      version_ = getDefaultInstance().getVersion();
    }
    /**
     * <code>string version = 3;</code>
     * @param value The bytes for version to set.
     */
    private void setVersionBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      version_ = value.toStringUtf8();

    }

    public static final int OS_FIELD_NUMBER = 4;
    private int os_;
    /**
     * <code>int32 os = 4;</code>
     * @return The os.
     */
    @java.lang.Override
    public int getOs() {
      return os_;
    }
    /**
     * <code>int32 os = 4;</code>
     * @param value The os to set.
     */
    private void setOs(int value) {

      os_ = value;
    }
    /**
     * <code>int32 os = 4;</code>
     */
    private void clearOs() {

      os_ = 0;
    }

    public static final int IP_FIELD_NUMBER = 5;
    private String ip_;
    /**
     * <code>string ip = 5;</code>
     * @return The ip.
     */
    @java.lang.Override
    public String getIp() {
      return ip_;
    }
    /**
     * <code>string ip = 5;</code>
     * @return The bytes for ip.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getIpBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(ip_);
    }
    /**
     * <code>string ip = 5;</code>
     * @param value The ip to set.
     */
    private void setIp(
        String value) {
      value.getClass();
  
      ip_ = value;
    }
    /**
     * <code>string ip = 5;</code>
     */
    private void clearIp() {

      ip_ = getDefaultInstance().getIp();
    }
    /**
     * <code>string ip = 5;</code>
     * @param value The bytes for ip to set.
     */
    private void setIpBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      ip_ = value.toStringUtf8();

    }

    public static final int USER_ID_FIELD_NUMBER = 6;
    private String userId_;
    /**
     * <code>string userId = 6;</code>
     * @return The userId.
     */
    @java.lang.Override
    public String getUserId() {
      return userId_;
    }
    /**
     * <code>string userId = 6;</code>
     * @return The bytes for userId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getUserIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>string userId = 6;</code>
     * @param value The userId to set.
     */
    private void setUserId(
        String value) {
      value.getClass();
  
      userId_ = value;
    }
    /**
     * <code>string userId = 6;</code>
     */
    private void clearUserId() {

      userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>string userId = 6;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      userId_ = value.toStringUtf8();

    }

    public static final int DEVICE_ID_FIELD_NUMBER = 7;
    private String deviceId_;
    /**
     * <code>string deviceId = 7;</code>
     * @return The deviceId.
     */
    @java.lang.Override
    public String getDeviceId() {
      return deviceId_;
    }
    /**
     * <code>string deviceId = 7;</code>
     * @return The bytes for deviceId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
    }
    /**
     * <code>string deviceId = 7;</code>
     * @param value The deviceId to set.
     */
    private void setDeviceId(
        String value) {
      value.getClass();
  
      deviceId_ = value;
    }
    /**
     * <code>string deviceId = 7;</code>
     */
    private void clearDeviceId() {

      deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * <code>string deviceId = 7;</code>
     * @param value The bytes for deviceId to set.
     */
    private void setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      deviceId_ = value.toStringUtf8();

    }

    public static final int ROOM_ID_FIELD_NUMBER = 8;
    private String roomId_;
    /**
     * <code>string roomId = 8;</code>
     * @return The roomId.
     */
    @java.lang.Override
    public String getRoomId() {
      return roomId_;
    }
    /**
     * <code>string roomId = 8;</code>
     * @return The bytes for roomId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getRoomIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(roomId_);
    }
    /**
     * <code>string roomId = 8;</code>
     * @param value The roomId to set.
     */
    private void setRoomId(
        String value) {
      value.getClass();
  
      roomId_ = value;
    }
    /**
     * <code>string roomId = 8;</code>
     */
    private void clearRoomId() {

      roomId_ = getDefaultInstance().getRoomId();
    }
    /**
     * <code>string roomId = 8;</code>
     * @param value The bytes for roomId to set.
     */
    private void setRoomIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      roomId_ = value.toStringUtf8();

    }

    public static final int GAME_ID_FIELD_NUMBER = 9;
    private String gameId_;
    /**
     * <code>string gameId = 9;</code>
     * @return The gameId.
     */
    @java.lang.Override
    public String getGameId() {
      return gameId_;
    }
    /**
     * <code>string gameId = 9;</code>
     * @return The bytes for gameId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getGameIdBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(gameId_);
    }
    /**
     * <code>string gameId = 9;</code>
     * @param value The gameId to set.
     */
    private void setGameId(
        String value) {
      value.getClass();
  
      gameId_ = value;
    }
    /**
     * <code>string gameId = 9;</code>
     */
    private void clearGameId() {

      gameId_ = getDefaultInstance().getGameId();
    }
    /**
     * <code>string gameId = 9;</code>
     * @param value The bytes for gameId to set.
     */
    private void setGameIdBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      gameId_ = value.toStringUtf8();

    }

    public static final int ACSPACKAGES_FIELD_NUMBER = 10;
    private String acsPackages_;
    /**
     * <code>string acsPackages = 10;</code>
     * @return The acsPackages.
     */
    @java.lang.Override
    public String getAcsPackages() {
      return acsPackages_;
    }
    /**
     * <code>string acsPackages = 10;</code>
     * @return The bytes for acsPackages.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAcsPackagesBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(acsPackages_);
    }
    /**
     * <code>string acsPackages = 10;</code>
     * @param value The acsPackages to set.
     */
    private void setAcsPackages(
        String value) {
      value.getClass();
  
      acsPackages_ = value;
    }
    /**
     * <code>string acsPackages = 10;</code>
     */
    private void clearAcsPackages() {

      acsPackages_ = getDefaultInstance().getAcsPackages();
    }
    /**
     * <code>string acsPackages = 10;</code>
     * @param value The bytes for acsPackages to set.
     */
    private void setAcsPackagesBytes(
        com.google.protobuf.ByteString value) {
      checkByteStringIsUtf8(value);
      acsPackages_ = value.toStringUtf8();

    }

    public static final int TOUCHES_FIELD_NUMBER = 11;
    private com.google.protobuf.Internal.ProtobufList<com.common.support.apm.protobuf.SecTouchProto.TouchEvent> touches_;
    /**
     * <code>repeated .TouchEvent touches = 11;</code>
     */
    @java.lang.Override
    public java.util.List<com.common.support.apm.protobuf.SecTouchProto.TouchEvent> getTouchesList() {
      return touches_;
    }
    /**
     * <code>repeated .TouchEvent touches = 11;</code>
     */
    public java.util.List<? extends com.common.support.apm.protobuf.SecTouchProto.TouchEventOrBuilder> 
        getTouchesOrBuilderList() {
      return touches_;
    }
    /**
     * <code>repeated .TouchEvent touches = 11;</code>
     */
    @java.lang.Override
    public int getTouchesCount() {
      return touches_.size();
    }
    /**
     * <code>repeated .TouchEvent touches = 11;</code>
     */
    @java.lang.Override
    public com.common.support.apm.protobuf.SecTouchProto.TouchEvent getTouches(int index) {
      return touches_.get(index);
    }
    /**
     * <code>repeated .TouchEvent touches = 11;</code>
     */
    public com.common.support.apm.protobuf.SecTouchProto.TouchEventOrBuilder getTouchesOrBuilder(
        int index) {
      return touches_.get(index);
    }
    private void ensureTouchesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.common.support.apm.protobuf.SecTouchProto.TouchEvent> tmp = touches_;
      if (!tmp.isModifiable()) {
        touches_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .TouchEvent touches = 11;</code>
     */
    private void setTouches(
        int index, com.common.support.apm.protobuf.SecTouchProto.TouchEvent value) {
      value.getClass();
  ensureTouchesIsMutable();
      touches_.set(index, value);
    }
    /**
     * <code>repeated .TouchEvent touches = 11;</code>
     */
    private void addTouches(com.common.support.apm.protobuf.SecTouchProto.TouchEvent value) {
      value.getClass();
  ensureTouchesIsMutable();
      touches_.add(value);
    }
    /**
     * <code>repeated .TouchEvent touches = 11;</code>
     */
    private void addTouches(
        int index, com.common.support.apm.protobuf.SecTouchProto.TouchEvent value) {
      value.getClass();
  ensureTouchesIsMutable();
      touches_.add(index, value);
    }
    /**
     * <code>repeated .TouchEvent touches = 11;</code>
     */
    private void addAllTouches(
        Iterable<? extends com.common.support.apm.protobuf.SecTouchProto.TouchEvent> values) {
      ensureTouchesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, touches_);
    }
    /**
     * <code>repeated .TouchEvent touches = 11;</code>
     */
    private void clearTouches() {
      touches_ = emptyProtobufList();
    }
    /**
     * <code>repeated .TouchEvent touches = 11;</code>
     */
    private void removeTouches(int index) {
      ensureTouchesIsMutable();
      touches_.remove(index);
    }

    public static final int ACCELEROMETERS_FIELD_NUMBER = 12;
    private com.google.protobuf.Internal.ProtobufList<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> accelerometers_;
    /**
     * <code>repeated .SensorEvent accelerometers = 12;</code>
     */
    @java.lang.Override
    public java.util.List<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> getAccelerometersList() {
      return accelerometers_;
    }
    /**
     * <code>repeated .SensorEvent accelerometers = 12;</code>
     */
    public java.util.List<? extends com.common.support.apm.protobuf.SecTouchProto.SensorEventOrBuilder> 
        getAccelerometersOrBuilderList() {
      return accelerometers_;
    }
    /**
     * <code>repeated .SensorEvent accelerometers = 12;</code>
     */
    @java.lang.Override
    public int getAccelerometersCount() {
      return accelerometers_.size();
    }
    /**
     * <code>repeated .SensorEvent accelerometers = 12;</code>
     */
    @java.lang.Override
    public com.common.support.apm.protobuf.SecTouchProto.SensorEvent getAccelerometers(int index) {
      return accelerometers_.get(index);
    }
    /**
     * <code>repeated .SensorEvent accelerometers = 12;</code>
     */
    public com.common.support.apm.protobuf.SecTouchProto.SensorEventOrBuilder getAccelerometersOrBuilder(
        int index) {
      return accelerometers_.get(index);
    }
    private void ensureAccelerometersIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> tmp = accelerometers_;
      if (!tmp.isModifiable()) {
        accelerometers_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .SensorEvent accelerometers = 12;</code>
     */
    private void setAccelerometers(
        int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
      value.getClass();
  ensureAccelerometersIsMutable();
      accelerometers_.set(index, value);
    }
    /**
     * <code>repeated .SensorEvent accelerometers = 12;</code>
     */
    private void addAccelerometers(com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
      value.getClass();
  ensureAccelerometersIsMutable();
      accelerometers_.add(value);
    }
    /**
     * <code>repeated .SensorEvent accelerometers = 12;</code>
     */
    private void addAccelerometers(
        int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
      value.getClass();
  ensureAccelerometersIsMutable();
      accelerometers_.add(index, value);
    }
    /**
     * <code>repeated .SensorEvent accelerometers = 12;</code>
     */
    private void addAllAccelerometers(
        Iterable<? extends com.common.support.apm.protobuf.SecTouchProto.SensorEvent> values) {
      ensureAccelerometersIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, accelerometers_);
    }
    /**
     * <code>repeated .SensorEvent accelerometers = 12;</code>
     */
    private void clearAccelerometers() {
      accelerometers_ = emptyProtobufList();
    }
    /**
     * <code>repeated .SensorEvent accelerometers = 12;</code>
     */
    private void removeAccelerometers(int index) {
      ensureAccelerometersIsMutable();
      accelerometers_.remove(index);
    }

    public static final int GYROSCOPES_FIELD_NUMBER = 13;
    private com.google.protobuf.Internal.ProtobufList<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> gyroscopes_;
    /**
     * <code>repeated .SensorEvent gyroscopes = 13;</code>
     */
    @java.lang.Override
    public java.util.List<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> getGyroscopesList() {
      return gyroscopes_;
    }
    /**
     * <code>repeated .SensorEvent gyroscopes = 13;</code>
     */
    public java.util.List<? extends com.common.support.apm.protobuf.SecTouchProto.SensorEventOrBuilder> 
        getGyroscopesOrBuilderList() {
      return gyroscopes_;
    }
    /**
     * <code>repeated .SensorEvent gyroscopes = 13;</code>
     */
    @java.lang.Override
    public int getGyroscopesCount() {
      return gyroscopes_.size();
    }
    /**
     * <code>repeated .SensorEvent gyroscopes = 13;</code>
     */
    @java.lang.Override
    public com.common.support.apm.protobuf.SecTouchProto.SensorEvent getGyroscopes(int index) {
      return gyroscopes_.get(index);
    }
    /**
     * <code>repeated .SensorEvent gyroscopes = 13;</code>
     */
    public com.common.support.apm.protobuf.SecTouchProto.SensorEventOrBuilder getGyroscopesOrBuilder(
        int index) {
      return gyroscopes_.get(index);
    }
    private void ensureGyroscopesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> tmp = gyroscopes_;
      if (!tmp.isModifiable()) {
        gyroscopes_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .SensorEvent gyroscopes = 13;</code>
     */
    private void setGyroscopes(
        int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
      value.getClass();
  ensureGyroscopesIsMutable();
      gyroscopes_.set(index, value);
    }
    /**
     * <code>repeated .SensorEvent gyroscopes = 13;</code>
     */
    private void addGyroscopes(com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
      value.getClass();
  ensureGyroscopesIsMutable();
      gyroscopes_.add(value);
    }
    /**
     * <code>repeated .SensorEvent gyroscopes = 13;</code>
     */
    private void addGyroscopes(
        int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
      value.getClass();
  ensureGyroscopesIsMutable();
      gyroscopes_.add(index, value);
    }
    /**
     * <code>repeated .SensorEvent gyroscopes = 13;</code>
     */
    private void addAllGyroscopes(
        Iterable<? extends com.common.support.apm.protobuf.SecTouchProto.SensorEvent> values) {
      ensureGyroscopesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, gyroscopes_);
    }
    /**
     * <code>repeated .SensorEvent gyroscopes = 13;</code>
     */
    private void clearGyroscopes() {
      gyroscopes_ = emptyProtobufList();
    }
    /**
     * <code>repeated .SensorEvent gyroscopes = 13;</code>
     */
    private void removeGyroscopes(int index) {
      ensureGyroscopesIsMutable();
      gyroscopes_.remove(index);
    }

    public static final int GRAVITIES_FIELD_NUMBER = 14;
    private com.google.protobuf.Internal.ProtobufList<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> gravities_;
    /**
     * <code>repeated .SensorEvent gravities = 14;</code>
     */
    @java.lang.Override
    public java.util.List<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> getGravitiesList() {
      return gravities_;
    }
    /**
     * <code>repeated .SensorEvent gravities = 14;</code>
     */
    public java.util.List<? extends com.common.support.apm.protobuf.SecTouchProto.SensorEventOrBuilder> 
        getGravitiesOrBuilderList() {
      return gravities_;
    }
    /**
     * <code>repeated .SensorEvent gravities = 14;</code>
     */
    @java.lang.Override
    public int getGravitiesCount() {
      return gravities_.size();
    }
    /**
     * <code>repeated .SensorEvent gravities = 14;</code>
     */
    @java.lang.Override
    public com.common.support.apm.protobuf.SecTouchProto.SensorEvent getGravities(int index) {
      return gravities_.get(index);
    }
    /**
     * <code>repeated .SensorEvent gravities = 14;</code>
     */
    public com.common.support.apm.protobuf.SecTouchProto.SensorEventOrBuilder getGravitiesOrBuilder(
        int index) {
      return gravities_.get(index);
    }
    private void ensureGravitiesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> tmp = gravities_;
      if (!tmp.isModifiable()) {
        gravities_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .SensorEvent gravities = 14;</code>
     */
    private void setGravities(
        int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
      value.getClass();
  ensureGravitiesIsMutable();
      gravities_.set(index, value);
    }
    /**
     * <code>repeated .SensorEvent gravities = 14;</code>
     */
    private void addGravities(com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
      value.getClass();
  ensureGravitiesIsMutable();
      gravities_.add(value);
    }
    /**
     * <code>repeated .SensorEvent gravities = 14;</code>
     */
    private void addGravities(
        int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
      value.getClass();
  ensureGravitiesIsMutable();
      gravities_.add(index, value);
    }
    /**
     * <code>repeated .SensorEvent gravities = 14;</code>
     */
    private void addAllGravities(
        Iterable<? extends com.common.support.apm.protobuf.SecTouchProto.SensorEvent> values) {
      ensureGravitiesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, gravities_);
    }
    /**
     * <code>repeated .SensorEvent gravities = 14;</code>
     */
    private void clearGravities() {
      gravities_ = emptyProtobufList();
    }
    /**
     * <code>repeated .SensorEvent gravities = 14;</code>
     */
    private void removeGravities(int index) {
      ensureGravitiesIsMutable();
      gravities_.remove(index);
    }

    public static final int MAGNETICS_FIELD_NUMBER = 15;
    private com.google.protobuf.Internal.ProtobufList<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> magnetics_;
    /**
     * <code>repeated .SensorEvent magnetics = 15;</code>
     */
    @java.lang.Override
    public java.util.List<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> getMagneticsList() {
      return magnetics_;
    }
    /**
     * <code>repeated .SensorEvent magnetics = 15;</code>
     */
    public java.util.List<? extends com.common.support.apm.protobuf.SecTouchProto.SensorEventOrBuilder> 
        getMagneticsOrBuilderList() {
      return magnetics_;
    }
    /**
     * <code>repeated .SensorEvent magnetics = 15;</code>
     */
    @java.lang.Override
    public int getMagneticsCount() {
      return magnetics_.size();
    }
    /**
     * <code>repeated .SensorEvent magnetics = 15;</code>
     */
    @java.lang.Override
    public com.common.support.apm.protobuf.SecTouchProto.SensorEvent getMagnetics(int index) {
      return magnetics_.get(index);
    }
    /**
     * <code>repeated .SensorEvent magnetics = 15;</code>
     */
    public com.common.support.apm.protobuf.SecTouchProto.SensorEventOrBuilder getMagneticsOrBuilder(
        int index) {
      return magnetics_.get(index);
    }
    private void ensureMagneticsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> tmp = magnetics_;
      if (!tmp.isModifiable()) {
        magnetics_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * <code>repeated .SensorEvent magnetics = 15;</code>
     */
    private void setMagnetics(
        int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
      value.getClass();
  ensureMagneticsIsMutable();
      magnetics_.set(index, value);
    }
    /**
     * <code>repeated .SensorEvent magnetics = 15;</code>
     */
    private void addMagnetics(com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
      value.getClass();
  ensureMagneticsIsMutable();
      magnetics_.add(value);
    }
    /**
     * <code>repeated .SensorEvent magnetics = 15;</code>
     */
    private void addMagnetics(
        int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
      value.getClass();
  ensureMagneticsIsMutable();
      magnetics_.add(index, value);
    }
    /**
     * <code>repeated .SensorEvent magnetics = 15;</code>
     */
    private void addAllMagnetics(
        Iterable<? extends com.common.support.apm.protobuf.SecTouchProto.SensorEvent> values) {
      ensureMagneticsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, magnetics_);
    }
    /**
     * <code>repeated .SensorEvent magnetics = 15;</code>
     */
    private void clearMagnetics() {
      magnetics_ = emptyProtobufList();
    }
    /**
     * <code>repeated .SensorEvent magnetics = 15;</code>
     */
    private void removeMagnetics(int index) {
      ensureMagneticsIsMutable();
      magnetics_.remove(index);
    }

    public static final int DONEATTIME_FIELD_NUMBER = 16;
    private long doneAtTime_;
    /**
     * <code>int64 doneAtTime = 16;</code>
     * @return The doneAtTime.
     */
    @java.lang.Override
    public long getDoneAtTime() {
      return doneAtTime_;
    }
    /**
     * <code>int64 doneAtTime = 16;</code>
     * @param value The doneAtTime to set.
     */
    private void setDoneAtTime(long value) {

      doneAtTime_ = value;
    }
    /**
     * <code>int64 doneAtTime = 16;</code>
     */
    private void clearDoneAtTime() {

      doneAtTime_ = 0L;
    }

    public static com.common.support.apm.protobuf.SecTouchProto.SecTouch parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SecTouch parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SecTouch parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SecTouch parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SecTouch parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SecTouch parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SecTouch parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SecTouch parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SecTouch parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SecTouch parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SecTouch parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.common.support.apm.protobuf.SecTouchProto.SecTouch parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.common.support.apm.protobuf.SecTouchProto.SecTouch prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code SecTouch}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.common.support.apm.protobuf.SecTouchProto.SecTouch, Builder> implements
        com.common.support.apm.protobuf.SecTouchProto.SecTouchOrBuilder {
      // Construct using com.common.support.apm.protobuf.SecTouchProto.SecTouch.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>string appId = 1;</code>
       * @return The appId.
       */
      @java.lang.Override
      public String getAppId() {
        return instance.getAppId();
      }
      /**
       * <code>string appId = 1;</code>
       * @return The bytes for appId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppIdBytes() {
        return instance.getAppIdBytes();
      }
      /**
       * <code>string appId = 1;</code>
       * @param value The appId to set.
       * @return This builder for chaining.
       */
      public Builder setAppId(
          String value) {
        copyOnWrite();
        instance.setAppId(value);
        return this;
      }
      /**
       * <code>string appId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppId() {
        copyOnWrite();
        instance.clearAppId();
        return this;
      }
      /**
       * <code>string appId = 1;</code>
       * @param value The bytes for appId to set.
       * @return This builder for chaining.
       */
      public Builder setAppIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppIdBytes(value);
        return this;
      }

      /**
       * <code>string appKey = 2;</code>
       * @return The appKey.
       */
      @java.lang.Override
      public String getAppKey() {
        return instance.getAppKey();
      }
      /**
       * <code>string appKey = 2;</code>
       * @return The bytes for appKey.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAppKeyBytes() {
        return instance.getAppKeyBytes();
      }
      /**
       * <code>string appKey = 2;</code>
       * @param value The appKey to set.
       * @return This builder for chaining.
       */
      public Builder setAppKey(
          String value) {
        copyOnWrite();
        instance.setAppKey(value);
        return this;
      }
      /**
       * <code>string appKey = 2;</code>
       * @return This builder for chaining.
       */
      public Builder clearAppKey() {
        copyOnWrite();
        instance.clearAppKey();
        return this;
      }
      /**
       * <code>string appKey = 2;</code>
       * @param value The bytes for appKey to set.
       * @return This builder for chaining.
       */
      public Builder setAppKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAppKeyBytes(value);
        return this;
      }

      /**
       * <code>string version = 3;</code>
       * @return The version.
       */
      @java.lang.Override
      public String getVersion() {
        return instance.getVersion();
      }
      /**
       * <code>string version = 3;</code>
       * @return The bytes for version.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getVersionBytes() {
        return instance.getVersionBytes();
      }
      /**
       * <code>string version = 3;</code>
       * @param value The version to set.
       * @return This builder for chaining.
       */
      public Builder setVersion(
          String value) {
        copyOnWrite();
        instance.setVersion(value);
        return this;
      }
      /**
       * <code>string version = 3;</code>
       * @return This builder for chaining.
       */
      public Builder clearVersion() {
        copyOnWrite();
        instance.clearVersion();
        return this;
      }
      /**
       * <code>string version = 3;</code>
       * @param value The bytes for version to set.
       * @return This builder for chaining.
       */
      public Builder setVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setVersionBytes(value);
        return this;
      }

      /**
       * <code>int32 os = 4;</code>
       * @return The os.
       */
      @java.lang.Override
      public int getOs() {
        return instance.getOs();
      }
      /**
       * <code>int32 os = 4;</code>
       * @param value The os to set.
       * @return This builder for chaining.
       */
      public Builder setOs(int value) {
        copyOnWrite();
        instance.setOs(value);
        return this;
      }
      /**
       * <code>int32 os = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearOs() {
        copyOnWrite();
        instance.clearOs();
        return this;
      }

      /**
       * <code>string ip = 5;</code>
       * @return The ip.
       */
      @java.lang.Override
      public String getIp() {
        return instance.getIp();
      }
      /**
       * <code>string ip = 5;</code>
       * @return The bytes for ip.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getIpBytes() {
        return instance.getIpBytes();
      }
      /**
       * <code>string ip = 5;</code>
       * @param value The ip to set.
       * @return This builder for chaining.
       */
      public Builder setIp(
          String value) {
        copyOnWrite();
        instance.setIp(value);
        return this;
      }
      /**
       * <code>string ip = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearIp() {
        copyOnWrite();
        instance.clearIp();
        return this;
      }
      /**
       * <code>string ip = 5;</code>
       * @param value The bytes for ip to set.
       * @return This builder for chaining.
       */
      public Builder setIpBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setIpBytes(value);
        return this;
      }

      /**
       * <code>string userId = 6;</code>
       * @return The userId.
       */
      @java.lang.Override
      public String getUserId() {
        return instance.getUserId();
      }
      /**
       * <code>string userId = 6;</code>
       * @return The bytes for userId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getUserIdBytes() {
        return instance.getUserIdBytes();
      }
      /**
       * <code>string userId = 6;</code>
       * @param value The userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserId(
          String value) {
        copyOnWrite();
        instance.setUserId(value);
        return this;
      }
      /**
       * <code>string userId = 6;</code>
       * @return This builder for chaining.
       */
      public Builder clearUserId() {
        copyOnWrite();
        instance.clearUserId();
        return this;
      }
      /**
       * <code>string userId = 6;</code>
       * @param value The bytes for userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setUserIdBytes(value);
        return this;
      }

      /**
       * <code>string deviceId = 7;</code>
       * @return The deviceId.
       */
      @java.lang.Override
      public String getDeviceId() {
        return instance.getDeviceId();
      }
      /**
       * <code>string deviceId = 7;</code>
       * @return The bytes for deviceId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }
      /**
       * <code>string deviceId = 7;</code>
       * @param value The deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceId(
          String value) {
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
      }
      /**
       * <code>string deviceId = 7;</code>
       * @return This builder for chaining.
       */
      public Builder clearDeviceId() {
        copyOnWrite();
        instance.clearDeviceId();
        return this;
      }
      /**
       * <code>string deviceId = 7;</code>
       * @param value The bytes for deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }

      /**
       * <code>string roomId = 8;</code>
       * @return The roomId.
       */
      @java.lang.Override
      public String getRoomId() {
        return instance.getRoomId();
      }
      /**
       * <code>string roomId = 8;</code>
       * @return The bytes for roomId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getRoomIdBytes() {
        return instance.getRoomIdBytes();
      }
      /**
       * <code>string roomId = 8;</code>
       * @param value The roomId to set.
       * @return This builder for chaining.
       */
      public Builder setRoomId(
          String value) {
        copyOnWrite();
        instance.setRoomId(value);
        return this;
      }
      /**
       * <code>string roomId = 8;</code>
       * @return This builder for chaining.
       */
      public Builder clearRoomId() {
        copyOnWrite();
        instance.clearRoomId();
        return this;
      }
      /**
       * <code>string roomId = 8;</code>
       * @param value The bytes for roomId to set.
       * @return This builder for chaining.
       */
      public Builder setRoomIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setRoomIdBytes(value);
        return this;
      }

      /**
       * <code>string gameId = 9;</code>
       * @return The gameId.
       */
      @java.lang.Override
      public String getGameId() {
        return instance.getGameId();
      }
      /**
       * <code>string gameId = 9;</code>
       * @return The bytes for gameId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getGameIdBytes() {
        return instance.getGameIdBytes();
      }
      /**
       * <code>string gameId = 9;</code>
       * @param value The gameId to set.
       * @return This builder for chaining.
       */
      public Builder setGameId(
          String value) {
        copyOnWrite();
        instance.setGameId(value);
        return this;
      }
      /**
       * <code>string gameId = 9;</code>
       * @return This builder for chaining.
       */
      public Builder clearGameId() {
        copyOnWrite();
        instance.clearGameId();
        return this;
      }
      /**
       * <code>string gameId = 9;</code>
       * @param value The bytes for gameId to set.
       * @return This builder for chaining.
       */
      public Builder setGameIdBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setGameIdBytes(value);
        return this;
      }

      /**
       * <code>string acsPackages = 10;</code>
       * @return The acsPackages.
       */
      @java.lang.Override
      public String getAcsPackages() {
        return instance.getAcsPackages();
      }
      /**
       * <code>string acsPackages = 10;</code>
       * @return The bytes for acsPackages.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getAcsPackagesBytes() {
        return instance.getAcsPackagesBytes();
      }
      /**
       * <code>string acsPackages = 10;</code>
       * @param value The acsPackages to set.
       * @return This builder for chaining.
       */
      public Builder setAcsPackages(
          String value) {
        copyOnWrite();
        instance.setAcsPackages(value);
        return this;
      }
      /**
       * <code>string acsPackages = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearAcsPackages() {
        copyOnWrite();
        instance.clearAcsPackages();
        return this;
      }
      /**
       * <code>string acsPackages = 10;</code>
       * @param value The bytes for acsPackages to set.
       * @return This builder for chaining.
       */
      public Builder setAcsPackagesBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setAcsPackagesBytes(value);
        return this;
      }

      /**
       * <code>repeated .TouchEvent touches = 11;</code>
       */
      @java.lang.Override
      public java.util.List<com.common.support.apm.protobuf.SecTouchProto.TouchEvent> getTouchesList() {
        return Collections.unmodifiableList(
            instance.getTouchesList());
      }
      /**
       * <code>repeated .TouchEvent touches = 11;</code>
       */
      @java.lang.Override
      public int getTouchesCount() {
        return instance.getTouchesCount();
      }/**
       * <code>repeated .TouchEvent touches = 11;</code>
       */
      @java.lang.Override
      public com.common.support.apm.protobuf.SecTouchProto.TouchEvent getTouches(int index) {
        return instance.getTouches(index);
      }
      /**
       * <code>repeated .TouchEvent touches = 11;</code>
       */
      public Builder setTouches(
          int index, com.common.support.apm.protobuf.SecTouchProto.TouchEvent value) {
        copyOnWrite();
        instance.setTouches(index, value);
        return this;
      }
      /**
       * <code>repeated .TouchEvent touches = 11;</code>
       */
      public Builder setTouches(
          int index, com.common.support.apm.protobuf.SecTouchProto.TouchEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setTouches(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .TouchEvent touches = 11;</code>
       */
      public Builder addTouches(com.common.support.apm.protobuf.SecTouchProto.TouchEvent value) {
        copyOnWrite();
        instance.addTouches(value);
        return this;
      }
      /**
       * <code>repeated .TouchEvent touches = 11;</code>
       */
      public Builder addTouches(
          int index, com.common.support.apm.protobuf.SecTouchProto.TouchEvent value) {
        copyOnWrite();
        instance.addTouches(index, value);
        return this;
      }
      /**
       * <code>repeated .TouchEvent touches = 11;</code>
       */
      public Builder addTouches(
          com.common.support.apm.protobuf.SecTouchProto.TouchEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addTouches(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .TouchEvent touches = 11;</code>
       */
      public Builder addTouches(
          int index, com.common.support.apm.protobuf.SecTouchProto.TouchEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addTouches(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .TouchEvent touches = 11;</code>
       */
      public Builder addAllTouches(
          Iterable<? extends com.common.support.apm.protobuf.SecTouchProto.TouchEvent> values) {
        copyOnWrite();
        instance.addAllTouches(values);
        return this;
      }
      /**
       * <code>repeated .TouchEvent touches = 11;</code>
       */
      public Builder clearTouches() {
        copyOnWrite();
        instance.clearTouches();
        return this;
      }
      /**
       * <code>repeated .TouchEvent touches = 11;</code>
       */
      public Builder removeTouches(int index) {
        copyOnWrite();
        instance.removeTouches(index);
        return this;
      }

      /**
       * <code>repeated .SensorEvent accelerometers = 12;</code>
       */
      @java.lang.Override
      public java.util.List<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> getAccelerometersList() {
        return Collections.unmodifiableList(
            instance.getAccelerometersList());
      }
      /**
       * <code>repeated .SensorEvent accelerometers = 12;</code>
       */
      @java.lang.Override
      public int getAccelerometersCount() {
        return instance.getAccelerometersCount();
      }/**
       * <code>repeated .SensorEvent accelerometers = 12;</code>
       */
      @java.lang.Override
      public com.common.support.apm.protobuf.SecTouchProto.SensorEvent getAccelerometers(int index) {
        return instance.getAccelerometers(index);
      }
      /**
       * <code>repeated .SensorEvent accelerometers = 12;</code>
       */
      public Builder setAccelerometers(
          int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
        copyOnWrite();
        instance.setAccelerometers(index, value);
        return this;
      }
      /**
       * <code>repeated .SensorEvent accelerometers = 12;</code>
       */
      public Builder setAccelerometers(
          int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setAccelerometers(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SensorEvent accelerometers = 12;</code>
       */
      public Builder addAccelerometers(com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
        copyOnWrite();
        instance.addAccelerometers(value);
        return this;
      }
      /**
       * <code>repeated .SensorEvent accelerometers = 12;</code>
       */
      public Builder addAccelerometers(
          int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
        copyOnWrite();
        instance.addAccelerometers(index, value);
        return this;
      }
      /**
       * <code>repeated .SensorEvent accelerometers = 12;</code>
       */
      public Builder addAccelerometers(
          com.common.support.apm.protobuf.SecTouchProto.SensorEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addAccelerometers(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SensorEvent accelerometers = 12;</code>
       */
      public Builder addAccelerometers(
          int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addAccelerometers(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SensorEvent accelerometers = 12;</code>
       */
      public Builder addAllAccelerometers(
          Iterable<? extends com.common.support.apm.protobuf.SecTouchProto.SensorEvent> values) {
        copyOnWrite();
        instance.addAllAccelerometers(values);
        return this;
      }
      /**
       * <code>repeated .SensorEvent accelerometers = 12;</code>
       */
      public Builder clearAccelerometers() {
        copyOnWrite();
        instance.clearAccelerometers();
        return this;
      }
      /**
       * <code>repeated .SensorEvent accelerometers = 12;</code>
       */
      public Builder removeAccelerometers(int index) {
        copyOnWrite();
        instance.removeAccelerometers(index);
        return this;
      }

      /**
       * <code>repeated .SensorEvent gyroscopes = 13;</code>
       */
      @java.lang.Override
      public java.util.List<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> getGyroscopesList() {
        return Collections.unmodifiableList(
            instance.getGyroscopesList());
      }
      /**
       * <code>repeated .SensorEvent gyroscopes = 13;</code>
       */
      @java.lang.Override
      public int getGyroscopesCount() {
        return instance.getGyroscopesCount();
      }/**
       * <code>repeated .SensorEvent gyroscopes = 13;</code>
       */
      @java.lang.Override
      public com.common.support.apm.protobuf.SecTouchProto.SensorEvent getGyroscopes(int index) {
        return instance.getGyroscopes(index);
      }
      /**
       * <code>repeated .SensorEvent gyroscopes = 13;</code>
       */
      public Builder setGyroscopes(
          int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
        copyOnWrite();
        instance.setGyroscopes(index, value);
        return this;
      }
      /**
       * <code>repeated .SensorEvent gyroscopes = 13;</code>
       */
      public Builder setGyroscopes(
          int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setGyroscopes(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SensorEvent gyroscopes = 13;</code>
       */
      public Builder addGyroscopes(com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
        copyOnWrite();
        instance.addGyroscopes(value);
        return this;
      }
      /**
       * <code>repeated .SensorEvent gyroscopes = 13;</code>
       */
      public Builder addGyroscopes(
          int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
        copyOnWrite();
        instance.addGyroscopes(index, value);
        return this;
      }
      /**
       * <code>repeated .SensorEvent gyroscopes = 13;</code>
       */
      public Builder addGyroscopes(
          com.common.support.apm.protobuf.SecTouchProto.SensorEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addGyroscopes(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SensorEvent gyroscopes = 13;</code>
       */
      public Builder addGyroscopes(
          int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addGyroscopes(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SensorEvent gyroscopes = 13;</code>
       */
      public Builder addAllGyroscopes(
          Iterable<? extends com.common.support.apm.protobuf.SecTouchProto.SensorEvent> values) {
        copyOnWrite();
        instance.addAllGyroscopes(values);
        return this;
      }
      /**
       * <code>repeated .SensorEvent gyroscopes = 13;</code>
       */
      public Builder clearGyroscopes() {
        copyOnWrite();
        instance.clearGyroscopes();
        return this;
      }
      /**
       * <code>repeated .SensorEvent gyroscopes = 13;</code>
       */
      public Builder removeGyroscopes(int index) {
        copyOnWrite();
        instance.removeGyroscopes(index);
        return this;
      }

      /**
       * <code>repeated .SensorEvent gravities = 14;</code>
       */
      @java.lang.Override
      public java.util.List<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> getGravitiesList() {
        return Collections.unmodifiableList(
            instance.getGravitiesList());
      }
      /**
       * <code>repeated .SensorEvent gravities = 14;</code>
       */
      @java.lang.Override
      public int getGravitiesCount() {
        return instance.getGravitiesCount();
      }/**
       * <code>repeated .SensorEvent gravities = 14;</code>
       */
      @java.lang.Override
      public com.common.support.apm.protobuf.SecTouchProto.SensorEvent getGravities(int index) {
        return instance.getGravities(index);
      }
      /**
       * <code>repeated .SensorEvent gravities = 14;</code>
       */
      public Builder setGravities(
          int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
        copyOnWrite();
        instance.setGravities(index, value);
        return this;
      }
      /**
       * <code>repeated .SensorEvent gravities = 14;</code>
       */
      public Builder setGravities(
          int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setGravities(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SensorEvent gravities = 14;</code>
       */
      public Builder addGravities(com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
        copyOnWrite();
        instance.addGravities(value);
        return this;
      }
      /**
       * <code>repeated .SensorEvent gravities = 14;</code>
       */
      public Builder addGravities(
          int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
        copyOnWrite();
        instance.addGravities(index, value);
        return this;
      }
      /**
       * <code>repeated .SensorEvent gravities = 14;</code>
       */
      public Builder addGravities(
          com.common.support.apm.protobuf.SecTouchProto.SensorEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addGravities(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SensorEvent gravities = 14;</code>
       */
      public Builder addGravities(
          int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addGravities(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SensorEvent gravities = 14;</code>
       */
      public Builder addAllGravities(
          Iterable<? extends com.common.support.apm.protobuf.SecTouchProto.SensorEvent> values) {
        copyOnWrite();
        instance.addAllGravities(values);
        return this;
      }
      /**
       * <code>repeated .SensorEvent gravities = 14;</code>
       */
      public Builder clearGravities() {
        copyOnWrite();
        instance.clearGravities();
        return this;
      }
      /**
       * <code>repeated .SensorEvent gravities = 14;</code>
       */
      public Builder removeGravities(int index) {
        copyOnWrite();
        instance.removeGravities(index);
        return this;
      }

      /**
       * <code>repeated .SensorEvent magnetics = 15;</code>
       */
      @java.lang.Override
      public java.util.List<com.common.support.apm.protobuf.SecTouchProto.SensorEvent> getMagneticsList() {
        return Collections.unmodifiableList(
            instance.getMagneticsList());
      }
      /**
       * <code>repeated .SensorEvent magnetics = 15;</code>
       */
      @java.lang.Override
      public int getMagneticsCount() {
        return instance.getMagneticsCount();
      }/**
       * <code>repeated .SensorEvent magnetics = 15;</code>
       */
      @java.lang.Override
      public com.common.support.apm.protobuf.SecTouchProto.SensorEvent getMagnetics(int index) {
        return instance.getMagnetics(index);
      }
      /**
       * <code>repeated .SensorEvent magnetics = 15;</code>
       */
      public Builder setMagnetics(
          int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
        copyOnWrite();
        instance.setMagnetics(index, value);
        return this;
      }
      /**
       * <code>repeated .SensorEvent magnetics = 15;</code>
       */
      public Builder setMagnetics(
          int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent.Builder builderForValue) {
        copyOnWrite();
        instance.setMagnetics(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SensorEvent magnetics = 15;</code>
       */
      public Builder addMagnetics(com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
        copyOnWrite();
        instance.addMagnetics(value);
        return this;
      }
      /**
       * <code>repeated .SensorEvent magnetics = 15;</code>
       */
      public Builder addMagnetics(
          int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent value) {
        copyOnWrite();
        instance.addMagnetics(index, value);
        return this;
      }
      /**
       * <code>repeated .SensorEvent magnetics = 15;</code>
       */
      public Builder addMagnetics(
          com.common.support.apm.protobuf.SecTouchProto.SensorEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addMagnetics(builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SensorEvent magnetics = 15;</code>
       */
      public Builder addMagnetics(
          int index, com.common.support.apm.protobuf.SecTouchProto.SensorEvent.Builder builderForValue) {
        copyOnWrite();
        instance.addMagnetics(index,
            builderForValue.build());
        return this;
      }
      /**
       * <code>repeated .SensorEvent magnetics = 15;</code>
       */
      public Builder addAllMagnetics(
          Iterable<? extends com.common.support.apm.protobuf.SecTouchProto.SensorEvent> values) {
        copyOnWrite();
        instance.addAllMagnetics(values);
        return this;
      }
      /**
       * <code>repeated .SensorEvent magnetics = 15;</code>
       */
      public Builder clearMagnetics() {
        copyOnWrite();
        instance.clearMagnetics();
        return this;
      }
      /**
       * <code>repeated .SensorEvent magnetics = 15;</code>
       */
      public Builder removeMagnetics(int index) {
        copyOnWrite();
        instance.removeMagnetics(index);
        return this;
      }

      /**
       * <code>int64 doneAtTime = 16;</code>
       * @return The doneAtTime.
       */
      @java.lang.Override
      public long getDoneAtTime() {
        return instance.getDoneAtTime();
      }
      /**
       * <code>int64 doneAtTime = 16;</code>
       * @param value The doneAtTime to set.
       * @return This builder for chaining.
       */
      public Builder setDoneAtTime(long value) {
        copyOnWrite();
        instance.setDoneAtTime(value);
        return this;
      }
      /**
       * <code>int64 doneAtTime = 16;</code>
       * @return This builder for chaining.
       */
      public Builder clearDoneAtTime() {
        copyOnWrite();
        instance.clearDoneAtTime();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.common.support.apm.protobuf.SecTouchProto.SecTouch();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            Object[] objects = new Object[] {
              "appId_",
              "appKey_",
              "version_",
              "os_",
              "ip_",
              "userId_",
              "deviceId_",
              "roomId_",
              "gameId_",
              "acsPackages_",
              "touches_",
              com.common.support.apm.protobuf.SecTouchProto.TouchEvent.class,
              "accelerometers_",
              com.common.support.apm.protobuf.SecTouchProto.SensorEvent.class,
              "gyroscopes_",
              com.common.support.apm.protobuf.SecTouchProto.SensorEvent.class,
              "gravities_",
              com.common.support.apm.protobuf.SecTouchProto.SensorEvent.class,
              "magnetics_",
              com.common.support.apm.protobuf.SecTouchProto.SensorEvent.class,
              "doneAtTime_",
            };
            String info =
                "\u0000\u0010\u0000\u0000\u0001\u0010\u0010\u0000\u0005\u0000\u0001\u0208\u0002\u0208" +
                "\u0003\u0208\u0004\u0004\u0005\u0208\u0006\u0208\u0007\u0208\b\u0208\t\u0208\n\u0208" +
                "\u000b\u001b\f\u001b\r\u001b\u000e\u001b\u000f\u001b\u0010\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.common.support.apm.protobuf.SecTouchProto.SecTouch> parser = PARSER;
          if (parser == null) {
            synchronized (com.common.support.apm.protobuf.SecTouchProto.SecTouch.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.common.support.apm.protobuf.SecTouchProto.SecTouch>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      }
      throw new UnsupportedOperationException();
    }


    private static final com.common.support.apm.protobuf.SecTouchProto.SecTouch DEFAULT_INSTANCE;
    static {
      SecTouch defaultInstance = new SecTouch();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SecTouch.class, defaultInstance);
    }

    public static com.common.support.apm.protobuf.SecTouchProto.SecTouch getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SecTouch> PARSER;

    public static com.google.protobuf.Parser<SecTouch> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
