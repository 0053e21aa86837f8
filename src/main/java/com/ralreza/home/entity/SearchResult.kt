/*
 * Holds a search response as doctor, course and video groups, each pairing its item list with an
 * is_more string.
 */
package com.ralreza.home.entity

data class SearchResult(
    var doctor: DoctorResult,
    var course: CourseResult,
    var video: VideoResult
) {
    data class Doctor(
        var id: String,
        val job: String,
        val name: String,
        val media_url: String,
        val desc: String
    )

    data class Video(
        var id: String,
        val covor: String,
        val name: String,
        val read_base: String,
        val read_real: String
    )

    /**
     * The three result wrappers share this shape; only the item type of data differs.
     */
    data class DoctorResult(
        var data: List<Doctor>,
        val is_more: String
    )

    data class CourseResult(
        var data: List<Course>,
        val is_more: String
    )

    data class VideoResult(
        var data: List<Video>,
        val is_more: String
    )
}
