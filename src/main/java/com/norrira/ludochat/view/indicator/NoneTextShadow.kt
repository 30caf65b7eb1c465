/*
 * Stateless singleton TextShadow with no shadow data, the counterpart of EfficientTextShadow.
 */
package com.norrira.ludochat.view.indicator

object NoneTextShadow : TextShadow
