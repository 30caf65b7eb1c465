/*
 * Holds an immutable message with two repeated lists of nested messages (field numbers 1 and 2)
 * and one optional nested message (field number 3), and converts it to and from the protocol
 * buffer wire format. Every static parse method hands the input to PARSER, which runs the stream
 * constructor: it reads tags until the input ends and then freezes the lists. The nested Builder
 * gathers field values, either in plain lists or in field builders created on demand, and
 * buildPartial passes them to a new instance. writeTo and getSerializedSize handle fields in
 * number order and add any unrecognised fields last.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;

import java.util.Collections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * @apiNote com.norrira.proto.GetRoomSetTopListReplyItem
 * @apiName GetRoomSetTopListReplyItem
 *
 */
public final class GetRoomSetTopListReplyItem extends GeneratedMessageV3 implements GetRoomSetTopListReplyItemOrBuilder
  {
    /**
     * Fixed version number for the Java serialization that the message base class supports.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Field numbers as they appear on the wire. The parser's tags are number shifted left three
     * bits plus wire type 2 (length-delimited). For this field that is 3<<3|2 = 26.
     */
    public static final int ADDITIONALDATA_FIELD_NUMBER = 3;
    /**
     * Tag for this field is 1<<3|2 = 10, the value matched in the stream constructor's switch.
     */
    public static final int DATA_FIELD_NUMBER = 1;
    /**
     * Tag for this field is 2<<3|2 = 18.
     */
    public static final int SECONDDATA_FIELD_NUMBER = 2;
    /**
     * Built with the no-argument constructor, so both lists are empty and additionalData_ is null.
     * newBuilder and toBuilder start from it, and Builder.mergeFrom recognises it by identity and
     * skips it.
     */
    private static final GetRoomSetTopListReplyItem DEFAULT_INSTANCE = new GetRoomSetTopListReplyItem( );
    /**
     * Shared parser for every static parse method. Each call makes a fresh instance through the
     * stream constructor. The partial variant does no completeness check, and a failure carries
     * the partly read instance in the exception.
     */
    private static final Parser < GetRoomSetTopListReplyItem > PARSER = new AbstractParser < GetRoomSetTopListReplyItem > ( ) 
      {
        public GetRoomSetTopListReplyItem parsePartialFrom( com.google.protobuf.CodedInputStream input , com.google.protobuf.ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException 
          {
            return new GetRoomSetTopListReplyItem( input , extensionRegistry );
          }
      };
    /**
     * Caches the completeness check. -1 means not yet computed and 1 means complete. The only
     * value this class ever stores is 1.
     */
    private byte memoizedIsInitialized = - 1;
    /**
     * Never null: the no-argument constructor sets an empty list, and the stream constructor and
     * buildPartial replace it with a read-only list.
     */
    private List < GetRoomSetTopListReplyItem1 > data_;
    /**
     * Same rules as data_: never null, and read-only once the instance exists.
     */
    private List < GetRoomSetTopRecordReplyData > secondData_;
    /**
     * Null means the field is absent. The getters return the default instance of the nested type
     * instead, so callers never see null.
     */
    private GetRoomSetTopListReplyItem2 additionalData_;

    public static GetRoomSetTopListReplyItem getDefaultInstance( ) 
      {
        return DEFAULT_INSTANCE;
      }

    public static final Descriptors.Descriptor getDescriptor( ) 
      {
        return com.norrira.proto.Api.internal_static_roomWebApi_GetRoomSetTopListReplyItem_descriptor;
      }

    /**
     * Calls toBuilder on the default instance, which takes its shortcut and returns a plain empty
     * Builder without merging anything.
     */
    public static Builder newBuilder( ) 
      {
        return DEFAULT_INSTANCE.toBuilder( );
      }

    /**
     * Merges the prototype into an empty builder. The builder's lists start empty, so mergeFrom
     * adopts the prototype's lists without copying them; they are copied only when first edited.
     */
    public static Builder newBuilder( GetRoomSetTopListReplyItem prototype ) 
      {
        return DEFAULT_INSTANCE.toBuilder( ).mergeFrom( prototype );
      }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream. Returns null when the stream is already at its end.
     */
    public static GetRoomSetTopListReplyItem parseDelimitedFrom( InputStream input ) throws IOException 
      {
        return GeneratedMessageV3.parseDelimitedWithIOException( PARSER , input );
      }

    public static GetRoomSetTopListReplyItem parseDelimitedFrom( InputStream input , com.google.protobuf.ExtensionRegistryLite extensionRegistry ) throws IOException 
      {
        return GeneratedMessageV3.parseDelimitedWithIOException( PARSER , input , extensionRegistry );
      }

    /**
     * The ByteString, ByteBuffer and byte array overloads report malformed input as
     * InvalidProtocolBufferException and parse the whole buffer as one message.
     */
    public static GetRoomSetTopListReplyItem parseFrom( ByteString data ) throws InvalidProtocolBufferException 
      {
        return PARSER.parseFrom( data );
      }

    public static GetRoomSetTopListReplyItem parseFrom( ByteString data , com.google.protobuf.ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException 
      {
        return PARSER.parseFrom( data , extensionRegistry );
      }

    /**
     * The stream overloads go through parseWithIOException, which turns an
     * InvalidProtocolBufferException that wraps an I/O failure back into the underlying
     * IOException.
     */
    public static GetRoomSetTopListReplyItem parseFrom( CodedInputStream input ) throws IOException 
      {
        return GeneratedMessageV3.parseWithIOException( PARSER , input );
      }

    public static GetRoomSetTopListReplyItem parseFrom( CodedInputStream input , com.google.protobuf.ExtensionRegistryLite extensionRegistry ) throws IOException 
      {
        return GeneratedMessageV3.parseWithIOException( PARSER , input , extensionRegistry );
      }

    public static GetRoomSetTopListReplyItem parseFrom( InputStream input ) throws IOException 
      {
        return GeneratedMessageV3.parseWithIOException( PARSER , input );
      }

    public static GetRoomSetTopListReplyItem parseFrom( InputStream input , com.google.protobuf.ExtensionRegistryLite extensionRegistry ) throws IOException 
      {
        return GeneratedMessageV3.parseWithIOException( PARSER , input , extensionRegistry );
      }

    public static GetRoomSetTopListReplyItem parseFrom( ByteBuffer data ) throws InvalidProtocolBufferException 
      {
        return PARSER.parseFrom( data );
      }

    public static GetRoomSetTopListReplyItem parseFrom( ByteBuffer data , com.google.protobuf.ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException 
      {
        return PARSER.parseFrom( data , extensionRegistry );
      }

    public static GetRoomSetTopListReplyItem parseFrom( byte [ ] data ) throws InvalidProtocolBufferException 
      {
        return PARSER.parseFrom( data );
      }

    public static GetRoomSetTopListReplyItem parseFrom( byte [ ] data , com.google.protobuf.ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException 
      {
        return PARSER.parseFrom( data , extensionRegistry );
      }

    /**
     * Returns the same shared PARSER used by every static parse method.
     */
    public static Parser < GetRoomSetTopListReplyItem > parser( ) 
      {
        return PARSER;
      }

    /**
     * Reads one message from the stream, field by field, until tag 0 or an end-group tag. Repeated
     * elements are appended in wire order. Fields this class does not know are kept in
     * unknownFields so they survive re-serialization.
     */
    private GetRoomSetTopListReplyItem( CodedInputStream input , com.google.protobuf.ExtensionRegistryLite extensionRegistry ) throws com.google.protobuf.InvalidProtocolBufferException 
      {
        // Starts from the empty lists set by the no-argument constructor, so a field missing from
        // the input still reads as an empty list rather than null.
        this( );
        // The registry is passed into every nested readMessage call, so a null one is refused
        // before any byte is read.
        if ( extensionRegistry == null ) 
          {
            throw new NullPointerException( );
          }
        // Bit 0x1 records that data_ has been replaced by a private ArrayList, and bit 0x2 does
        // the same for secondData_. The finally block uses these bits to freeze only the lists
        // that were actually allocated.
        int mutable_bitField0_ = 0 ;
        // Collects every field whose tag no case below handles, together with its raw value.
        com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder( );
        try 
          {
            boolean done = false;
            while ( ! done ) 
              {
                // readTag returns 0 once the input is used up, which the case below treats as the
                // normal end.
                int tag = input.readTag( );
                switch ( tag ) 
                  {
                    case 0 : done = true ;
                    break ;
                    default : 
                      {
                        // parseUnknownField stores the field in unknownFields and returns true. It
                        // returns false on an end-group tag, which also ends this message.
                        if ( ! parseUnknownField( input , unknownFields , extensionRegistry , tag ) ) 
                          {
                            done = true ;
                          }
                        break ;
                      }
                    // Tag 10 is field 1 with wire type 2: a length-prefixed nested message to
                    // append to data_.
                    case 10 : 
                      {
                        // The first occurrence swaps the immutable empty placeholder for a
                        // growable list. Later occurrences reuse that list because the bit is then
                        // set.
                        if ( ! ( ( mutable_bitField0_ & 0x00000001 ) != 0 ) ) 
                          {
                            data_ = new ArrayList < GetRoomSetTopListReplyItem1 > ( );
                            mutable_bitField0_ |= 0x00000001 ;
                          }
                        // Each occurrence appends one element. Three tag-10 entries on the wire
                        // give a three-element list in that order.
                        data_.add( input.readMessage( GetRoomSetTopListReplyItem1.parser( ) , extensionRegistry ) );
                        break ;
                      }
                    // Tag 18 is field 2 with wire type 2, handled like tag 10 but appended to
                    // secondData_.
                    case 18 : 
                      {
                        if ( ! ( ( mutable_bitField0_ & 0x00000002 ) != 0 ) ) 
                          {
                            secondData_ = new ArrayList < GetRoomSetTopRecordReplyData > ( );
                            mutable_bitField0_ |= 0x00000002 ;
                          }
                        secondData_.add( input.readMessage( GetRoomSetTopRecordReplyData.parser( ) , extensionRegistry ) );
                        break ;
                      }
                    // Tag 26 is field 3. If it occurs more than once, each later occurrence is
                    // merged into the value read so far instead of replacing it. Under the
                    // standard merge rules, later scalar values win and nested lists are joined.
                    case 26 : 
                      {
                        GetRoomSetTopListReplyItem2.Builder subBuilder = null ;
                        if ( additionalData_ != null ) 
                          {
                            subBuilder = additionalData_.toBuilder( );
                          }
                        additionalData_ = input.readMessage( GetRoomSetTopListReplyItem2.parser( ) , extensionRegistry );
                        if ( subBuilder != null ) 
                          {
                            subBuilder.mergeFrom( additionalData_ );
                            additionalData_ = subBuilder.buildPartial( );
                          }
                        break ;
                      }
                  }
              }
          } catch ( com.google.protobuf.InvalidProtocolBufferException e ) 
          {
            // Attaches this partly filled instance to the error, so Builder.mergeFrom can keep the
            // fields read before the failure.
            throw e.setUnfinishedMessage( this );
          } catch ( IOException e ) 
          {
            // Wraps any other I/O failure the same way, so callers see one exception type that
            // still carries the unfinished message.
            throw new com.google.protobuf.InvalidProtocolBufferException( e ).setUnfinishedMessage( this );
          } finally 
          {
            // Runs on success and on failure alike, so even the unfinished message attached to an
            // error holds read-only lists. An unset bit means the list is still the immutable
            // empty placeholder and needs no wrapping.
            if ( ( ( mutable_bitField0_ & 0x00000001 ) != 0 ) ) 
              {
                data_ = Collections.unmodifiableList( data_ );
              }
            if ( ( ( mutable_bitField0_ & 0x00000002 ) != 0 ) ) 
              {
                secondData_ = Collections.unmodifiableList( secondData_ );
              }
            // Freezes the collected unknown fields onto the instance. It must happen here because
            // the instance cannot be changed after construction.
            this.unknownFields = unknownFields.build( );
            makeExtensionsImmutable( );
          }
      }

    /**
     * Used only by buildPartial, which assigns the field values right after this call. The base
     * constructor takes the builder's unknown fields.
     */
    private GetRoomSetTopListReplyItem( com.google.protobuf.GeneratedMessageV3.Builder < ? > builder ) 
      {
        super( builder );
      }

    /**
     * Gives both lists an immutable empty value. This constructor serves the default instance and
     * newInstance, and is the first step of the stream constructor.
     */
    private GetRoomSetTopListReplyItem( ) 
      {
        data_ = Collections.emptyList( );
        secondData_ = Collections.emptyList( );
      }

    public Builder newBuilderForType( ) 
      {
        return newBuilder( );
      }

    /**
     * For the default instance a bare Builder is equivalent, because mergeFrom would return at
     * once on it anyway.
     */
    public Builder toBuilder( ) 
      {
        return this == DEFAULT_INSTANCE ? new Builder( ) : new Builder( ).mergeFrom( this );
      }

    /**
     * Creates a builder tied to a parent builder, so edits to it are reported to the enclosing
     * message's builder.
     */
    public Builder newBuilderForType( BuilderParent parent ) 
      {
        Builder builder = new Builder( parent );
        return builder;
      }

    public GetRoomSetTopListReplyItem getDefaultInstanceForType( ) 
      {
        return DEFAULT_INSTANCE;
      }

    public Parser < GetRoomSetTopListReplyItem > getParserForType( ) 
      {
        return PARSER;
      }

    /**
     * Makes sure the reflection accessors for this class and its Builder exist before they are
     * used. Descriptor-based calls such as setField depend on them.
     */
    public FieldAccessorTable internalGetFieldAccessorTable( ) 
      {
        return com.norrira.proto.Api.internal_static_roomWebApi_GetRoomSetTopListReplyItem_fieldAccessorTable.ensureFieldAccessorsInitialized( GetRoomSetTopListReplyItem.class , Builder.class );
      }

    /**
     * Lets the library's reflection create an empty instance without going through the private
     * constructors.
     */
    public Object newInstance( UnusedPrivateParameter unused ) 
      {
        return new GetRoomSetTopListReplyItem( );
      }

    public final com.google.protobuf.UnknownFieldSet getUnknownFields( ) 
      {
        return this.unknownFields;
      }

    /**
     * Each repeated field lives in one of two forms at a time. While its field builder is null, a
     * plain list holds the values. After the get...FieldBuilder method runs, the field builder
     * holds them and the plain list is set to null. Every accessor branches on which form is live,
     * and the single additionalData field follows the same pattern.
     */
    public static final class Builder extends GeneratedMessageV3.Builder < Builder > implements GetRoomSetTopListReplyItemOrBuilder 
      {
        /**
         * Bit 0x1 (data_) and bit 0x2 (secondData_) mean the plain list is a private ArrayList
         * this builder may change in place. When a bit is clear, the list may be the empty
         * placeholder or a list shared with a message, and must be copied before any change.
         */
        private int bitField0_;
        private RepeatedFieldBuilderV3 < GetRoomSetTopListReplyItem1 , com.norrira.proto.GetRoomSetTopListReplyItem1.Builder , GetRoomSetTopListReplyItem1OrBuilder > dataBuilder_;
        private List < GetRoomSetTopListReplyItem1 > data_;
        /**
         * Once this field builder exists, additionalData_ is null and the value is read through
         * it.
         */
        private SingleFieldBuilderV3 < com.norrira.proto.GetRoomSetTopListReplyItem2 , com.norrira.proto.GetRoomSetTopListReplyItem2.Builder , com.norrira.proto.GetRoomSetTopListReplyItem2OrBuilder > additionalDataBuilder_;
        private com.norrira.proto.GetRoomSetTopListReplyItem2 additionalData_;
        private RepeatedFieldBuilderV3 < com.norrira.proto.GetRoomSetTopRecordReplyData , com.norrira.proto.GetRoomSetTopRecordReplyData.Builder , com.norrira.proto.GetRoomSetTopRecordReplyDataOrBuilder > secondDataBuilder_;
        private List < GetRoomSetTopRecordReplyData > secondData_;

        public static final Descriptors.Descriptor getDescriptor( ) 
          {
            return com.norrira.proto.Api.internal_static_roomWebApi_GetRoomSetTopListReplyItem_descriptor;
          }

        public FieldAccessorTable internalGetFieldAccessorTable( ) 
          {
            return com.norrira.proto.Api.internal_static_roomWebApi_GetRoomSetTopListReplyItem_fieldAccessorTable.ensureFieldAccessorsInitialized( GetRoomSetTopListReplyItem.class , Builder.class );
          }

        /**
         * Starts with the shared immutable empty lists and both bits clear, so the first edit
         * triggers a copy into a private list.
         */
        private Builder( ) 
          {
            data_ = Collections.emptyList( );
            secondData_ = Collections.emptyList( );
            maybeForceBuilderInitialization( );
          }

        /**
         * Same start as the no-argument constructor, but edits are also reported to the given
         * parent.
         */
        private Builder( BuilderParent parent ) 
          {
            super( parent );
            data_ = Collections.emptyList( );
            secondData_ = Collections.emptyList( );
            maybeForceBuilderInitialization( );
          }

        /**
         * When the library-wide alwaysUseFieldBuilders flag is set, both repeated fields switch to
         * field-builder form at once. The additionalData field builder is not created here.
         */
        private void maybeForceBuilderInitialization( ) 
          {
            if ( com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ) 
              {
                getDataFieldBuilder( );
                getSecondDataFieldBuilder( );
              }
          }

        /**
         * Resets every field in whichever form is live. The repeated field builders are emptied
         * and kept, while the additionalData field builder is dropped, so hasAdditionalData turns
         * false.
         */
        public Builder clear( ) 
          {
            super.clear( );
            if ( dataBuilder_ == null ) 
              {
                data_ = Collections.emptyList( );
                // Clearing the bit marks the new empty list as shared, so a later add copies it
                // instead of writing into the immutable placeholder.
                bitField0_ = ( bitField0_ & ~ 0x00000001 );
              } else 
                {
                  dataBuilder_.clear( );
                }
            if ( secondDataBuilder_ == null ) 
              {
                secondData_ = Collections.emptyList( );
                bitField0_ = ( bitField0_ & ~ 0x00000002 );
              } else 
                {
                  secondDataBuilder_.clear( );
                }
            if ( additionalDataBuilder_ == null ) 
              {
                additionalData_ = null ;
              } else 
                {
                  additionalData_ = null ;
                  additionalDataBuilder_ = null ;
                }
            return this;
          }

        public Descriptors.Descriptor getDescriptorForType( ) 
          {
            return com.norrira.proto.Api.internal_static_roomWebApi_GetRoomSetTopListReplyItem_descriptor;
          }

        public GetRoomSetTopListReplyItem getDefaultInstanceForType( ) 
          {
            return GetRoomSetTopListReplyItem.getDefaultInstance( );
          }

        /**
         * Builds, then runs the completeness check. For this message that check always returns
         * true, so build and buildPartial give the same result.
         */
        public GetRoomSetTopListReplyItem build( ) 
          {
            GetRoomSetTopListReplyItem result = buildPartial( );
            if ( ! result.isInitialized( ) ) 
              {
                throw AbstractMessage.Builder.newUninitializedMessageException( result );
              }
            return result;
          }

        /**
         * Hands the current values to a new instance. The builder stays usable afterwards and
         * keeps its own copy-on-write state.
         */
        public GetRoomSetTopListReplyItem buildPartial( ) 
          {
            GetRoomSetTopListReplyItem result = new GetRoomSetTopListReplyItem( this );
            if ( dataBuilder_ == null ) 
              {
                // Wraps the list read-only before sharing it with the message and clears the bit.
                // Example: after addData(x), the list is [x] with the bit set. buildPartial shares
                // it and clears the bit, so a later addData(y) copies to [x, y] while the built
                // message still holds [x].
                if ( ( ( bitField0_ & 0x00000001 ) != 0 ) ) 
                  {
                    data_ = Collections.unmodifiableList( data_ );
                    bitField0_ = ( bitField0_ & ~ 0x00000001 );
                  }
                result.data_ = data_;
              } else 
                {
                  // In field-builder form the field builder produces the list for the message.
                  result.data_ = dataBuilder_.build( );
                }
            if ( secondDataBuilder_ == null ) 
              {
                if ( ( ( bitField0_ & 0x00000002 ) != 0 ) ) 
                  {
                    secondData_ = Collections.unmodifiableList( secondData_ );
                    bitField0_ = ( bitField0_ & ~ 0x00000002 );
                  }
                result.secondData_ = secondData_;
              } else 
                {
                  result.secondData_ = secondDataBuilder_.build( );
                }
            // Takes either the stored value, which may be null (meaning absent), or the value
            // built from the live field builder.
            if ( additionalDataBuilder_ == null ) 
              {
                result.additionalData_ = additionalData_;
              } else 
                {
                  result.additionalData_ = additionalDataBuilder_.build( );
                }
            // Tells the base builder that a build completed, which affects how later changes are
            // reported to a parent builder.
            onBuilt( );
            return result;
          }

        /**
         * This override and the four after it only narrow the return type to Builder so chained
         * calls keep this type; the base builder does the work.
         */
        public Builder clone( ) 
          {
            return super.clone( );
          }

        public Builder setField( Descriptors.FieldDescriptor field , Object value ) 
          {
            return super.setField( field , value );
          }

        public Builder clearField( Descriptors.FieldDescriptor field ) 
          {
            return super.clearField( field );
          }

        public Builder clearOneof( com.google.protobuf.Descriptors.OneofDescriptor oneof ) 
          {
            return super.clearOneof( oneof );
          }

        public Builder setRepeatedField( Descriptors.FieldDescriptor field , int index , Object value ) 
          {
            return super.setRepeatedField( field , index , value );
          }

        public Builder addRepeatedField( Descriptors.FieldDescriptor field , Object value ) 
          {
            return super.addRepeatedField( field , value );
          }

        /**
         * A message of this exact type goes to the typed merge below. Any other message goes to
         * the base class's descriptor-driven merge.
         */
        public Builder mergeFrom( com.google.protobuf.Message other ) 
          {
            if ( other instanceof GetRoomSetTopListReplyItem ) 
              {
                return mergeFrom( ( GetRoomSetTopListReplyItem ) other );
              } else 
                {
                  super.mergeFrom( other );
                  return this;
                }
          }

        /**
         * Merges another instance into this builder. Repeated elements are appended after the
         * existing ones, additionalData is merged field by field, and unknown fields are combined.
         */
        public Builder mergeFrom( GetRoomSetTopListReplyItem other ) 
          {
            // Identity check only: merging the default instance would change nothing. An equal but
            // different empty instance still runs the full merge.
            if ( other == GetRoomSetTopListReplyItem.getDefaultInstance( ) ) 
              {
                return this;
              }
            if ( dataBuilder_ == null ) 
              {
                // An empty incoming list adds nothing and does not report a change.
                if ( ! other.data_.isEmpty( ) ) 
                  {
                    // When this builder holds nothing yet, it adopts the other message's read-only
                    // list without copying it and clears the bit, so the first later edit copies
                    // it.
                    if ( data_.isEmpty( ) ) 
                      {
                        data_ = other.data_;
                        bitField0_ = ( bitField0_ & ~ 0x00000001 );
                      } else 
                        {
                          // Otherwise it copies if needed and appends. Example: this builder holds
                          // [a] and other holds [b, c], giving [a, b, c].
                          ensureDataIsMutable( );
                          data_.addAll( other.data_ );
                        }
                    onChanged( );
                  }
              } else 
                {
                  if ( ! other.data_.isEmpty( ) ) 
                    {
                      // An empty field builder is thrown away and the other list is adopted
                      // directly, as in the plain case. The field builder is created again only if
                      // the library flag demands it.
                      if ( dataBuilder_.isEmpty( ) ) 
                        {
                          dataBuilder_.dispose( );
                          dataBuilder_ = null ;
                          data_ = other.data_;
                          bitField0_ = ( bitField0_ & ~ 0x00000001 );
                          dataBuilder_ = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ? getDataFieldBuilder( ) : null ;
                        } else 
                          {
                            dataBuilder_.addAllMessages( other.data_ );
                          }
                    }
                }
            if ( secondDataBuilder_ == null ) 
              {
                if ( ! other.secondData_.isEmpty( ) ) 
                  {
                    if ( secondData_.isEmpty( ) ) 
                      {
                        secondData_ = other.secondData_;
                        bitField0_ = ( bitField0_ & ~ 0x00000002 );
                      } else 
                        {
                          ensureSecondDataIsMutable( );
                          secondData_.addAll( other.secondData_ );
                        }
                    onChanged( );
                  }
              } else 
                {
                  if ( ! other.secondData_.isEmpty( ) ) 
                    {
                      if ( secondDataBuilder_.isEmpty( ) ) 
                        {
                          secondDataBuilder_.dispose( );
                          secondDataBuilder_ = null ;
                          secondData_ = other.secondData_;
                          bitField0_ = ( bitField0_ & ~ 0x00000002 );
                          secondDataBuilder_ = com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders ? getSecondDataFieldBuilder( ) : null ;
                        } else 
                          {
                            secondDataBuilder_.addAllMessages( other.secondData_ );
                          }
                    }
                }
            // Merges rather than replaces: fields set in the incoming value override, and fields
            // it leaves unset keep their current values.
            if ( other.hasAdditionalData( ) ) 
              {
                mergeAdditionalData( other.getAdditionalData( ) );
              }
            // Combines the other message's unrecognised fields with this builder's. The change is
            // reported even if only these differ.
            this.mergeUnknownFields( other.unknownFields );
            onChanged( );
            return this;
          }

        /**
         * Reports every builder state as complete, so build never rejects a result for missing
         * values.
         */
        public final boolean isInitialized( ) 
          {
            return true;
          }

        /**
         * Parses a whole message from the stream and then merges it in. If parsing fails, the
         * finally block still merges the unfinished message that the stream constructor attached,
         * so fields read before the error reach this builder. The error is then rethrown,
         * unwrapped to its original IOException when it wrapped one.
         */
        @Override
        public Builder mergeFrom( com.google.protobuf.CodedInputStream input , com.google.protobuf.ExtensionRegistryLite extensionRegistry ) throws IOException 
          {
            GetRoomSetTopListReplyItem parsedMessage = null ;
            try 
              {
                parsedMessage = PARSER.parsePartialFrom( input , extensionRegistry );
              } catch ( com.google.protobuf.InvalidProtocolBufferException e ) 
              {
                parsedMessage = (GetRoomSetTopListReplyItem)e.getUnfinishedMessage( );
                throw e.unwrapIOException( );
              } finally 
              {
                if ( parsedMessage != null ) 
                  {
                    mergeFrom( parsedMessage );
                  }
              }
            return this;
          }

        /**
         * Copy-on-write step: replaces a shared or immutable list with a private ArrayList of the
         * same elements and sets the bit. Once the bit is set, later calls do nothing.
         */
        private void ensureDataIsMutable( ) 
          {
            if ( ! ( ( bitField0_ & 0x00000001 ) != 0 ) ) 
              {
                data_ = new ArrayList < GetRoomSetTopListReplyItem1 > ( data_ );
                bitField0_ |= 0x00000001 ;
              }
          }

        /**
         * In plain form this returns a read-only view of the current list, not a copy. Later
         * in-place edits show through it, but after a copy-on-write replacement the view keeps the
         * old contents.
         */
        public List < GetRoomSetTopListReplyItem1 > getDataList( ) 
          {
            if ( dataBuilder_ == null ) 
              {
                return Collections.unmodifiableList( data_ );
              } else 
                {
                  return dataBuilder_.getMessageList( );
                }
          }

        public int getDataCount( ) 
          {
            if ( dataBuilder_ == null ) 
              {
                return data_.size( );
              } else 
                {
                  return dataBuilder_.getCount( );
                }
          }

        /**
         * Out-of-range indexes throw from the underlying list or the field builder. No range check
         * is done here.
         */
        public GetRoomSetTopListReplyItem1 getData( int index ) 
          {
            if ( dataBuilder_ == null ) 
              {
                return data_.get( index );
              } else 
                {
                  return dataBuilder_.getMessage( index );
                }
          }

        /**
         * Replaces one element. Null is refused in the plain branch; in the other branch the value
         * is passed to the field builder as given.
         */
        public Builder setData( int index , GetRoomSetTopListReplyItem1 value ) 
          {
            if ( dataBuilder_ == null ) 
              {
                if ( value == null ) 
                  {
                    throw new NullPointerException( );
                  }
                ensureDataIsMutable( );
                data_.set( index , value );
                onChanged( );
              } else 
                {
                  dataBuilder_.setMessage( index , value );
                }
            return this;
          }

        /**
         * Builds the given builder immediately, so later changes to builderForValue do not reach
         * the stored element.
         */
        public Builder setData( int index , GetRoomSetTopListReplyItem1.Builder builderForValue ) 
          {
            if ( dataBuilder_ == null ) 
              {
                ensureDataIsMutable( );
                data_.set( index , builderForValue.build( ) );
                onChanged( );
              } else 
                {
                  dataBuilder_.setMessage( index , builderForValue.build( ) );
                }
            return this;
          }

        public Builder addData( GetRoomSetTopListReplyItem1 value ) 
          {
            if ( dataBuilder_ == null ) 
              {
                if ( value == null ) 
                  {
                    throw new NullPointerException( );
                  }
                ensureDataIsMutable( );
                data_.add( value );
                onChanged( );
              } else 
                {
                  dataBuilder_.addMessage( value );
                }
            return this;
          }

        /**
         * Inserts at index and shifts later elements up by one. The index must lie between 0 and
         * the current size.
         */
        public Builder addData( int index , GetRoomSetTopListReplyItem1 value ) 
          {
            if ( dataBuilder_ == null ) 
              {
                if ( value == null ) 
                  {
                    throw new NullPointerException( );
                  }
                ensureDataIsMutable( );
                data_.add( index , value );
                onChanged( );
              } else 
                {
                  dataBuilder_.addMessage( index , value );
                }
            return this;
          }

        public Builder addData( GetRoomSetTopListReplyItem1.Builder builderForValue ) 
          {
            if ( dataBuilder_ == null ) 
              {
                ensureDataIsMutable( );
                data_.add( builderForValue.build( ) );
                onChanged( );
              } else 
                {
                  dataBuilder_.addMessage( builderForValue.build( ) );
                }
            return this;
          }

        public Builder addData( int index , GetRoomSetTopListReplyItem1.Builder builderForValue ) 
          {
            if ( dataBuilder_ == null ) 
              {
                ensureDataIsMutable( );
                data_.add( index , builderForValue.build( ) );
                onChanged( );
              } else 
                {
                  dataBuilder_.addMessage( index , builderForValue.build( ) );
                }
            return this;
          }

        /**
         * Appends every element of values in iteration order, after making sure the list is
         * private.
         */
        public Builder addAllData( Iterable <? extends GetRoomSetTopListReplyItem1 > values ) 
          {
            if ( dataBuilder_ == null ) 
              {
                ensureDataIsMutable( );
                AbstractMessageLite.Builder.addAll( values , data_ );
                onChanged( );
              } else 
                {
                  dataBuilder_.addAllMessages( values );
                }
            return this;
          }

        /**
         * Resets to the shared empty placeholder with the bit cleared. In field-builder form the
         * field builder is emptied but kept.
         */
        public Builder clearData( ) 
          {
            if ( dataBuilder_ == null ) 
              {
                data_ = Collections.emptyList( );
                bitField0_ = ( bitField0_ & ~ 0x00000001 );
                onChanged( );
              } else 
                {
                  dataBuilder_.clear( );
                }
            return this;
          }

        /**
         * Copies first if the list is shared, so removing an element never alters a list already
         * handed to a built message.
         */
        public Builder removeData( int index ) 
          {
            if ( dataBuilder_ == null ) 
              {
                ensureDataIsMutable( );
                data_.remove( index );
                onChanged( );
              } else 
                {
                  dataBuilder_.remove( index );
                }
            return this;
          }

        /**
         * Switches the field to field-builder form for good. The returned nested builder edits the
         * element in place, and the next build reflects those edits.
         */
        public GetRoomSetTopListReplyItem1.Builder getDataBuilder( int index ) 
          {
            return getDataFieldBuilder( ).getBuilder( index );
          }

        /**
         * Reads one element as a message or as its live builder, without forcing the switch to
         * field-builder form.
         */
        public GetRoomSetTopListReplyItem1OrBuilder getDataOrBuilder( int index ) 
          {
            if ( dataBuilder_ == null ) 
              {
                return data_.get( index );
              } else 
                {
                  return dataBuilder_.getMessageOrBuilder( index );
                }
          }

        /**
         * Read-only in both branches. In field-builder form the elements can be live nested
         * builders rather than built messages.
         */
        public List <? extends GetRoomSetTopListReplyItem1OrBuilder > getDataOrBuilderList( ) 
          {
            if ( dataBuilder_ != null ) 
              {
                return dataBuilder_.getMessageOrBuilderList( );
              } else 
                {
                  return Collections.unmodifiableList( data_ );
                }
          }

        /**
         * Appends a default-valued element and returns its builder, switching the field to
         * field-builder form.
         */
        public GetRoomSetTopListReplyItem1.Builder addDataBuilder( ) 
          {
            return getDataFieldBuilder( ).addBuilder( GetRoomSetTopListReplyItem1.getDefaultInstance( ) );
          }

        public GetRoomSetTopListReplyItem1.Builder addDataBuilder( int index ) 
          {
            return getDataFieldBuilder( ).addBuilder( index , GetRoomSetTopListReplyItem1.getDefaultInstance( ) );
          }

        public List < GetRoomSetTopListReplyItem1.Builder > getDataBuilderList( ) 
          {
            return getDataFieldBuilder( ).getBuilderList( );
          }

        /**
         * Creates the field builder only once. It is seeded with the current list and with whether
         * that list is owned (the bit), so a shared list is not changed in place. data_ is then
         * nulled so only one form is live.
         */
        private RepeatedFieldBuilderV3 < GetRoomSetTopListReplyItem1 , com.norrira.proto.GetRoomSetTopListReplyItem1.Builder , GetRoomSetTopListReplyItem1OrBuilder > getDataFieldBuilder( ) 
          {
            if ( dataBuilder_ == null ) 
              {
                dataBuilder_ = new RepeatedFieldBuilderV3 < GetRoomSetTopListReplyItem1 , com.norrira.proto.GetRoomSetTopListReplyItem1.Builder , GetRoomSetTopListReplyItem1OrBuilder > ( data_ , ( ( bitField0_ & 0x00000001 ) != 0 ) , getParentForChildren( ) , isClean( ) );
                data_ = null ;
              }
            return dataBuilder_;
          }

        /**
         * True once a field builder exists, even if it was created from the default value. Calling
         * getAdditionalDataBuilder therefore makes the field present.
         */
        public boolean hasAdditionalData( ) 
          {
            return additionalDataBuilder_ != null || additionalData_ != null ;
          }

        /**
         * Never returns null: an absent field reads as the nested type's default instance.
         */
        public com.norrira.proto.GetRoomSetTopListReplyItem2 getAdditionalData( ) 
          {
            if ( additionalDataBuilder_ == null ) 
              {
                return additionalData_ == null ? com.norrira.proto.GetRoomSetTopListReplyItem2.getDefaultInstance( ) : additionalData_;
              } else 
                {
                  return additionalDataBuilder_.getMessage( );
                }
          }

        /**
         * Replaces any current value. Null is refused in the plain branch.
         */
        public Builder setAdditionalData( com.norrira.proto.GetRoomSetTopListReplyItem2 value ) 
          {
            if ( additionalDataBuilder_ == null ) 
              {
                if ( value == null ) 
                  {
                    throw new NullPointerException( );
                  }
                additionalData_ = value;
                onChanged( );
              } else 
                {
                  additionalDataBuilder_.setMessage( value );
                }
            return this;
          }

        /**
         * Stores the built result, so later edits to builderForValue do not reach this field.
         */
        public Builder setAdditionalData( com.norrira.proto.GetRoomSetTopListReplyItem2.Builder builderForValue ) 
          {
            if ( additionalDataBuilder_ == null ) 
              {
                additionalData_ = builderForValue.build( );
                onChanged( );
              } else 
                {
                  additionalDataBuilder_.setMessage( builderForValue.build( ) );
                }
            return this;
          }

        /**
         * With a current value, the incoming value's fields are merged into a copy of it. With no
         * current value, the incoming value is taken as is.
         */
        public Builder mergeAdditionalData( com.norrira.proto.GetRoomSetTopListReplyItem2 value ) 
          {
            if ( additionalDataBuilder_ == null ) 
              {
                if ( additionalData_ != null ) 
                  {
                    additionalData_ = com.norrira.proto.GetRoomSetTopListReplyItem2.newBuilder( additionalData_ ).mergeFrom( value ).buildPartial( );
                  } else 
                    {
                      additionalData_ = value;
                    }
                onChanged( );
              } else 
                {
                  additionalDataBuilder_.mergeFrom( value );
                }
            return this;
          }

        /**
         * In field-builder form the field builder is discarded rather than cleared, so
         * hasAdditionalData then returns false.
         */
        public Builder clearAdditionalData( ) 
          {
            if ( additionalDataBuilder_ == null ) 
              {
                additionalData_ = null ;
                onChanged( );
              } else 
                {
                  additionalData_ = null ;
                  additionalDataBuilder_ = null ;
                }
            return this;
          }

        /**
         * Reports a change before returning the nested builder, because edits made through it
         * happen later and are not reported here.
         */
        public com.norrira.proto.GetRoomSetTopListReplyItem2.Builder getAdditionalDataBuilder( ) 
          {
            onChanged( );
            return getAdditionalDataFieldBuilder( ).getBuilder( );
          }

        public com.norrira.proto.GetRoomSetTopListReplyItem2OrBuilder getAdditionalDataOrBuilder( ) 
          {
            if ( additionalDataBuilder_ != null ) 
              {
                return additionalDataBuilder_.getMessageOrBuilder( );
              } else 
                {
                  return additionalData_ == null ? com.norrira.proto.GetRoomSetTopListReplyItem2.getDefaultInstance( ) : additionalData_;
                }
          }

        /**
         * Seeds the field builder from getAdditionalData, so an absent field starts as the default
         * instance. additionalData_ is then nulled so only one form is live.
         */
        private SingleFieldBuilderV3 < com.norrira.proto.GetRoomSetTopListReplyItem2 , com.norrira.proto.GetRoomSetTopListReplyItem2.Builder , com.norrira.proto.GetRoomSetTopListReplyItem2OrBuilder > getAdditionalDataFieldBuilder( ) 
          {
            if ( additionalDataBuilder_ == null ) 
              {
                additionalDataBuilder_ = new SingleFieldBuilderV3 < com.norrira.proto.GetRoomSetTopListReplyItem2 , com.norrira.proto.GetRoomSetTopListReplyItem2.Builder , com.norrira.proto.GetRoomSetTopListReplyItem2OrBuilder > ( getAdditionalData( ) , getParentForChildren( ) , isClean( ) );
                additionalData_ = null ;
              }
            return additionalDataBuilder_;
          }

        /**
         * Copy-on-write for secondData_, using bit 0x2 exactly as ensureDataIsMutable uses bit
         * 0x1.
         */
        private void ensureSecondDataIsMutable( ) 
          {
            if ( ! ( ( bitField0_ & 0x00000002 ) != 0 ) ) 
              {
                secondData_ = new ArrayList < GetRoomSetTopRecordReplyData > ( secondData_ );
                bitField0_ |= 0x00000002 ;
              }
          }

        /**
         * Like getDataList: a read-only view in plain form, not a copy.
         */
        public List < GetRoomSetTopRecordReplyData > getSecondDataList( ) 
          {
            if ( secondDataBuilder_ == null ) 
              {
                return Collections.unmodifiableList( secondData_ );
              } else 
                {
                  return secondDataBuilder_.getMessageList( );
                }
          }

        public int getSecondDataCount( ) 
          {
            if ( secondDataBuilder_ == null ) 
              {
                return secondData_.size( );
              } else 
                {
                  return secondDataBuilder_.getCount( );
                }
          }

        public GetRoomSetTopRecordReplyData getSecondData( int index ) 
          {
            if ( secondDataBuilder_ == null ) 
              {
                return secondData_.get( index );
              } else 
                {
                  return secondDataBuilder_.getMessage( index );
                }
          }

        /**
         * Replaces one element after the copy-on-write step. Null is refused in the plain branch.
         */
        public Builder setSecondData( int index , GetRoomSetTopRecordReplyData value ) 
          {
            if ( secondDataBuilder_ == null ) 
              {
                if ( value == null ) 
                  {
                    throw new NullPointerException( );
                  }
                ensureSecondDataIsMutable( );
                secondData_.set( index , value );
                onChanged( );
              } else 
                {
                  secondDataBuilder_.setMessage( index , value );
                }
            return this;
          }

        public Builder setSecondData( int index , GetRoomSetTopRecordReplyData.Builder builderForValue ) 
          {
            if ( secondDataBuilder_ == null ) 
              {
                ensureSecondDataIsMutable( );
                secondData_.set( index , builderForValue.build( ) );
                onChanged( );
              } else 
                {
                  secondDataBuilder_.setMessage( index , builderForValue.build( ) );
                }
            return this;
          }

        /**
         * Appends one element to the end. Null is refused in the plain branch.
         */
        public Builder addSecondData( GetRoomSetTopRecordReplyData value ) 
          {
            if ( secondDataBuilder_ == null ) 
              {
                if ( value == null ) 
                  {
                    throw new NullPointerException( );
                  }
                ensureSecondDataIsMutable( );
                secondData_.add( value );
                onChanged( );
              } else 
                {
                  secondDataBuilder_.addMessage( value );
                }
            return this;
          }

        public Builder addSecondData( int index , GetRoomSetTopRecordReplyData value ) 
          {
            if ( secondDataBuilder_ == null ) 
              {
                if ( value == null ) 
                  {
                    throw new NullPointerException( );
                  }
                ensureSecondDataIsMutable( );
                secondData_.add( index , value );
                onChanged( );
              } else 
                {
                  secondDataBuilder_.addMessage( index , value );
                }
            return this;
          }

        public Builder addSecondData( GetRoomSetTopRecordReplyData.Builder builderForValue ) 
          {
            if ( secondDataBuilder_ == null ) 
              {
                ensureSecondDataIsMutable( );
                secondData_.add( builderForValue.build( ) );
                onChanged( );
              } else 
                {
                  secondDataBuilder_.addMessage( builderForValue.build( ) );
                }
            return this;
          }

        public Builder addSecondData( int index , GetRoomSetTopRecordReplyData.Builder builderForValue ) 
          {
            if ( secondDataBuilder_ == null ) 
              {
                ensureSecondDataIsMutable( );
                secondData_.add( index , builderForValue.build( ) );
                onChanged( );
              } else 
                {
                  secondDataBuilder_.addMessage( index , builderForValue.build( ) );
                }
            return this;
          }

        /**
         * Appends every element of values in iteration order, after making the list private.
         */
        public Builder addAllSecondData( Iterable <? extends GetRoomSetTopRecordReplyData > values ) 
          {
            if ( secondDataBuilder_ == null ) 
              {
                ensureSecondDataIsMutable( );
                AbstractMessageLite.Builder.addAll( values , secondData_ );
                onChanged( );
              } else 
                {
                  secondDataBuilder_.addAllMessages( values );
                }
            return this;
          }

        /**
         * Resets to the shared empty placeholder with bit 0x2 cleared, or empties the field
         * builder if that form is live.
         */
        public Builder clearSecondData( ) 
          {
            if ( secondDataBuilder_ == null ) 
              {
                secondData_ = Collections.emptyList( );
                bitField0_ = ( bitField0_ & ~ 0x00000002 );
                onChanged( );
              } else 
                {
                  secondDataBuilder_.clear( );
                }
            return this;
          }

        /**
         * Copies first if shared, then removes and shifts later elements down by one.
         */
        public Builder removeSecondData( int index ) 
          {
            if ( secondDataBuilder_ == null ) 
              {
                ensureSecondDataIsMutable( );
                secondData_.remove( index );
                onChanged( );
              } else 
                {
                  secondDataBuilder_.remove( index );
                }
            return this;
          }

        /**
         * Switches secondData to field-builder form for good. Edits through the returned builder
         * show up at the next build.
         */
        public GetRoomSetTopRecordReplyData.Builder getSecondDataBuilder( int index ) 
          {
            return getSecondDataFieldBuilder( ).getBuilder( index );
          }

        public GetRoomSetTopRecordReplyDataOrBuilder getSecondDataOrBuilder( int index ) 
          {
            if ( secondDataBuilder_ == null ) 
              {
                return secondData_.get( index );
              } else 
                {
                  return secondDataBuilder_.getMessageOrBuilder( index );
                }
          }

        public List <? extends GetRoomSetTopRecordReplyDataOrBuilder > getSecondDataOrBuilderList( ) 
          {
            if ( secondDataBuilder_ != null ) 
              {
                return secondDataBuilder_.getMessageOrBuilderList( );
              } else 
                {
                  return Collections.unmodifiableList( secondData_ );
                }
          }

        /**
         * Appends a default-valued element and returns its live builder.
         */
        public GetRoomSetTopRecordReplyData.Builder addSecondDataBuilder( ) 
          {
            return getSecondDataFieldBuilder( ).addBuilder( GetRoomSetTopRecordReplyData.getDefaultInstance( ) );
          }

        public GetRoomSetTopRecordReplyData.Builder addSecondDataBuilder( int index ) 
          {
            return getSecondDataFieldBuilder( ).addBuilder( index , GetRoomSetTopRecordReplyData.getDefaultInstance( ) );
          }

        public List < GetRoomSetTopRecordReplyData.Builder > getSecondDataBuilderList( ) 
          {
            return getSecondDataFieldBuilder( ).getBuilderList( );
          }

        /**
         * Created once from the current list and its ownership bit. secondData_ is then nulled so
         * only the field builder holds the values.
         */
        private RepeatedFieldBuilderV3 < GetRoomSetTopRecordReplyData , com.norrira.proto.GetRoomSetTopRecordReplyData.Builder , GetRoomSetTopRecordReplyDataOrBuilder > getSecondDataFieldBuilder( ) 
          {
            if ( secondDataBuilder_ == null ) 
              {
                secondDataBuilder_ = new RepeatedFieldBuilderV3 < GetRoomSetTopRecordReplyData , com.norrira.proto.GetRoomSetTopRecordReplyData.Builder , GetRoomSetTopRecordReplyDataOrBuilder > ( secondData_ , ( ( bitField0_ & 0x00000002 ) != 0 ) , getParentForChildren( ) , isClean( ) );
                secondData_ = null ;
              }
            return secondDataBuilder_;
          }

        /**
         * This override and the next only narrow the return type to Builder.
         */
        public final Builder setUnknownFields( final com.google.protobuf.UnknownFieldSet unknownFields ) 
          {
            return super.setUnknownFields( unknownFields );
          }

        public final Builder mergeUnknownFields( final com.google.protobuf.UnknownFieldSet unknownFields ) 
          {
            return super.mergeUnknownFields( unknownFields );
          }
      }

    /**
     * Returns the stored list itself, not a copy. The stream constructor and buildPartial store it
     * wrapped read-only.
     */
    public List < GetRoomSetTopListReplyItem1 > getDataList( ) 
      {
        return data_;
      }

    /**
     * The same list, typed for read access; it can be returned directly because callers cannot add
     * to it.
     */
    public List <? extends GetRoomSetTopListReplyItem1OrBuilder > getDataOrBuilderList( ) 
      {
        return data_;
      }

    public int getDataCount( ) 
      {
        return data_.size( );
      }

    public GetRoomSetTopListReplyItem1 getData( int index ) 
      {
        return data_.get( index );
      }

    public GetRoomSetTopListReplyItem1OrBuilder getDataOrBuilder( int index ) 
      {
        return data_.get( index );
      }

    /**
     * Presence means a non-null value. A nested message set explicitly to its default value still
     * counts as present and is written out.
     */
    public boolean hasAdditionalData( ) 
      {
        return additionalData_ != null ;
      }

    public GetRoomSetTopListReplyItem2 getAdditionalData( ) 
      {
        return additionalData_ == null ? GetRoomSetTopListReplyItem2.getDefaultInstance( ) : additionalData_;
      }

    public GetRoomSetTopListReplyItem2OrBuilder getAdditionalDataOrBuilder( ) 
      {
        return getAdditionalData( );
      }

    public List < GetRoomSetTopRecordReplyData > getSecondDataList( ) 
      {
        return secondData_;
      }

    public List <? extends GetRoomSetTopRecordReplyDataOrBuilder > getSecondDataOrBuilderList( ) 
      {
        return secondData_;
      }

    public int getSecondDataCount( ) 
      {
        return secondData_.size( );
      }

    public GetRoomSetTopRecordReplyData getSecondData( int index ) 
      {
        return secondData_.get( index );
      }

    public GetRoomSetTopRecordReplyDataOrBuilder getSecondDataOrBuilder( int index ) 
      {
        return secondData_.get( index );
      }

    /**
     * Checks the cached result first. On the first call it stores 1 and returns true; no code in
     * this class stores 0, so the result is always true.
     */
    public final boolean isInitialized( ) 
      {
        byte isInitialized = memoizedIsInitialized;
        if ( isInitialized == 1 ) 
          {
            return true;
          }
        if ( isInitialized == 0 ) 
          {
            return false;
          }
        memoizedIsInitialized = 1 ;
        return true;
      }

    /**
     * Writes the fields in number order: every field 1 element, then every field 2 element, then
     * field 3 if present, then the unrecognised fields. Each element is written as tag, length and
     * body, so empty lists and an absent field 3 add no bytes.
     */
    public void writeTo( CodedOutputStream output ) throws IOException 
      {
        for ( int i = 0 ;
              i < data_.size( ) ;
              i ++ ) 
          {
            output.writeMessage( 1 , data_.get( i ) );
          }
        for ( int i = 0 ;
              i < secondData_.size( ) ;
              i ++ ) 
          {
            output.writeMessage( 2 , secondData_.get( i ) );
          }
        if ( additionalData_ != null ) 
          {
            output.writeMessage( 3 , getAdditionalData( ) );
          }
        unknownFields.writeTo( output );
      }

    /**
     * Caches the size in memoizedSize, where -1 means not yet computed. Caching works because the
     * fields do not change after construction. Example: one field 1 element with a 5-byte body
     * costs 1 tag byte, 1 length byte and 5 body bytes, so 7.
     */
    public int getSerializedSize( ) 
      {
        int size = memoizedSize;
        if ( size != - 1 ) return size;
        size = 0 ;
        for ( int i = 0 ;
              i < data_.size( ) ;
              i ++ ) 
          {
            size += CodedOutputStream.computeMessageSize( 1 , data_.get( i ) );
          }
        for ( int i = 0 ;
              i < secondData_.size( ) ;
              i ++ ) 
          {
            size += CodedOutputStream.computeMessageSize( 2 , secondData_.get( i ) );
          }
        if ( additionalData_ != null ) 
          {
            size += CodedOutputStream.computeMessageSize( 3 , getAdditionalData( ) );
          }
        size += unknownFields.getSerializedSize( );
        memoizedSize = size;
        return size;
      }

    /**
     * Messages of other types fall back to the base class comparison. For this type, both lists
     * must match element by element in order, then presence and value of field 3, then
     * unrecognised fields.
     */
    @Override
    public boolean equals( final Object obj ) 
      {
        if ( obj == this ) 
          {
            return true;
          }
        if ( ! ( obj instanceof GetRoomSetTopListReplyItem ) ) 
          {
            return super.equals( obj );
          }
        GetRoomSetTopListReplyItem other = (GetRoomSetTopListReplyItem)obj;
        if ( ! getDataList( ).equals( other.getDataList( ) ) ) 
          {
            return false;
          }
        if ( ! getSecondDataList( ).equals( other.getSecondDataList( ) ) ) 
          {
            return false;
          }
        // Presence is compared before value. An absent field 3 and one set to the default instance
        // are therefore unequal, even though both getters return the same value.
        if ( hasAdditionalData( ) != other.hasAdditionalData( ) ) 
          {
            return false;
          }
        if ( hasAdditionalData( ) ) 
          {
            if ( ! getAdditionalData( ).equals( other.getAdditionalData( ) ) ) 
              {
                return false;
              }
          }
        if ( ! unknownFields.equals( other.unknownFields ) ) 
          {
            return false;
          }
        return true;
      }

    /**
     * Caches the hash in memoizedHashCode, where 0 means not yet computed. Empty lists and an
     * absent field 3 add nothing, which matches equals treating them alike.
     */
    @Override
    public int hashCode( ) 
      {
        if ( memoizedHashCode != 0 ) 
          {
            return memoizedHashCode;
          }
        // Mixes in the descriptor's hash, then each non-empty or present field's number and value
        // hash, then the unrecognised fields. Example: with only field 3 set, hash = 29 * (53 *
        // (37 * (19 * 41 + d) + 3) + a) + u, where d is the descriptor hash, a is the field 3
        // value hash and u is the unrecognised fields hash.
        int hash = 41;
        hash = ( 19 * hash ) + getDescriptor( ).hashCode( );
        if ( getDataCount( ) > 0 ) 
          {
            hash = ( 37 * hash ) + 1 ;
            hash = ( 53 * hash ) + getDataList( ).hashCode( );
          }
        if ( getSecondDataCount( ) > 0 ) 
          {
            hash = ( 37 * hash ) + 2 ;
            hash = ( 53 * hash ) + getSecondDataList( ).hashCode( );
          }
        if ( hasAdditionalData( ) ) 
          {
            hash = ( 37 * hash ) + 3 ;
            hash = ( 53 * hash ) + getAdditionalData( ).hashCode( );
          }
        hash = ( 29 * hash ) + unknownFields.hashCode( );
        memoizedHashCode = hash;
        return hash;
      }
  }
