package com.nortavo.client.share.base.page;

/** PageStub marker class. */
public final class PageStub {}
