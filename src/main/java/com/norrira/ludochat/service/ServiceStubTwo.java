/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.norrira.ludochat.service;

public final class ServiceStubTwo {}
