package com.ralreza.mine.entity

/**
 * 描述 : 微信登录返回的结果类
 */
data class WechatLoginResult(val isBind: Int, val data: LoginInfo)
