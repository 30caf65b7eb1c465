package com.nortavo.client.share.base.page;

/** Empty marker class for page marker. */
public final class PageMarker {}
