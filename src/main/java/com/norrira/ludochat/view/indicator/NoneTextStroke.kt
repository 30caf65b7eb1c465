/*
 * Stateless singleton TextStroke with no stroke data, the counterpart of EfficientTextStroke.
 */
package com.norrira.ludochat.view.indicator

object NoneTextStroke : TextStroke
