/*
 * Protocol-buffer message with five fields: shopId (int32, field 1), picUrl (UTF-8 string, field
 * 2), timeLong (int64, field 3), imgStatus (int32, field 4) and isUsed (int32, field 5). Bytes
 * enter through the static PARSER, which runs the stream-reading constructor; values built in code
 * go through Builder, whose buildPartial copies its fields into a new instance. Serialization
 * skips fields holding zero or an empty string, so those cannot be told apart from unset fields on
 * the wire. The descriptor and reflection accessor table come from Api, and hashCode and
 * getSerializedSize cache their results in the instance.
 */
package com.norrira.proto;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import java.util.Objects;

public final class GetRoomCustomThemeListbyUserIdData extends GeneratedMessageV3
	implements GetRoomCustomThemeListbyUserIdDataOrBuilder
{
	/**
	 * Field numbers used on the wire; a parser tag is (number << 3) | wire type, so field 2, which
	 * is length-delimited (type 2), gives 2 << 3 | 2 = 18.
	 */
	public static final int IMGSTATUS_FIELD_NUMBER = 4;
	public static final int ISUSED_FIELD_NUMBER = 5;
	public static final int PICURL_FIELD_NUMBER = 2;
	public static final int SHOPID_FIELD_NUMBER = 1;
	public static final int TIMELONG_FIELD_NUMBER = 3;
	private static final GetRoomCustomThemeListbyUserIdData DEFAULT_INSTANCE;
	private static final Parser<GetRoomCustomThemeListbyUserIdData> PARSER;
	private static final long serialVersionUID = 0L;
	/**
	 * Cache for isInitialized: -1 means not yet computed and 1 means true; nothing in this class
	 * assigns 0.
	 */
	private byte memoizedIsInitialized = -1;
	private int imgStatus_;
	private int isUsed_;
	/**
	 * Holds either a String or a ByteString; the getters convert between the two and write the
	 * result back, and volatile makes that cached write visible to other threads.
	 */
	private volatile Object picUrl_;
	private int shopId_;
	private long timeLong_;

	static {
		// The shared default message has every number at zero and picUrl empty; builders and
		// mergeFrom compare against this exact object.
		DEFAULT_INSTANCE = new GetRoomCustomThemeListbyUserIdData();
		PARSER = new AbstractParser<GetRoomCustomThemeListbyUserIdData>() {
			  @Override
			  public GetRoomCustomThemeListbyUserIdData parsePartialFrom(CodedInputStream input,
			      ExtensionRegistryLite extensionRegistry)
			      throws InvalidProtocolBufferException  {
			    // Parsing is delegated to the stream constructor, which may throw with a partially
			    // filled message attached.
			    return new GetRoomCustomThemeListbyUserIdData(input, extensionRegistry);
			  }
		};
	}

	private GetRoomCustomThemeListbyUserIdData() {
		picUrl_ = "";
	
	}

	private GetRoomCustomThemeListbyUserIdData(GeneratedMessageV3.Builder<?> builder) {
		super(builder);
	}

	/**
	 * Reads tags until tag 0, which means end of input, or until an end-group tag; when a field
	 * appears more than once, the last value read wins.
	 */
	private GetRoomCustomThemeListbyUserIdData(CodedInputStream codedInputStream_, ExtensionRegistryLite extensionRegistryLite_)throws InvalidProtocolBufferException {
		this();
		Objects.requireNonNull(extensionRegistryLite_);
		UnknownFieldSet.Builder unknownFields_ = UnknownFieldSet.newBuilder();
		boolean done_=false;
		try {
			while (!done_) {
				int tag_= codedInputStream_.readTag();
				switch(tag_){
					case 0:
						done_ = true;
						break;
					// Tag 8 is field 1 as a varint (1 << 3 | 0); tags 24, 32 and 40 likewise carry
					// fields 3, 4 and 5.
					case 8:
						shopId_ = codedInputStream_.readInt32();
						break;
					case 18:
						// A string that is not valid UTF-8 makes this throw
						// InvalidProtocolBufferException, which is rethrown below with the partial
						// message attached.
						String usStr= codedInputStream_.readStringRequireUtf8();
						picUrl_ = usStr;
						break;
					case 24:
						timeLong_ = codedInputStream_.readInt64();
						break;
					case 32:
						imgStatus_ = codedInputStream_.readInt32();
						break;
					case 40:
						isUsed_ = codedInputStream_.readInt32();
						break;
					// Unrecognised tags are stored in unknownFields_, so writeTo emits them again;
					// parseUnknownField returns false only for an end-group tag, which ends this
					// message.
					default:
						if (!parseUnknownField(codedInputStream_, unknownFields_, extensionRegistryLite_, tag_)){
							done_ = true;// was an endgroup tag
						}
						break;
				}
			}
		}catch(InvalidProtocolBufferException e){
			// Attaching this partly filled message lets Builder.mergeFrom(CodedInputStream, ...)
			// keep the fields read before the failure.
			throw e.setUnfinishedMessage(this);
		}catch(IOException e){
			throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
		}finally{
			// Runs on success and on failure alike, so even an unfinished message has a non-null
			// unknownFields set.
			unknownFields = unknownFields_.build();
			makeExtensionsImmutable();
		}
	}

	// instance
	  public static GetRoomCustomThemeListbyUserIdData getDefaultInstance() {
	    return DEFAULT_INSTANCE;
	  }
	
	  public GetRoomCustomThemeListbyUserIdData getDefaultInstanceForType() {
	    return DEFAULT_INSTANCE;
	  }
	
	// static method
	public static Builder newBuilder() {
		// The default instance's toBuilder returns a fresh Builder, so this starts with every
		// field at its default.
		return DEFAULT_INSTANCE.toBuilder();
	}
	
	public static Builder newBuilder(GetRoomCustomThemeListbyUserIdData prototype) {
		// Only the prototype's non-default fields are copied in, by the typed Builder.mergeFrom.
		return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
	}

	public static GetRoomCustomThemeListbyUserIdData parseDelimitedFrom(InputStream inputStream) throws IOException {
		// Reads a varint length prefix first and then exactly that many bytes as the message.
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
	}

	public static GetRoomCustomThemeListbyUserIdData parseDelimitedFrom(InputStream inputStream,
			ExtensionRegistryLite extensionRegistryLite_) throws IOException {
		return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite_);
	}

	public static GetRoomCustomThemeListbyUserIdData parseFrom(ByteBuffer byteBuffer)throws InvalidProtocolBufferException {
		return PARSER.parseFrom(byteBuffer);
	}
	
	public static GetRoomCustomThemeListbyUserIdData parseFrom(ByteBuffer byteBuffer,
			ExtensionRegistryLite extensionRegistryLite_)throws InvalidProtocolBufferException {
		return PARSER.parseFrom(byteBuffer, extensionRegistryLite_);
	}

	public static GetRoomCustomThemeListbyUserIdData parseFrom(ByteString vsByteString)throws InvalidProtocolBufferException {
		return PARSER.parseFrom(vsByteString);
	}

	public static GetRoomCustomThemeListbyUserIdData parseFrom(ByteString byteString,
			ExtensionRegistryLite extensionRegistryLite_) throws InvalidProtocolBufferException {
		return PARSER.parseFrom(byteString, extensionRegistryLite_);
	}

	public static GetRoomCustomThemeListbyUserIdData parseFrom(CodedInputStream codedInputStream_) throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream_);
	}

	public static GetRoomCustomThemeListbyUserIdData parseFrom(CodedInputStream codedInputStream_,
			ExtensionRegistryLite extensionRegistryLite_) throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream_, extensionRegistryLite_);
	}

	public static GetRoomCustomThemeListbyUserIdData parseFrom(InputStream inputStream) throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
	}

	public static GetRoomCustomThemeListbyUserIdData parseFrom(InputStream inputStream,
			ExtensionRegistryLite extensionRegistryLite_) throws IOException {
		return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite_);
	}

	// byte 
	public static GetRoomCustomThemeListbyUserIdData parseFrom(byte[] byteData)throws InvalidProtocolBufferException {
		return PARSER.parseFrom(byteData);
	}
	
	public static GetRoomCustomThemeListbyUserIdData parseFrom(byte[] byteData,
			ExtensionRegistryLite extensionRegistryLite_)throws InvalidProtocolBufferException {
		return PARSER.parseFrom(byteData,extensionRegistryLite_);
	}

	// get
	public static final Descriptors.Descriptor getDescriptor(){
		return Api.internal_static_roomWebApi_GetRoomCustomThemeListbyUserIdData_descriptor;
	}
	
	public FieldAccessorTable internalGetFieldAccessorTable() {
		// Binds the reflective field accessors to this class and its Builder before returning the
		// table.
		return Api.internal_static_roomWebApi_GetRoomCustomThemeListbyUserIdData_fieldAccessorTable.ensureFieldAccessorsInitialized(GetRoomCustomThemeListbyUserIdData.class, Builder.class);
	}
	
	
	public static Parser<GetRoomCustomThemeListbyUserIdData> parser(){
	    return PARSER;
	}
	
	public Object newInstance(UnusedPrivateParameter unusedPrivateParameter) {
		return new GetRoomCustomThemeListbyUserIdData();
	}
	
	public Parser<GetRoomCustomThemeListbyUserIdData> getParserForType() {
	    return PARSER;
	}
	  
	// tool
	public boolean equals(Object obj) {
		// Fields are compared in field-number order and then the unknown fields; a different type
		// falls back to the superclass comparison.
		if(obj==this) {
			return true;
		}
		if(!(obj instanceof GetRoomCustomThemeListbyUserIdData)) {
			return super.equals(obj);
		}
	
		GetRoomCustomThemeListbyUserIdData GetRoomCustomThemeListbyUserIdData=(GetRoomCustomThemeListbyUserIdData)obj;
		if (getShopId() != GetRoomCustomThemeListbyUserIdData.getShopId()) {
			return false;
		}
	
		// Compares decoded Strings, so an instance holding picUrl as ByteString equals one holding
		// the same text as String.
		if (!getPicUrl().equals(GetRoomCustomThemeListbyUserIdData.getPicUrl())) {
			return false;
		}
	
		if (getTimeLong() != GetRoomCustomThemeListbyUserIdData.getTimeLong()) {
			return false;
		}
	
		if (getImgStatus() != GetRoomCustomThemeListbyUserIdData.getImgStatus()) {
			return false;
		}
	
		if (getIsUsed() != GetRoomCustomThemeListbyUserIdData.getIsUsed()) {
			return false;
		}
		
		if (!unknownFields.equals(GetRoomCustomThemeListbyUserIdData.unknownFields)) {
			return false;
		}
	
		return true;
	}
	
	public int hashCode() {
		// A cached value of 0 counts as not yet computed, so a message whose hash really is 0
		// recomputes it on every call.
		if (memoizedHashCode != 0) {
			return memoizedHashCode;
		}
	
		// For each field the hash mixes in 37 * hash + field number and then 53 * hash + the
		// value; Internal.hashLong folds the 64-bit timeLong into an int, and the unknown fields
		// are added last with multiplier 29.
		int hashCode = 779;
	
		hashCode = (37 * hashCode) + getDescriptor().hashCode();
		hashCode = (37 * hashCode) + 1;
		hashCode = (53 * hashCode) + getShopId();
		hashCode = (37 * hashCode) + 2;
		hashCode = (53 * hashCode) + getPicUrl().hashCode();
		hashCode = (37 * hashCode) + 3;
		hashCode = (53 * hashCode) + Internal.hashLong(getTimeLong());
		hashCode = (37 * hashCode) + 4;
		hashCode = (53 * hashCode) + getImgStatus();
		hashCode = (37 * hashCode) + 5;
		hashCode = (53 * hashCode) + getIsUsed();
	
		hashCode = (29 * hashCode) + unknownFields.hashCode();
		memoizedHashCode = hashCode;
		return hashCode;
	}
	
	/**
	 * No field is required, so after the first call the cached byte is 1 and this always returns
	 * true.
	 */
	public final boolean isInitialized() {
	    byte b = memoizedIsInitialized;
	    if (b == 1) {
	      return true;
	    }
	    if (b == 0) {
	      return false;
	    }
	
	    memoizedIsInitialized = 1;
	    return true;
	}
	
	public void writeTo(CodedOutputStream codedOutputStream_) throws IOException {
		// Fields are written in ascending number order and only when non-default, so a shopId of 0
		// produces no bytes and reads back as 0.
		if (shopId_ != 0) {
			codedOutputStream_.writeInt32(1, shopId_);
		}
	
		// isStringEmpty accepts either stored form, so picUrl need not be converted before the
		// check.
		if (!GeneratedMessageV3.isStringEmpty(picUrl_)) {
		      GeneratedMessageV3.writeString(codedOutputStream_, 2, picUrl_);
		}
	
		if (timeLong_ != 0L) {
			codedOutputStream_.writeInt64(3, timeLong_);
		}
	
		if (imgStatus_ != 0) {
			codedOutputStream_.writeInt32(4, imgStatus_);
		}
	
		if (isUsed_ != 0) {
			codedOutputStream_.writeInt32(5, isUsed_);
		}
	
		unknownFields.writeTo(codedOutputStream_);
	}
	
	
	
	// get 
	public int getSerializedSize() {
		// memoizedSize is -1 until first computed; every condition below matches writeTo, so the
		// size equals the number of bytes writeTo emits.
		int size = memoizedSize;
		if (size != -1) {
			return size;
		}
	
		size = 0;
		if (shopId_ != 0) {
			size += CodedOutputStream.computeInt32Size(1, shopId_);
		}
	
		if (!GeneratedMessageV3.isStringEmpty(picUrl_)) {
		      size += GeneratedMessageV3.computeStringSize(2, picUrl_);
		}
	
		if (timeLong_ != 0L) {
			size += CodedOutputStream.computeInt64Size(3, timeLong_);
		}
	
		if (imgStatus_ != 0) {
			size += CodedOutputStream.computeInt32Size(4, imgStatus_);
		}
	
		if (isUsed_ != 0) {
			size += CodedOutputStream.computeInt32Size(5, isUsed_);
		}
	  
		size += unknownFields.getSerializedSize();
		memoizedSize = size;
		return size;
	}
	
	public Builder toBuilder() {
	    // The default instance holds nothing to copy, so the merge is skipped for it.
	    return this == DEFAULT_INSTANCE ? new Builder() : 
	         (new Builder()) .mergeFrom(this);
	}

	public Builder newBuilderForType() {
		return newBuilder();
	}

	public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
		// A builder created with a parent reports its changes to that parent through onChanged.
		return new Builder(parent);
	}

	public int getImgStatus() {
		return imgStatus_;
	}

	public int getIsUsed() {
		return isUsed_;
	}

	public String getPicUrl() {
	    // The first call on a parsed ByteString decodes it as UTF-8 and stores the String, so
	    // later calls return the cached String without decoding.
	    Object obj = picUrl_;
	    if (obj instanceof String) {
	      return (String) obj;
	    } 
	    else {
	      String s = ((ByteString) obj).toStringUtf8();
	      picUrl_ = s;
	      return s;
	    }
	}
	
	/**
	 * The reverse of getPicUrl: a String is encoded to UTF-8 once and the ByteString is kept for
	 * later calls and for serialization.
	 */
	public ByteString getPicUrlBytes() {
	    Object obj = picUrl_;
	    if (obj instanceof String) {
	      ByteString byteString = ByteString.copyFromUtf8((String) obj);
	      picUrl_ = byteString;
	      return byteString;
	    } else {
	      return (ByteString) obj;
	    }
	}

	public int getShopId() {
		return shopId_;
	}

	public long getTimeLong() {
		return timeLong_;
	}

	public final UnknownFieldSet getUnknownFields() {
		return unknownFields;
	}

	// builder
	public static final class Builder extends GeneratedMessageV3.Builder<Builder>
			implements GetRoomCustomThemeListbyUserIdDataOrBuilder
	{
		private int imgStatus_;
		private int isUsed_;
		/**
		 * Starts as the empty string so that a new Builder matches the default instance.
		 */
		private Object picUrl_ = "";
		private int shopId_;
		private long timeLong_;

		private Builder() {
			maybeForceBuilderInitialization();
		}

		private Builder(GeneratedMessageV3.BuilderParent builderparent) {
			super(builderparent);
			maybeForceBuilderInitialization();
		}

		/**
		 * The message has no nested message fields, so nothing needs to be created here even when
		 * alwaysUseFieldBuilders is set.
		 */
		private void maybeForceBuilderInitialization() {
			if (GeneratedMessageV3.alwaysUseFieldBuilders) {
			}
		}
		
		public static final Descriptors.Descriptor getDescriptor() {
			return Api.internal_static_roomWebApi_GetRoomCustomThemeListbyUserIdData_descriptor;
		}

		public Builder mergeFrom(CodedInputStream codedInputStream,
		            ExtensionRegistryLite extensionRegistryLite_) throws IOException {
			// Parses a whole message and then merges it into this builder; if parsing fails, the
			// partial message is still merged in finally before the exception leaves, and
			// unwrapIOException rethrows the underlying IOException when there is one.
			GetRoomCustomThemeListbyUserIdData GetRoomCustomThemeListbyUserIdData = null;
			try{
				GetRoomCustomThemeListbyUserIdData = PARSER.parsePartialFrom(codedInputStream,extensionRegistryLite_);
			}catch(InvalidProtocolBufferException e){
				GetRoomCustomThemeListbyUserIdData = (GetRoomCustomThemeListbyUserIdData) e.getUnfinishedMessage();
				throw e.unwrapIOException();
			}finally{
				if(null != GetRoomCustomThemeListbyUserIdData) {
					mergeFrom(GetRoomCustomThemeListbyUserIdData);
				}
			}
			
			return this;
		}

		/**
		 * Each clear method restores its field's default and calls onChanged, so a parent builder
		 * sees the change.
		 */
		public Builder clearImgStatus() {
		    
		    imgStatus_ = 0;
		    onChanged();
		    return this;
		}

		public Builder clearIsUsed() {
		    
		    isUsed_ = 0;
		    onChanged();
		    return this;
		}

		public Builder clearPicUrl() {
		    
		    // Takes the default from the default instance, which is the empty string.
		    picUrl_ = getDefaultInstance().getPicUrl();
		    onChanged();
		    return this;
		}

		public Builder clearShopId() {
		    
		    shopId_ = 0;
		    onChanged();
		    return this;
		}

		public Builder clearTimeLong() {
		    
		    timeLong_ = 0L;
		    onChanged();
		    return this;
		}

		public Descriptors.Descriptor getDescriptorForType() {
		    return Api.internal_static_roomWebApi_GetRoomCustomThemeListbyUserIdData_descriptor;
		}

		public int getImgStatus() {
		    return imgStatus_;
		}

		public int getIsUsed() {
		    return isUsed_;
		}

		/**
		 * Same lazy decode-and-cache as the message's getPicUrl, applied to the builder's own
		 * field.
		 */
		public String getPicUrl() {
		    Object ref = picUrl_;
		    if (!(ref instanceof String)) {
		      ByteString bs = (ByteString) ref;
		      String s = bs.toStringUtf8();
		      picUrl_ = s;
		      return s;
		    } else {
		      return (String) ref;
		    }
		}

		public ByteString getPicUrlBytes() {
		    Object ref = picUrl_;
		    if (ref instanceof String) {
		      ByteString b = 
		          ByteString.copyFromUtf8((String) ref);
		      picUrl_ = b;
		      return b;
		    } else {
		      return (ByteString) ref;
		    }
		}

		public int getShopId() {
		    return shopId_;
		}

		public long getTimeLong() {
		    return timeLong_;
		}

		public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		    return Api.internal_static_roomWebApi_GetRoomCustomThemeListbyUserIdData_fieldAccessorTable
		        .ensureFieldAccessorsInitialized(
		            GetRoomCustomThemeListbyUserIdData.class, Builder.class);
		}


		public Builder setImgStatus(int value) {
		    
		    imgStatus_ = value;
		    onChanged();
		    return this;
		}

		public Builder setIsUsed(int value) {
		    
		    isUsed_ = value;
		    onChanged();
		    return this;
		}

		public Builder setPicUrl( String value) {
		    // A null value is rejected with NullPointerException; a Java String needs no UTF-8
		    // check.
		    if (value == null) {
		      throw new NullPointerException();
		    }
		    
		    picUrl_ = value;
		    onChanged();
		    return this;
		}

		public Builder setPicUrlBytes(ByteString value) {
		    if (value == null) {
		    throw new NullPointerException();
		    }
		    // Bytes that are not valid UTF-8 are rejected here, so the built message cannot hold a
		    // picUrl that readStringRequireUtf8 would refuse on reparse.
		    AbstractMessageLite.checkByteStringIsUtf8(value);
		    
		    picUrl_ = value;
		    onChanged();
		    return this;
		}

		public Builder setShopId(int value) {
		    
		    shopId_ = value;
		    onChanged();
		    return this;
		}

		public Builder setTimeLong(long value) {
		    
		    timeLong_ = value;
		    onChanged();
		    return this;
		}
		// tool 
		public final boolean isInitialized() {
			return true;
		}
		
		public Builder clear() {
			// super.clear resets the inherited state such as unknown fields; the lines below
			// return each field to the value it has in a new Builder.
			super.clear();
		
			shopId_ = 0;
		
			picUrl_ = "";
		
			timeLong_ = 0L;
		
			imgStatus_ = 0;
		
			isUsed_ = 0;
		
			return this;
		}

		public Builder clone() {
			return super.clone();
		}

		public GetRoomCustomThemeListbyUserIdData getDefaultInstanceForType() {
			return GetRoomCustomThemeListbyUserIdData.getDefaultInstance();
		}
		
		// build
		public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
			return super.addRepeatedField(fieldDescriptor, obj);
		}
		
		/**
		 * isInitialized is always true for this type, so build never throws here and returns the
		 * same result as buildPartial.
		 */
		public GetRoomCustomThemeListbyUserIdData build() {
			GetRoomCustomThemeListbyUserIdData GetRoomCustomThemeListbyUserIdData = buildPartial();
			if (!GetRoomCustomThemeListbyUserIdData.isInitialized()){
				throw AbstractMessage.Builder.newUninitializedMessageException(GetRoomCustomThemeListbyUserIdData);
			}
			return(GetRoomCustomThemeListbyUserIdData);
		}
	
		public GetRoomCustomThemeListbyUserIdData buildPartial() {
		        // Copies the current values into a new message; picUrl_ is shared as the same
		        // String or ByteString object, and the builder can still be used afterwards.
		        GetRoomCustomThemeListbyUserIdData result= new GetRoomCustomThemeListbyUserIdData(this);
		    
			result.shopId_ = shopId_;
			result.picUrl_ = picUrl_;
			result.timeLong_ = timeLong_;
			result.imgStatus_ = imgStatus_;
			result.isUsed_ = isUsed_;
		    onBuilt();
			return result;
		}
	
		public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
			return super.clearField(fieldDescriptor);
		}
	
		public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
			return super.clearOneof(oneofDescriptor);
		}
	
		public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
			return super.setField(fieldDescriptor, obj);
		}
	
		public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int paramInt, Object obj) {
			return super.setRepeatedField(fieldDescriptor, paramInt, obj);
		}
	
		public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
			return super.mergeUnknownFields(unknownFieldSet);
		}
		
		public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
			return super.setUnknownFields(unknownFieldSet);
		}
	
		// merge
		public Builder mergeFrom(com.google.protobuf.Message message) {
			// A message of this exact type takes the typed field-by-field merge; any other message
			// goes through the reflective merge in the superclass.
			if (message instanceof GetRoomCustomThemeListbyUserIdData) {
				return mergeFrom((GetRoomCustomThemeListbyUserIdData)message);
			}
			super.mergeFrom(message);
			return this;
		}
	
		public Builder mergeFrom(GetRoomCustomThemeListbyUserIdData data) {
			// Merging the default instance changes nothing, so it returns at once.
			if (data == GetRoomCustomThemeListbyUserIdData.getDefaultInstance()) {
				return this;
			}
			// Only non-default values overwrite: with this builder at shopId 5, merging data whose
			// shopId is 0 leaves 5, and merging data whose shopId is 7 sets 7.
			if (data.getShopId() != 0) {
				setShopId(data.getShopId());
			}
			if (!data.getPicUrl().isEmpty()) {
				// Copies the stored object directly after the emptiness check; that check has
				// already decoded data.picUrl_ to a String if it was a ByteString.
				picUrl_ = data.picUrl_;
				onChanged();
			}
			if (data.getTimeLong() != 0L) {
				setTimeLong(data.getTimeLong());
			}
			if (data.getImgStatus() != 0) {
				setImgStatus(data.getImgStatus());
			}
			if (data.getIsUsed() != 0) {
				setIsUsed(data.getIsUsed());
			}
			// Unknown fields from data are added to this builder's set rather than replacing it.
			mergeUnknownFields(data.unknownFields);
			onChanged();
			return this;
		}
	}
}
