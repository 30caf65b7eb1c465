/*
 * Memberless marker type, implemented by EfficientTextGradient and by NoneTextGradient.
 */
package com.norrira.ludochat.view.indicator

interface TextGradient
