package com.ralreza.health.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ralreza.health.data.room.entity.CourseEntity

/**
 * CourseEntity课程表
 */
@Dao
interface SectionDao {
    @Query("select * from course ")
    fun getAllCourse(): MutableList<CourseEntity>

    /**
     * Without wildcards, LIKE only matches the whole value, so this behaves like an id equality
     * lookup.
     */
    @Query("SELECT * FROM course WHERE id like :id ")
    fun getCourseById(id: Int): CourseEntity

    /**
     * A % or _ inside title acts as a wildcard, and SQLite compares ASCII letters here without
     * regard to case.
     */
    @Query("SELECT * FROM course WHERE title like :title ")
    fun getCourseByTitle(title: String): MutableList<CourseEntity>


    /**
     * Rows are matched by the primary key id. If no row has that id, nothing changes.
     */
    @Update
    fun update(element: CourseEntity)

    /**
     * A course saved again (the download page left a second time) replaces its earlier row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(element: CourseEntity)

    /**
     * Removes the row with this course's id.
     */
    @Delete
    fun delete(element: CourseEntity)

    @Query("DELETE FROM course")
    fun deleteAll()
}
