package com.ralreza.health.ui.fragment

/**
 * Bundle keys for fragment arguments, private to this file, so other files may reuse the names.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
