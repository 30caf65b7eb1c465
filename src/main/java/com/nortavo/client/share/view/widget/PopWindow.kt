/*
 * Declares a bodiless class that holds nothing and does nothing.
 */
package com.nortavo.client.share.view.widget

class PopWindow
