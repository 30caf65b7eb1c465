package com.common.support.firebreak

/**
 * 拖拽异常信息编码，统一风格：
 *      主资源通道异常，以 1xxx / 4xxx 开头；
 *      业务出现异常，以 2xxx 开头；
 *      主资源通道连接失败：-1xxx
 */
object FireBreakErrorCode {

    /**
     * 主资源通道正常关闭
     */
    internal const val MAIN_CHANNEL_CLOSED_NORMALLY = 1000

    /**
     * 主资源通道异常关闭：脉搏超时
     */
    internal const val MAIN_CHANNEL_CLOSED_PULSE_TIMEOUT = 4000

    /**
     * 主资源通道异常：读写数据时出错
     */
    internal const val MAIN_CHANNEL_CONNECTION_WRITE_OR_READ_ERROR = -1001

    /**
     * 主资源通道异常：重连次数达到上限
     */
    internal const val MAIN_CHANNEL_CONNECTION_RECONNECTION_RETCH_MAX_TIMES = -1002

    /**
     * 业务异常：通道已经关闭
     */
    internal const val BIZ_CHANNEL_CLOSE_CONNECTION = 2001

    /**
     * 业务异常：通道远程服务调用异常
     */
    internal const val BIZ_CHANNEL_REMOTE_ERROR = 2002

    /**
     * 业务异常：通道转发错误
     */
    internal const val BIZ_CHANNEL_FORWARDING_FAILURE = 2003

    /**
     * 业务异常：远程通道连接失败
     */
    internal const val BIZ_CHANNEL_CONNECT_FAILURE = 2004

    /**
     * 业务异常：解码远程数据时出错
     */
    internal const val BIZ_CHANNEL_DECODE_DATA_FAILURE_FORM_REMOTE = 2005

    /**
     * 业务异常：解码客户端数据时出错
     */
    internal const val BIZ_CHANNEL_DECODE_DATA_FAILURE_FORM_CLIENT = 2006

    /**
     * 业务异常：通道正在连接
     */
    internal const val BIZ_CHANNEL_CONNECTING = 2007

    /**
     * 业务异常：连接通道已存在
     */
    internal const val BIZ_CHANNEL_CONNECT_EXISTS = 2008

}
