package com.ralreza.health.ui.home.vip

/**
 * Distinct flag values let pay and auth results be told apart.
 */
private const val SDK_PAY_FLAG = 1

private const val SDK_AUTH_FLAG = 2
