package com.velvaza.library.http

/**
 * Http response base bean.
 *
 */

data class BaseEntity(val msg: String)
