package com.ralreza.health.ui.home.course

/**
 * Each flag needs its own value so a handler can tell the two apart.
 */
private const val SDK_PAY_FLAG = 1
private const val SDK_AUTH_FLAG = 2
