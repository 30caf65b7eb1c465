/*
 * Declares a concrete class with no body and no members.
 */
package com.nortavo.client.share.view.widget

class IDismissAble
