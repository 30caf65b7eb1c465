/*
 * Holds one immutable protobuf message with three string fields (id, maxnum and maxline, numbered
 * 1 to 3) and converts it to and from the wire format. Bytes come in through the static parseFrom
 * overloads, which all pass through PARSER into the stream constructor; that constructor reads
 * tags until the input ends. Values go out through writeTo, whose byte count getSerializedSize
 * works out ahead of time. Each field is stored as either a String or a UTF-8 ByteString, and the
 * getters convert between the two on demand and cache the result. The message has no setters, so
 * new values are put together on a Builder, and DEFAULT_INSTANCE, with all fields empty, is the
 * starting point for new builders.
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
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Immutable message type. Equality and hashing use the decoded string values plus any unknown
 * fields kept from parsing, and the descriptor and accessor table come from Api.
 */
public  final class CreateBarBeforeReplyData extends
		GeneratedMessageV3 implements
		CreateBarBeforeReplyDataOrBuilder {
	/**
	 * Used by Builder.buildPartial. The superclass takes the builder's unknown fields, and
	 * buildPartial assigns the three string fields afterwards.
	 */
	private CreateBarBeforeReplyData(
			GeneratedMessageV3.Builder<?> builder) {
		super(builder);
	}

	/**
	 * Sets every field to the empty string, which is the proto3 default and also what writeTo
	 * treats as absent. Used for DEFAULT_INSTANCE, for newInstance and as the starting state for
	 * parsing.
	 */
	private CreateBarBeforeReplyData() {
		id_ = "";
		maxnum_ = "";
		maxline_ = "";
	}

	public static final Descriptors.Descriptor
	getDescriptor() {
		return Api.internal_static_roomWebApi_CreateBarBeforeReplyData_descriptor;
	}

	/**
	 * Each parseFrom overload hands its input to PARSER. Malformed data raises
	 * InvalidProtocolBufferException.
	 */
	public static CreateBarBeforeReplyData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data);
	}

	public static CreateBarBeforeReplyData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static CreateBarBeforeReplyData parseFrom(ByteString data) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data);
	}

	public static CreateBarBeforeReplyData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data, extensionRegistry);
	}

	public static CreateBarBeforeReplyData parseFrom(byte[] data) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data);
	}

	public static CreateBarBeforeReplyData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	{
		return PARSER.parseFrom(data, extensionRegistry);
	}

	/**
	 * The stream variants use parseWithIOException, so an I/O failure reaches the caller as an
	 * IOException rather than wrapped in InvalidProtocolBufferException.
	 */
	public static CreateBarBeforeReplyData parseFrom(InputStream input) throws IOException
	{
		return GeneratedMessageV3.parseWithIOException(PARSER, input);
	}

	public static CreateBarBeforeReplyData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
	{
		return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	}

	/**
	 * Reads a varint length prefix and then exactly that many bytes, so several messages can be
	 * read one after another from a single stream. Returns null if the stream is already at its
	 * end.
	 */
	public static CreateBarBeforeReplyData parseDelimitedFrom(InputStream input) throws IOException
	{
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
	}

	public static CreateBarBeforeReplyData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
	{
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
	}

	public static CreateBarBeforeReplyData parseFrom(CodedInputStream input) throws IOException
	{
		return GeneratedMessageV3.parseWithIOException(PARSER, input);
	}

	public static CreateBarBeforeReplyData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
	{
		return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
	}

	/**
	 * Binds reflective field access to this class and Builder. ensureFieldAccessorsInitialized
	 * does its setup on first use, and every later call returns the same table.
	 */
	@Override
	public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
	{
		return Api.internal_static_roomWebApi_CreateBarBeforeReplyData_fieldAccessorTable
				.ensureFieldAccessorsInitialized(
						CreateBarBeforeReplyData.class, CreateBarBeforeReplyData.Builder.class);
	}

	public static Parser<CreateBarBeforeReplyData> parser()
	{
		return PARSER;
	}

	/**
	 * Returns a new instance with all fields empty, not the shared DEFAULT_INSTANCE.
	 */
	@Override
	public Object newInstance(
			GeneratedMessageV3.UnusedPrivateParameter unused)
	{
		return new CreateBarBeforeReplyData();
	}

	/**
	 * Returns the shared empty instance; mergeFrom and toBuilder compare against it by identity.
	 */
	public static CreateBarBeforeReplyData getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}

	public CreateBarBeforeReplyData getDefaultInstanceForType()
	{
		return DEFAULT_INSTANCE;
	}

	/**
	 * Parsing constructor, used only by PARSER. It starts from empty fields and reads one tag
	 * after another until readTag returns 0 or parseUnknownField reports an end-group tag.
	 */
	private CreateBarBeforeReplyData(
			CodedInputStream input,
			ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException
	{
		this();
		// A null registry is rejected here, before any bytes are read.
		if (extensionRegistry == null)
		{
			throw new NullPointerException();
		}
		UnknownFieldSet.Builder unknownFields =
				UnknownFieldSet.newBuilder();
		try
		{
			boolean done = false;
			while (!done)
			{
				// A tag packs the field number and wire type as (number << 3) | type. String
				// fields use wire type 2, so field 1 gives 10, field 2 gives 18 and field 3 gives
				// 26.
				int tag = input.readTag();
				switch (tag)
				{
					// readTag returns 0 when the input is used up, which ends the loop normally.
					case 0:
						done = true;
						break;
					// Any other tag goes into unknownFields, so it can be written back out; this
					// includes a known field number with an unexpected wire type, such as 8 for
					// field 1 as a varint. A false return means an end-group tag was reached and
					// stops the loop.
					default:
						{
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag))
							{
								done = true;
							}
							break;
						}
					case 10:
						{
							// Invalid UTF-8 raises InvalidProtocolBufferException. If the same
							// field number appears twice, the later value replaces the earlier
							// one.
							String s = input.readStringRequireUtf8();

							id_ = s;
							break;
						}
					case 18:
						{
							String s = input.readStringRequireUtf8();

							maxnum_ = s;
							break;
						}
					case 26:
						{
							String s = input.readStringRequireUtf8();

							maxline_ = s;
							break;
						}
				}
			}
		}
		catch (InvalidProtocolBufferException e)
		{
			// Attaching the partly filled message lets Builder.mergeFrom keep the fields that were
			// read before the error.
			throw e.setUnfinishedMessage(this);
		}
		catch (IOException e)
		{
			// Other I/O errors are wrapped so the constructor throws only
			// InvalidProtocolBufferException, again with the partial message attached.
			throw new InvalidProtocolBufferException(
					e).setUnfinishedMessage(this);
		}
		finally
		{
			// Runs on success and on failure alike, so even a partial message carries the unknown
			// fields gathered so far.
			this.unknownFields = unknownFields.build();
			makeExtensionsImmutable();
		}
	}

	@Override
	public final UnknownFieldSet getUnknownFields()
	{
		return this.unknownFields;
	}

	public static final int ID_FIELD_NUMBER = 1;

	/**
	 * Holds either a String or a UTF-8 ByteString. It is volatile so that a form cached by one
	 * getter becomes visible to other threads.
	 */
	private volatile Object id_;

	/**
	 * Returns the String form. A ByteString is decoded once and the result is stored back into
	 * id_, so later calls skip the decoding.
	 */
	public String getId()
	{
		Object ref = id_;
		if (ref instanceof String)
		{
			return (String) ref;
		}
		else
		{
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			id_ = s;
			return s;
		}
	}

	/**
	 * Works the other way: the String is encoded to UTF-8 once and the ByteString is cached, so
	 * writing it out again needs no new encoding.
	 */
	public ByteString getIdBytes()
	{
		Object ref = id_;
		if (ref instanceof String)
		{
			ByteString b =
					ByteString.copyFromUtf8((String) ref);
			id_ = b;
			return b;
		}
		else
		{
			return (ByteString) ref;
		}
	}

	public static final int MAXNUM_FIELD_NUMBER = 2;

	private volatile Object maxnum_;

	/**
	 * Uses the same String/ByteString caching as getId and getIdBytes, applied to maxnum_; the
	 * maxline accessors below repeat it for maxline_.
	 */
	public String getMaxnum()
	{
		Object ref = maxnum_;
		if (ref instanceof String)
		{
			return (String) ref;
		}
		else
		{
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			maxnum_ = s;
			return s;
		}
	}

	public ByteString getMaxnumBytes()
	{
		Object ref = maxnum_;
		if (ref instanceof String)
		{
			ByteString b =
					ByteString.copyFromUtf8((String) ref);
			maxnum_ = b;
			return b;
		}
		else
		{
			return (ByteString) ref;
		}
	}

	public static final int MAXLINE_FIELD_NUMBER = 3;

	private volatile Object maxline_;

	public String getMaxline()
	{
		Object ref = maxline_;
		if (ref instanceof String)
		{
			return (String) ref;
		}
		else
		{
			ByteString bs =
					(ByteString) ref;
			String s = bs.toStringUtf8();
			maxline_ = s;
			return s;
		}
	}

	public ByteString getMaxlineBytes()
	{
		Object ref = maxline_;
		if (ref instanceof String)
		{
			ByteString b =
					ByteString.copyFromUtf8((String) ref);
			maxline_ = b;
			return b;
		}
		else
		{
			return (ByteString) ref;
		}
	}

	/**
	 * -1 means not yet computed, 1 means true and 0 means false.
	 */
	private byte memoizedIsInitialized = -1;

	@Override
	public final boolean isInitialized()
	{
		byte isInitialized = memoizedIsInitialized;
		if (isInitialized == 1)
			return true;
		if (isInitialized == 0)
			return false;

		// No field is required, so the check succeeds and the answer is cached as 1.
		memoizedIsInitialized = 1;
		return true;
	}

	/**
	 * Writes the fields in number order 1, 2, 3, leaves out empty strings and then appends any
	 * unknown fields kept from parsing. For example, id "a" with the other fields empty writes tag
	 * 10, length 1 and then the byte for "a".
	 */
	@Override
	public void writeTo(CodedOutputStream output)
			throws IOException
	{
		if (!isStringEmpty(id_))
		{
			GeneratedMessageV3.writeString(output, 1, id_);
		}
		if (!isStringEmpty(maxnum_))
		{
			GeneratedMessageV3.writeString(output, 2, maxnum_);
		}
		if (!isStringEmpty(maxline_))
		{
			GeneratedMessageV3.writeString(output, 3, maxline_);
		}
		unknownFields.writeTo(output);
	}

	/**
	 * Caches the size in memoizedSize, where -1 means not yet computed; the cache stays valid
	 * because the field values do not change. For id "a" alone the size is 3: one tag byte, one
	 * length byte and one data byte.
	 */
	@Override
	public int getSerializedSize()
	{
		int size = memoizedSize;
		if (size != -1)
			return size;

		size = 0;
		if (!isStringEmpty(id_))
		{
			size += GeneratedMessageV3.computeStringSize(1, id_);
		}
		if (!isStringEmpty(maxnum_))
		{
			size += GeneratedMessageV3.computeStringSize(2, maxnum_);
		}
		if (!isStringEmpty(maxline_))
		{
			size += GeneratedMessageV3.computeStringSize(3, maxline_);
		}
		size += unknownFields.getSerializedSize();
		memoizedSize = size;
		return size;
	}

	/**
	 * Compares decoded strings, so a field held as a ByteString equals the same text held as a
	 * String. An argument of any other type is left to the superclass comparison.
	 */
	@Override
	public boolean equals(final Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof CreateBarBeforeReplyData))
		{
			return super.equals(obj);
		}
		CreateBarBeforeReplyData other = (CreateBarBeforeReplyData) obj;

		if (!getId()
				.equals(other.getId()))
			return false;
		if (!getMaxnum()
				.equals(other.getMaxnum()))
			return false;
		if (!getMaxline()
				.equals(other.getMaxline()))
			return false;
		if (!unknownFields.equals(other.unknownFields))
			return false;
		return true;
	}

	/**
	 * Mixes in the descriptor, then each field number and its value, then the unknown fields, each
	 * step with its own prime multiplier. The result is cached in memoizedHashCode, where 0 means
	 * not yet computed, so a hash that comes out as 0 is worked out again on every call.
	 */
	@Override
	public int hashCode()
	{
		if (memoizedHashCode != 0)
		{
			return memoizedHashCode;
		}
		int hash = 41;
		hash = (19 * hash) + getDescriptor().hashCode();
		hash = (37 * hash) + ID_FIELD_NUMBER;
		hash = (53 * hash) + getId()
				.hashCode();
		hash = (37 * hash) + MAXNUM_FIELD_NUMBER;
		hash = (53 * hash) + getMaxnum()
				.hashCode();
		hash = (37 * hash) + MAXLINE_FIELD_NUMBER;
		hash = (53 * hash) + getMaxline()
				.hashCode();
		hash = (29 * hash) + unknownFields.hashCode();
		memoizedHashCode = hash;
		return hash;
	}

	private static final long serialVersionUID = 0L;
	
	
	@Override
	 public CreateBarBeforeReplyData.Builder newBuilderForType()
	 {
	  return newBuilder();
	 }
	 
	 /**
	  * Starts from DEFAULT_INSTANCE, which toBuilder turns into a new empty Builder.
	  */
	 public static CreateBarBeforeReplyData.Builder newBuilder()
	 {
	  return DEFAULT_INSTANCE.toBuilder();
	 }
	 
	 /**
	  * Returns a builder preloaded with the non-empty fields and the unknown fields of prototype.
	  */
	 public static CreateBarBeforeReplyData.Builder newBuilder(CreateBarBeforeReplyData prototype)
	 {
	  return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	 }
	 
	 @Override
	 public CreateBarBeforeReplyData.Builder toBuilder()
	 {
	  // The default instance has nothing to copy, so mergeFrom is skipped for it; any other
	  // message has its non-empty fields copied in.
	  return this == DEFAULT_INSTANCE ? new CreateBarBeforeReplyData.Builder() : new CreateBarBeforeReplyData.Builder().mergeFrom(this);
	 }
	 
	 /**
	  * Creates a builder tied to a parent builder, which is notified through onChanged when this
	  * one is edited.
	  */
	 @Override
	 public CreateBarBeforeReplyData.Builder newBuilderForType(BuilderParent parent)
	 {
	  CreateBarBeforeReplyData.Builder builder = new CreateBarBeforeReplyData.Builder(parent);
	  return builder;
	 }
	 
	 /**
	  * Mutable counterpart used to put messages together. Its fields use the same
	  * String/ByteString storage as the message and start empty. The setters reject null, and the
	  * byte setters also reject invalid UTF-8.
	  */
	 public static final class Builder extends GeneratedMessageV3.Builder<CreateBarBeforeReplyData.Builder> implements CreateBarBeforeReplyDataOrBuilder
	 {
	  private Object id_ = "";
	  
	  private Object maxnum_ = "";
	  
		private Object maxline_ = "";
	  
	  public static final Descriptors.Descriptor getDescriptor()
	  {
	   return Api.internal_static_roomWebApi_CreateBarBeforeReplyData_descriptor;
	  }
	  @Override
	  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
	  {
	   return Api.internal_static_roomWebApi_CreateBarBeforeReplyData_fieldAccessorTable
	     .ensureFieldAccessorsInitialized(CreateBarBeforeReplyData.class, CreateBarBeforeReplyData.Builder.class);
	  }
	  
	  private Builder()
	  {
	   maybeForceBuilderInitialization();
	  }
	  
	  private Builder(BuilderParent parent)
	  {
	   super(parent);
	   maybeForceBuilderInitialization();
	  }
	  
	  // No nested message fields, so there is nothing to initialize eagerly.
	  private void maybeForceBuilderInitialization()
	  {
	   if (GeneratedMessageV3.alwaysUseFieldBuilders)
	   {
	   }
	  }
	  
	  /**
	   * super.clear resets the unknown fields, and each string field goes back to empty, matching
	   * a new Builder.
	   */
	  @Override
	  public CreateBarBeforeReplyData.Builder clear()
	  {
	   super.clear();
	   id_ = "";
	   
	   maxnum_ = "";
	   
	   maxline_ = "";
	   
	   return this;
	  }
	  
	  @Override
	  public Descriptors.Descriptor getDescriptorForType()
	  {
	   return Api.internal_static_roomWebApi_CreateBarBeforeReplyData_descriptor;
	  }
	  
	  @Override
	  public CreateBarBeforeReplyData getDefaultInstanceForType()
	  {
	   return CreateBarBeforeReplyData.getDefaultInstance();
	  }
	  
	  /**
	   * isInitialized on the result is true here, so this returns the same as buildPartial.
	   */
	  @Override
	  public CreateBarBeforeReplyData build()
	  {
		  CreateBarBeforeReplyData result = buildPartial();
	   if (!result.isInitialized())
	   {
	    throw AbstractMessage.Builder.newUninitializedMessageException(result);
	   }
	   return result;
	  }
	  
	  /**
	   * Copies references without converting them, so each field keeps whichever String or
	   * ByteString form the builder held. onBuilt marks the builder clean, so the next change
	   * notifies its parent again.
	   */
	  @Override
	  public CreateBarBeforeReplyData buildPartial()
	  {
		  CreateBarBeforeReplyData result = new CreateBarBeforeReplyData(this);
	   result.id_=id_;
	   result.maxnum_=maxnum_;
	   result.maxline_=maxline_;
	   onBuilt();
	   return result;
	  }
	  
	  @Override
	  public CreateBarBeforeReplyData.Builder clone()
	  {
	   return super.clone();
	  }
	  
	  @Override
	  public CreateBarBeforeReplyData.Builder setField(Descriptors.FieldDescriptor field, Object value)
	  {
	   return super.setField(field, value);
	  }
	  
	  @Override
	  public CreateBarBeforeReplyData.Builder clearField(Descriptors.FieldDescriptor field)
	  {
	   return super.clearField(field);
	  }
	  
	  @Override
	  public CreateBarBeforeReplyData.Builder clearOneof(Descriptors.OneofDescriptor oneof)
	  {
	   return super.clearOneof(oneof);
	  }
	  
	  @Override
	  public CreateBarBeforeReplyData.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value)
	  {
	   return super.setRepeatedField(field, index, value);
	  }
	  
	  @Override
	  public CreateBarBeforeReplyData.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
	  {
	   return super.addRepeatedField(field, value);
	  }
	  
	  /**
	   * A message of another type is merged field by field through the superclass's reflection
	   * path.
	   */
	  @Override
	  public CreateBarBeforeReplyData.Builder mergeFrom(com.google.protobuf.Message other)
	  {
	   if (other instanceof CreateBarBeforeReplyData)
	   {
	    return mergeFrom((CreateBarBeforeReplyData) other);
	   }
	   else
	   {
	    super.mergeFrom(other);
	    return this;
	   }
	  }
	  
	  /**
	   * Copies only non-empty fields, so a merge can never clear a value back to empty. For
	   * example, merging id "" and maxnum "5" into a builder with id "x" leaves id "x" and sets
	   * maxnum to "5". Unknown fields are merged, not replaced.
	   */
	  public CreateBarBeforeReplyData.Builder mergeFrom(CreateBarBeforeReplyData other)
	  {
	   if (other == CreateBarBeforeReplyData.getDefaultInstance())
	    return this;
	   if (!other.getId().isEmpty())
	   {
	    id_ = other.id_;
	    onChanged();
	   }
	   if (!other.getMaxnum().isEmpty())
	   {
	    maxnum_ = other.maxnum_;
	    onChanged();
	   }
	   if (!other.getMaxline().isEmpty()) 
	   {
	    maxline_ = other.maxline_;
	    onChanged();
	   }
	   this.mergeUnknownFields(other.unknownFields);
	   onChanged();
	   return this;
	  }
	  
	  /**
	   * There are no required fields, so a builder is always ready to build.
	   */
	  @Override
	  public final boolean isInitialized()
	  {
	   return true;
	  }
	  
	  /**
	   * Parses input and merges the result into this builder. If parsing fails, the finally block
	   * still merges the partial message carried by the exception, so fields read before the error
	   * are kept. unwrapIOException then rethrows an underlying IOException as itself.
	   */
	  @Override
	  public CreateBarBeforeReplyData.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
	  {
	   CreateBarBeforeReplyData parsedMessage = null;
	   try
	   {
	    parsedMessage = CreateBarBeforeReplyData.PARSER.parsePartialFrom(input, extensionRegistry);
	   }
	   catch (InvalidProtocolBufferException e)
	   {
	    parsedMessage = (CreateBarBeforeReplyData) e.getUnfinishedMessage();
	    throw e.unwrapIOException();
	   }
	   finally
	   {
	    if (parsedMessage != null)
	    {
	     mergeFrom(parsedMessage);
	    }
	   }
	   return this;
	  }
	  
	  
	  
	  /**
	   * Same caching as the message getter: a ByteString from setIdBytes or from a merge is
	   * decoded once and stored back as a String.
	   */
	  public String getId()
	  {
	   Object ref = id_;
	   if (!(ref instanceof String))
	   {
	    ByteString bs = (ByteString) ref;
	    String s = bs.toStringUtf8();
	    id_ = s;
	    return s;
	   }
	   else
	   {
	    return (String) ref;
	   }
	  }
	  
	  public ByteString getIdBytes()
	  {
	   Object ref = id_;
	   if (ref instanceof String)
	   {
	    ByteString b = ByteString.copyFromUtf8((String) ref);
	    id_ = b;
	    return b;
	   }
	   else
	   {
	    return (ByteString) ref;
	   }
	  }
	  
	  /**
	   * Null is rejected because a proto3 string field has no unset state; clearId returns it to
	   * empty instead.
	   */
	  public CreateBarBeforeReplyData.Builder setId(String value)
	  {
	   if (value == null)
	   {
	    throw new NullPointerException();
	   }
	   id_ = value;
	   onChanged();
	   return this;
	  }
	  
	  /**
	   * Resets to the default instance's value, the empty string, which writeTo then leaves out.
	   */
	  public CreateBarBeforeReplyData.Builder clearId()
	  {
	   
	   id_ = getDefaultInstance().getId();
	   onChanged();
	   return this;
	  }
	  
	  /**
	   * checkByteStringIsUtf8 throws on invalid UTF-8, so getId can later decode these bytes
	   * without loss.
	   */
	  public CreateBarBeforeReplyData.Builder setIdBytes(ByteString value)
	  {
	   if (value == null)
	   {
	    throw new NullPointerException();
	   }
	   checkByteStringIsUtf8(value);
	   
	   id_ = value;
	   onChanged();
	   return this;
	  }
	  
	  /**
	   * Same pattern as the id accessors and setters, applied to maxnum_; the maxline methods
	   * below follow it again for maxline_.
	   */
	  public String getMaxnum()
	  {
	   Object ref = maxnum_;
	   if (!(ref instanceof String))
	   {
	    ByteString bs = (ByteString) ref;
	    String s = bs.toStringUtf8();
	    maxnum_ = s;
	    return s;
	   }
	   else
	   {
	    return (String) ref;
	   }
	  }
	  
	  public ByteString getMaxnumBytes()
	  {
	   Object ref = maxnum_;
	   if (ref instanceof String)
	   {
	    ByteString b = ByteString.copyFromUtf8((String) ref);
	    maxnum_ = b;
	    return b;
	   }
	   else
	   {
	    return (ByteString) ref;
	   }
	  }
	  
	  public CreateBarBeforeReplyData.Builder setMaxnum(String value)
	  {
	   if (value == null)
	   {
	    throw new NullPointerException();
	   }
	   maxnum_ = value;
	   onChanged();
	   return this;
	  }
	  
	  public CreateBarBeforeReplyData.Builder clearMaxnum()
	  {
	   
	   maxnum_ = getDefaultInstance().getMaxnum();
	   onChanged();
	   return this;
	  }
	  
	  public CreateBarBeforeReplyData.Builder setMaxnumBytes(ByteString value)
	  {
	   if (value == null)
	   {
	    throw new NullPointerException();
	   }
	   checkByteStringIsUtf8(value);
	   
	   maxnum_ = value;
	   onChanged();
	   return this;
	  }
	  
	  public String getMaxline()
	  {
	   Object ref = maxline_;
	   if (!(ref instanceof String))
	   {
	    ByteString bs = (ByteString) ref;
	    String s = bs.toStringUtf8();
	    maxline_ = s;
	    return s;
	   }
	   else
	   {
	    return (String) ref;
	   }
	  }
	  
	  public ByteString getMaxlineBytes()
	  {
	   Object ref = maxline_;
	   if (ref instanceof String)
	   {
	    ByteString b = ByteString.copyFromUtf8((String) ref);
	    maxline_ = b;
	    return b;
	   }
	   else
	   {
	    return (ByteString) ref;
	   }
	  }
	  
	  public CreateBarBeforeReplyData.Builder setMaxline(String value)
	  {
	   if (value == null)
	   {
	    throw new NullPointerException();
	   }
	   maxline_ = value;
	   onChanged();
	   return this;
	  }
	  
	  public CreateBarBeforeReplyData.Builder clearMaxline()
	  {
	   
	   maxline_ = getDefaultInstance().getMaxline();
	   onChanged();
	   return this;
	  }
	  
	  public CreateBarBeforeReplyData.Builder setMaxlineBytes(ByteString value)
	  {
	   if (value == null)
	   {
	    throw new NullPointerException();
	   }
	   checkByteStringIsUtf8(value);
	   
	   maxline_ = value;
	   onChanged();
	   return this;
	  }
	  
	  /**
	   * Overridden only to return the concrete Builder type, so chained calls keep it.
	   */
	  @Override
	  public final CreateBarBeforeReplyData.Builder setUnknownFields(final UnknownFieldSet unknownFields)
	  {
	   return super.setUnknownFields(unknownFields);
	  }
	  
	  @Override
	  public final CreateBarBeforeReplyData.Builder mergeUnknownFields(final UnknownFieldSet unknownFields)
	  {
	   return super.mergeUnknownFields(unknownFields);
	  }
	  
	 }
	 
	 /**
	  * Shared empty message, created in the static block below. getDefaultInstance, newBuilder and
	  * the identity checks in mergeFrom and toBuilder all use it.
	  */
	 private static final CreateBarBeforeReplyData DEFAULT_INSTANCE;
	 
	 static
	 {
		 DEFAULT_INSTANCE = new  CreateBarBeforeReplyData();
	 }
	 
	 /**
	  * The one parser for this type. Each parsePartialFrom call runs the stream constructor, and
	  * AbstractParser builds the byte-array, buffer and stream entry points on top of it.
	  */
	 private static final Parser<CreateBarBeforeReplyData> PARSER = new AbstractParser<CreateBarBeforeReplyData>()
	 {
	  @Override
	  public CreateBarBeforeReplyData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
	  {
	   return new CreateBarBeforeReplyData(input, extensionRegistry);
	  }
	 };
	 
	 /**
	  * Gives library code that holds only a message instance access to PARSER.
	  */
	 @Override
	 public Parser<CreateBarBeforeReplyData> getParserForType()
	 {
	  return PARSER;
	 }
}
