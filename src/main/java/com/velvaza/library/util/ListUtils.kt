package com.velvaza.library.util

object ListUtils {
    /** The list cut into pages of pageSize items, the last one holding the rest (none for an empty list). */
    fun <T> splitList(list: List<T>, pageSize: Int): MutableList<MutableList<T>> =
            list.chunked(pageSize).map { it.toMutableList() }.toMutableList()
}
