package app.marker

/**
 * 用于标记某类型，不参与逻辑判断。
 */
interface Marker
