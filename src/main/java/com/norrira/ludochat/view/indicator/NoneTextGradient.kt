/*
 * Stateless singleton TextGradient with no gradient data, the counterpart of
 * EfficientTextGradient.
 */
package com.norrira.ludochat.view.indicator

object NoneTextGradient : TextGradient
