package com.ralreza.health.ui.adapter.course

import com.ralreza.health.data.model.bean.Chapter

/**
 * Host callbacks for the chapter download list: the adapter calls addNum when a download starts
 * and openPlay when a downloaded chapter is tapped.
 */
interface CourseDownload{
    fun down(data: Chapter)
    fun addNum()
    fun openPlay()
}
