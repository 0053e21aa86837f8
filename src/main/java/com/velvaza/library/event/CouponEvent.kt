/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.velvaza.library.event

class CouponEvent
