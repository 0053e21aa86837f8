/*
 * Holds a list of Section items with pull_down and pull_up strings.
 */
package me.hgj.jetpackmvvm.demo.data.model.bean

import com.ralreza.health.data.model.bean.Section
import java.util.ArrayList

data class CourseDownloadResponse(
    val items: ArrayList<Section>,
    val pull_down: String,
    val pull_up: String
)
