package com.ralreza.health.ui.home.fragment

/**
 * Argument keys are private to this file, so other fragment files can reuse the same names.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
