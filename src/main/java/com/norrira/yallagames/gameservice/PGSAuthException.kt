package com.norrira.yallagames.gameservice

// 权限异常类
class PGSAuthException(override val message: String?) : Exception()
