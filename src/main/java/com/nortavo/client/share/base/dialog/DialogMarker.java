package com.nortavo.client.share.base.dialog;

/**
 * dialog marker.
 */
public final class DialogMarker {}
