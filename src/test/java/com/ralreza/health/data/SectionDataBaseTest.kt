/*
 * Checks that a course with one chapter, saved through RequestCourseViewModel, is read back by id
 * with its title and chapter. It also checks that the room DAO then lists exactly that course.
 */
package com.ralreza.health.data

import com.google.gson.Gson
import com.ralreza.health.data.model.bean.Chapter
import com.ralreza.health.data.room.database.SectionDataBase
import com.ralreza.health.data.room.entity.CourseEntity
import com.ralreza.health.viewmodel.request.RequestCourseViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Download records: a downloaded course is kept with its chapters and read back, as the downloads screens do. */
@RunWith(RobolectricTestRunner::class)
class SectionDataBaseTest {
    @Test
    fun keepsACourseWithItsChapters() {
        // Gson builds the chapter from JSON, so fields the JSON leaves out stay unset.
        val chapter = Gson().fromJson("""{"id":7,"title":"Chapter one","duration":90}""", Chapter::class.java)
        val model = RequestCourseViewModel()
        model.addCourse(CourseEntity(3, "Sleep well", "img", "desc", "free", false, arrayListOf(chapter), 1))

        val course = model.getCourse(3)
        assertEquals("Sleep well", course.title)
        assertEquals(listOf(7), course.chapter.map { it.id })
        // single() fails unless exactly one course is stored.
        assertEquals(3, SectionDataBase.getInstance().sectionDao.getAllCourse().single()!!.id)
    }
}
