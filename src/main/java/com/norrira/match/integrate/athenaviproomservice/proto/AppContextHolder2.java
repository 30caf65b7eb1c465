/*
 * Empty class used only as an ignored constructor parameter, passed null.
 */
package com.norrira.match.integrate.athenaviproomservice.proto;

public final class AppContextHolder2 {}
