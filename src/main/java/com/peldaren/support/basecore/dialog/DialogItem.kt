/*
 * Holds a list row's title and an arbitrary caller value returned on click.
 */
package com.peldaren.support.basecore.dialog

class DialogItem(val title: String, val extra: Any?)
