/*
 * Declares an empty class with no state or behaviour.
 */
package com.nortavo.client.share.view.widget

class AbsPopWindow {
}
