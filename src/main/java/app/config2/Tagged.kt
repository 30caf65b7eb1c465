package app.config2

/** 想拿到 tag 的类实现这个接口即可。 */
interface Tagged {
    /** 统一作为日志的主 Tag。 */
    val tag: String
}
