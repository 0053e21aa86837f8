/*
 * Opens one Room database file, DownLoad.db, that holds the course table of CourseEntity rows and
 * stores each row's chapter list as text through SectionConverter. Callers share one instance and
 * reach SectionDao through it.
 */
package com.ralreza.health.data.room.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.ralreza.health.MyApplication
import com.ralreza.health.data.room.dao.SectionDao
import com.ralreza.health.data.room.entity.CourseEntity
import com.ralreza.health.data.room.entity.SectionConverter

/**
 * 存放课程下载列表
 *
 */
@Database(
    entities = [CourseEntity::class],
    version = 1,
    exportSchema = true
)
@TypeConverters(SectionConverter::class)
abstract class SectionDataBase : RoomDatabase() {

    companion object {

        @get:JvmName("instanceOf")
        val instance: SectionDataBase = Single.sin

        /** Callers ask for the database and its dao in the Java style: getInstance().sectionDao. */
        fun getInstance() = instance
    }

    @get:JvmName("sectionDaoOf")
    val sectionDao: SectionDao get() = getSectionDao()

    private object Single {

        // Built once, when the companion's instance is first read, so MyApplication.instance must
        // already be set. Main-thread queries are allowed because every dao method is a plain
        // blocking call.
        val sin: SectionDataBase =
            Room.databaseBuilder(
                MyApplication.instance,
                SectionDataBase::class.java, "DownLoad.db"
            ).allowMainThreadQueries()
                .build()
    }

    abstract fun getSectionDao(): SectionDao

}
