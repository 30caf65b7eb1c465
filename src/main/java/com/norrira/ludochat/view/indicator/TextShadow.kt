package com.norrira.ludochat.view.indicator

/**
 * Memberless marker type, implemented by EfficientTextShadow and by NoneTextShadow.
 */
interface TextShadow
