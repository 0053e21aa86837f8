package com.velvaza.library.util

import java.security.MessageDigest

object MD5 {
    /** The MD5 digest of the bytes as 32 lowercase hex digits. */
    fun getMessageDigest(buffer: ByteArray): String =
            MessageDigest.getInstance("MD5").digest(buffer).joinToString("") { "%02x".format(it) }
}
