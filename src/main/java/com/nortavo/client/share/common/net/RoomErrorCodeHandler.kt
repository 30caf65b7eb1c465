/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.nortavo.client.share.common.net

object RoomErrorCodeHandler
