/*
 * Declares an empty final class with no fields or methods.
 */
package com.fasterxml.jackson.databind.node;

public final class OooO00o_2 { }
