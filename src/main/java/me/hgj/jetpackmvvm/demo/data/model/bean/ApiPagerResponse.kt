/*
 * Holds one page of items with its page numbers and links, and derives from them whether the page
 * is empty, is the first page and has a next one.
 */
package me.hgj.jetpackmvvm.demo.data.model.bean

import java.io.Serializable
import java.util.ArrayList

/**
 * @Description 分页信息
 */
data class ApiPagerResponse<T>(
    val data: ArrayList<T>,
    val first_page_url: String,
    val from: Int,
    val current_page: Int,
    val next_page_url: String,
    val path: String,
    val per_page: Int,
    val total: Int,
    val prev_page_url: String,
    val pull_down: String,
    val pull_up: String,
    val to: Int
) : Serializable {
    val isEmpty: Boolean get() = data.isNullOrEmpty()

    val isRefresh: Boolean get() = current_page == 1

    fun hasMore(): Boolean = next_page_url.isNullOrEmpty().not()
}
