package com.nortavo.client.share;

public final class R {
  private R() {}
}
