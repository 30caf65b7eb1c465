package com.norrira.ludochat.view.indicator

/**
 * Memberless marker type, implemented by EfficientTextStroke and by NoneTextStroke.
 */
interface TextStroke
