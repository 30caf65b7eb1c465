/*
 * Declares an empty class with no fields or behavior of its own.
 */
package com.nortavo.client.share.base.net.http

class BaseApiData
