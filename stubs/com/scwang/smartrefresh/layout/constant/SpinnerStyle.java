// Replacement of SmartRefreshLayout 1.1 (constant.SpinnerStyle), written from the project's calls: how a header or footer moves
// while the content is pulled (with the content, or fixed behind or in front of it).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate,
    FixedBehind,
    FixedFront
}
