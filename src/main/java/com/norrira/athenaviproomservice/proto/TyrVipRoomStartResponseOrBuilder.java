/*
 * Read-only accessors for a start response: index, room id, game and server ids, host and port,
 * message id, a list of domain strings, token, url and two int values. Each string field also has
 * a ByteString form that returns its raw bytes.
 */
package com.norrira.athenaviproomservice.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface TyrVipRoomStartResponseOrBuilder extends MessageOrBuilder {
   int getIdx();

   long getRoomid();

   int getGameId();

   int getServerId();

   String getHost();

   ByteString getHostBytes();

   int getPort();

   int getMsgID();

   List<String> getDomainsList();

   int getDomainsCount();

   String getDomains(int index);

   ByteString getDomainsBytes(int index);

   String getToken();

   ByteString getTokenBytes();

   String getUrl();

   ByteString getUrlBytes();

   int getIsPrivate();

   int getDomainType();
}
