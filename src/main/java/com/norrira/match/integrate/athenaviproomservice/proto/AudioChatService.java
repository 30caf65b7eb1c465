/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.norrira.match.integrate.athenaviproomservice.proto;

public final class AudioChatService {}
