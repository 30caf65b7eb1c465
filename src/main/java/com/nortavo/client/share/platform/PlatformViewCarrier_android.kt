/*
 * Makes PlatformViewCarrier another name for the PlatformViewOwner interface on Android.
 */
package com.nortavo.client.share.platform

typealias PlatformViewCarrier = PlatformViewOwner
