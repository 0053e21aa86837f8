package com.ralreza.mine.entity

/**
 * 收藏 对象类
 */
data class Collection(val course: List<Course>,
                      val video: List<Video>)
