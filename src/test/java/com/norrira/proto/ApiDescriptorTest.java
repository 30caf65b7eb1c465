package com.norrira.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import org.junit.Test;

public class ApiDescriptorTest {

    // Every roomWebApi message class must be bound to its own entry of Api's descriptor, and its
    // field accessors must match the fields that entry declares.
    @Test
    public void everyMessageClassMatchesItsDescriptorEntry() throws Exception {
        for (Descriptors.Descriptor type : Api.getDescriptor().getMessageTypes()) {
            Class<?> cls = Class.forName("com.norrira.proto." + type.getName());
            Message instance = (Message) cls.getMethod("getDefaultInstance").invoke(null);
            assertSame(type.getFullName(), type, instance.getDescriptorForType());
            for (Descriptors.FieldDescriptor field : type.getFields()) {
                instance.getField(field);
            }
        }
    }

    @Test
    public void existingMessageSurvivesReflectiveCopy() throws Exception {
        BoolReply reply = BoolReply.newBuilder().setCode(200).setMessage("ok").setData(true).build();
        BoolReply.Builder copy = BoolReply.newBuilder();
        for (java.util.Map.Entry<Descriptors.FieldDescriptor, Object> e : reply.getAllFields().entrySet()) {
            copy.setField(e.getKey(), e.getValue());
        }
        assertEquals(reply, BoolReply.parseFrom(copy.build().toByteArray()));
    }
}
