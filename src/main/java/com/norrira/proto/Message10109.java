/*
 * Holds a protobuf message with three scalar fields, an int32 code (field 1), an int64 userid
 * (field 2) and a UTF-8 username (field 3), plus any unknown fields met while parsing. Every
 * static parse entry point goes through PARSER into the private stream constructor, which reads
 * tags until the input ends and stores each known field. The Builder collects values, and
 * buildPartial copies them into a new message. writeTo and getSerializedSize emit only fields that
 * differ from their defaults, in field-number order. Serialized size and hash code are cached on
 * first use, and username switches between String and ByteString forms on demand.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Message10109 extends GeneratedMessageV3 implements Message10109OrBuilder {
   
   /**
    * Shared parser behind every static parseFrom overload and Builder.mergeFrom; parsePartialFrom
    * skips the initialization check, which for this type would pass anyway.
    */
   private static final Parser<Message10109> PARSER = new AbstractParser<Message10109>() {
      public Message10109 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return new Message10109(input, extensionRegistry);
      }
   };
   /**
    * Built by the no-arg constructor, so code and userid are 0 and username is the empty string;
    * toBuilder and Builder.mergeFrom compare against this instance by identity.
    */
   private static final Message10109 DEFAULT_INSTANCE = new Message10109();
   private static final long serialVersionUID = 0L;
   public static final int CODE_FIELD_NUMBER = 1;
   /**
    * Username is field 3 and userid field 2, so the declaration order here differs from the wire
    * order that writeTo follows.
    */
   public static final int USERNAME_FIELD_NUMBER = 3;
   public static final int USERID_FIELD_NUMBER = 2;
   /**
    * -1 means not yet computed, 1 initialized and 0 not initialized; isInitialized only ever
    * stores 1 because this message has no required fields.
    */
   private byte memoizedIsInitialized = -1;
   private int code_;
   private long userid_;
   /**
    * Holds either a String or a UTF-8 ByteString; each getter replaces it with the form it was
    * asked for, and volatile makes that cached swap visible to other threads.
    */
   private volatile Object username_;
   
   public static Message10109 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
   
   public static final Descriptors.Descriptor getDescriptor() {
      return Room.internal_static_roomuser_Message10109_descriptor;
   }
   
   /**
    * Compares field by field, including unknown fields; an object that is not a Message10109 falls
    * back to the superclass comparison rather than returning false outright.
    */
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Message10109)) {
         return super.equals(obj);
      } else {
         boolean result = true;
         Message10109 other = (Message10109)obj;
         result = result && this.getCode() == other.getCode();
         result = result && this.getUserid() == other.getUserid();
         // getUsername decodes a ByteString on both sides, so two messages holding the same text
         // in different stored forms still compare equal.
         result = result && this.getUsername().equals(other.getUsername());
         result = result && this.unknownFields.equals(other.unknownFields);
         return result;
      }
   }
   
   /**
    * Reads a varint length prefix and then that many bytes, so several messages can be read one
    * after another from one stream.
    */
   public static Message10109 parseDelimitedFrom(InputStream input) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
   }
   
   public static Message10109 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
   }
   
   public static Message10109 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
   }
   
   public static Message10109 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
   }
   
   public static Parser<Message10109> parser() {
      return PARSER;
   }
   
   public int getCode() {
      return this.code_;
   }
   
   public Parser<Message10109> getParserForType() {
      return PARSER;
   }
   
   /**
    * The result is cached in memoizedSize, where -1 means not computed; the cached value stays
    * valid because the encoded content of a built message does not change.
    */
   public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         // Zero, 0L and the empty string are proto3 defaults and are left off the wire; code 5
         // adds 2 bytes (tag plus one-byte varint), while a negative code adds 11 because int32 is
         // sign-extended to a 10-byte varint.
         if (this.code_ != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.code_);
         }
         
         if (this.userid_ != 0L) {
            size += CodedOutputStream.computeInt64Size(2, this.userid_);
         }
         
         // isStringEmpty accepts either stored form of username_, so no conversion happens while
         // sizing.
         if (!isStringEmpty(this.username_)) {
            size += computeStringSize(3, this.username_);
         }
         
         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }
   
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }
   
   public long getUserid() {
      return this.userid_;
   }
   
   /**
    * After parsing, the first call decodes the ByteString and caches the String; later calls
    * return the cached String directly.
    */
   public String getUsername() {
      Object ref = this.username_;
      if (ref instanceof String) {
         return (String)ref;
      } else {
         // The bytes are known to be valid UTF-8 because both the parser and setUsernameBytes
         // check them before storing.
         String s = ((ByteString)ref).toStringUtf8();
         this.username_ = s;
         return s;
      }
   }
   
   /**
    * Encodes the String once and keeps the ByteString, so repeated calls reuse the same bytes;
    * mixing calls to this and getUsername flips the stored form back and forth.
    */
   public ByteString getUsernameBytes() {
      Object ref = this.username_;
      if (ref instanceof String) {
         ByteString b = ByteString.copyFromUtf8((String)ref);
         this.username_ = b;
         return b;
      } else {
         return (ByteString)ref;
      }
   }
   
   /**
    * Cached in memoizedHashCode with 0 meaning not computed, so a hash that really comes out 0 is
    * recomputed each call; each field mixes in its number with 37 and its value with 53, after the
    * descriptor and before unknown fields.
    */
   public int hashCode() {
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 41;
         hash = 19 * hash + getDescriptor().hashCode();
         hash = 37 * hash + 1;
         hash = 53 * hash + this.getCode();
         hash = 37 * hash + 2;
         // hashLong folds the 64-bit userid into an int by combining its high and low 32 bits.
         hash = 53 * hash + Internal.hashLong(this.getUserid());
         hash = 37 * hash + 3;
         hash = 53 * hash + this.getUsername().hashCode();
         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }
   
   /**
    * Binds reflective field access to this class and its Builder; the accessor table is set up on
    * first call.
    */
   public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return Room.internal_static_roomuser_Message10109_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10109.class, Builder.class);
   }
   
   /**
    * With no required fields, the unknown state (-1) always resolves to true and is cached.
    */
   public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
         return true;
      } else if (isInitialized == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }
   
   public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Message10109();
   }
   
   /**
    * Writes fields in number order 1, 2, 3 and skips defaults exactly as getSerializedSize counts
    * them; the two must stay in step, or the reported size will not match the bytes written.
    */
   public void writeTo(CodedOutputStream output) throws IOException {
      if (this.code_ != 0) {
         output.writeInt32(1, this.code_);
      }
      
      if (this.userid_ != 0L) {
         output.writeInt64(2, this.userid_);
      }
      
      if (!isStringEmpty(this.username_)) {
         writeString(output, 3, this.username_);
      }
      
      // Unknown fields kept from parsing are written back, so fields this class does not recognize
      // survive a parse-and-write round trip.
      this.unknownFields.writeTo(output);
   }
   
    /**
     * Runs the no-arg constructor first so username_ starts as the empty string and absent fields
     * keep their defaults; a repeated tag overwrites the earlier value, so the last occurrence
     * wins.
     */
    private Message10109(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       this();
       // A null registry is rejected up front, even though no extension fields are read.
       if (extensionRegistry == null) {
          throw new NullPointerException();
       } else {
          UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
          
          try {
             boolean done = false;
             while (!done) {
                // readTag returns 0 at the end of input, which ends the loop through case 0.
                int tag = input.readTag();
                // tag 8 = code, 16 = userid, 26 = username
                switch (tag) {
                   case 0:
                      done = true;
                      break;
                   // A tag is the field number shifted left by 3 plus the wire type: 1<<3|0 = 8
                   // and 2<<3|0 = 16 are varints, while 3<<3|2 = 26 is length-delimited.
                   case 8:
                      this.code_ = input.readInt32();
                      break;
                   case 16:
                      this.userid_ = input.readInt64();
                      break;
                   case 26:
                      // Invalid UTF-8 makes this throw, so username_ never holds bytes that cannot
                      // be decoded.
                      this.username_ = input.readStringRequireUtf8();
                      break;
                   default:
                      // parseUnknownField stores unrecognized fields in the local builder and
                      // returns false on an end-group tag, which also stops the loop.
                      if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                         done = true;
                      }
                      break;
                }
             }
          } catch (InvalidProtocolBufferException e) {
             // Attaches the partly filled message so Builder.mergeFrom can still merge whatever
             // was read before the error.
             throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
             // Plain I/O errors are wrapped so callers see one exception type, again with the
             // partial message attached.
             throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
          } finally {
             // Runs on success and on failure, so even a partial message gets its unknown fields
             // built and stored.
             this.unknownFields = unknownFields.build();
             this.makeExtensionsImmutable();
          }
       }
    }
   
    public static Message10109 parseFrom(ByteString data) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data);
    }
    
    public static Message10109 parseFrom(InputStream input) throws IOException {
       return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    
    public static Message10109 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
       return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
   
   /**
    * Used by buildPartial; the builder copies the field values in afterwards, not this
    * constructor.
    */
   private Message10109(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
   }
   
   /**
    * username_ is set to the empty string because the field must never be null; code_ and userid_
    * rely on Java's zero defaults.
    */
   private Message10109() {
      this.username_ = "";
   }
   
   public Message10109 getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }
   
    public static Message10109.Builder newBuilder() {
       // toBuilder on the default instance returns a fresh Builder instead of merging.
       return DEFAULT_INSTANCE.toBuilder();
    }
    
    public static Builder newBuilder(Message10109 prototype) {
       // Merging into a fresh builder copies only the prototype's non-default fields, which still
       // yields the prototype's values because the builder starts at the defaults.
       return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    
    public Builder toBuilder() {
       // The identity check against the default instance skips a merge that would copy nothing.
       return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }
    
    public Builder newBuilderForType() {
       return newBuilder();
    }
    
    public Message10109.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
       // Passes the parent so that changes made through this builder can be reported to it.
       Message10109.Builder builder = new Message10109.Builder(parent);
       return builder;
    }
    
    public static Message10109 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static Message10109 parseFrom(byte[] data) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data);
    }
    
    public static Message10109 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
       return PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static Message10109 parseFrom(CodedInputStream input) throws IOException {
       return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    
    public static Message10109 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
       return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
   
   /**
    * Mutable staging area with the same three fields and defaults as the message; each setter and
    * clearer calls onChanged, and buildPartial hands the current values to a new message without
    * resetting the builder.
    */
   public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements Message10109OrBuilder {
      private int code_;
      private long userid_;
      /**
       * Like the message field, holds a String or a ByteString and is converted lazily by the
       * getters.
       */
      private Object username_ = "";
      
      /**
       * Always true because no field is required, so build never throws for missing fields.
       */
      public final boolean isInitialized() {
         return true;
      }
      
      public Builder clearCode() {
         this.code_ = 0;
         this.onChanged();
         return this;
      }
      
      public Builder clearUserid() {
         this.userid_ = 0L;
         this.onChanged();
         return this;
      }
      
      public Builder clearUsername() {
         // Takes the empty default from the default instance instead of repeating the literal.
         this.username_ = Message10109.getDefaultInstance().getUsername();
         this.onChanged();
         return this;
      }
      
      public int getCode() {
         return this.code_;
      }
      
      public ByteString getUsernameBytes() {
         Object ref = this.username_;
         if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String)ref);
            this.username_ = b;
            return b;
         } else {
            return (ByteString)ref;
         }
      }
      
      private void maybeForceBuilderInitialization() {
         if (GeneratedMessageV3.alwaysUseFieldBuilders) {
         }
         
      }
      
      public String getUsername() {
         Object ref = this.username_;
         if (!(ref instanceof String)) {
            String s = ((ByteString)ref).toStringUtf8();
            this.username_ = s;
            return s;
         } else {
            return (String)ref;
         }
      }
      
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
         return super.mergeUnknownFields(unknownFields);
      }
      
      /**
       * Takes the typed path when the argument is a Message10109; any other message goes through
       * descriptor-based merging in the superclass.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
         if (other instanceof Message10109) {
            return this.mergeFrom((Message10109)other);
         } else {
            super.mergeFrom(other);
            return this;
         }
      }
      
      /**
       * Because isInitialized is always true here, build returns the same result as buildPartial.
       */
      public Message10109 build() {
         Message10109 result = this.buildPartial();
         if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
         }
         return result;
      }
      
      public Message10109 buildPartial() {
         Message10109 result = new Message10109(this);
         result.code_ = this.code_;
         result.userid_ = this.userid_;
         // The username object is shared as it is, String or ByteString; both are immutable, so
         // the builder and the message can hold the same object.
         result.username_ = this.username_;
         this.onBuilt();
         return result;
      }
      
      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
         return super.clearOneof(oneof);
      }
      
      public long getUserid() {
         return this.userid_;
      }
      
      public Descriptors.Descriptor getDescriptorForType() {
         return Room.internal_static_roomuser_Message10109_descriptor;
      }
      
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return Room.internal_static_roomuser_Message10109_fieldAccessorTable.ensureFieldAccessorsInitialized(Message10109.class, Builder.class);
      }
      
      /**
       * Any int is accepted, including 0, which just leaves the field off the wire when
       * serialized.
       */
      public Builder setCode(int value) {
         
         this.code_ = value;
         this.onChanged();
         return this;
      }
      
      public Builder setUserid(long value) {
         
         this.userid_ = value;
         this.onChanged();
         return this;
      }
      
      /**
       * Null is rejected because the field must always hold a value; clearUsername resets it to
       * the empty string instead.
       */
      public Builder setUsername(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            
            this.username_ = value;
            this.onChanged();
            return this;
         }
      }
      
      public Builder setUsernameBytes(ByteString value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            // Rejects bytes that are not valid UTF-8 before storing them, matching the check the
            // parser makes.
            checkByteStringIsUtf8(value);
            this.username_ = value;
            this.onChanged();
            return this;
         }
      }
      
      private Builder(GeneratedMessageV3.BuilderParent parent) {
         super(parent);
         this.maybeForceBuilderInitialization();
      }
      
      public Message10109 getDefaultInstanceForType() {
         return Message10109.getDefaultInstance();
      }
      
      public static final Descriptors.Descriptor getDescriptor() {
         return Room.internal_static_roomuser_Message10109_descriptor;
      }
      
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
         return super.setUnknownFields(unknownFields);
      }
      /**
       * Resets the three fields to the same defaults as a new builder; super.clear drops unknown
       * fields.
       */
      public Builder clear() {
        super.clear();
        code_ = 0;

        userid_ = 0L;

        username_ = "";

        return this;
      }

      private Builder() {
        this.maybeForceBuilderInitialization();
      }
      public Builder clone() {
         return super.clone();
      }
      
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
         return super.addRepeatedField(field, value);
      }
      
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
         return super.setField(field, value);
      }
      
      public Builder clearField(Descriptors.FieldDescriptor field) {
         return super.clearField(field);
      }
      
      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
         return super.setRepeatedField(field, index, value);
      }
      
      /**
       * Overwrites a field only when other holds a non-default value: merging code 0 into a
       * builder with code 7 keeps 7, while merging code 3 replaces it. Merging the default
       * instance returns at once without calling onChanged.
       */
      public Builder mergeFrom(Message10109 other) {
         if (other == Message10109.getDefaultInstance()) {
            return this;
         } else {
            if (other.getCode() != 0) {
               this.setCode(other.getCode());
            }
            
            if (other.getUserid() != 0L) {
               this.setUserid(other.getUserid());
            }
            
            if (!other.getUsername().isEmpty()) {
               // Copies the stored field directly; getUsername on the line above has already left
               // it in String form.
               this.username_ = other.username_;
               this.onChanged();
            }
            
              // Unknown fields from both messages are combined rather than replaced.
              this.mergeUnknownFields(other.unknownFields);
              this.onChanged();
              return this;
           }
        }
        /**
         * Parses a whole message from the stream and merges it in; on a parse error, the finally
         * block still merges the fields read so far before the exception propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
           Message10109 unfinished = null;
           Message10109 parsed;
           try {
             parsed = Message10109.PARSER.parsePartialFrom(input, extensionRegistry);
           } catch (InvalidProtocolBufferException e) {
             unfinished = (Message10109)e.getUnfinishedMessage();
             // unwrapIOException rethrows the underlying IOException when the stream caused the
             // failure, and otherwise the protobuf exception itself.
             throw e.unwrapIOException();
           } finally {
             if (unfinished != null) {
                this.mergeFrom(unfinished);
             }
      
           }
           // This point is reached only after parsing succeeded, so the check only guards against
           // a null return.
           if (parsed != null) {
              this.mergeFrom(parsed);
           }
      
           return this;
        }
    }
}
