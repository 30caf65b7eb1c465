/*
 * A MagicIndicator subclass that adds no behavior; its one-argument constructor delegates with
 * null attributes.
 */
package com.norrira.ludochat.view.indicator

import android.content.Context
import android.util.AttributeSet

import net.lucode.hackware.magicindicator.MagicIndicator

class YlTableLayout:MagicIndicator {
    constructor(context: Context):this(context,null)
    constructor(context: Context,attrs: AttributeSet?):super(context,attrs)
}
