/*
 * Provides, through AppJoint's @ServiceProvider, the home module's HomeRouter implementation, so
 * callers can get the home fragment and open home screens through that interface alone. Each
 * navigation method starts an activity with Anko and passes the id as an extra under a fixed key.
 */
package com.ralreza.home

import android.content.Context
import androidx.fragment.app.Fragment
import com.ralreza.health.ui.HomeFragment
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.health.ui.search.SearchActivity
import com.ralreza.home.subject.CardActivity
import com.ralreza.health.ui.home.subject.SubjectActivity
import com.ralreza.home.video.VideoActivity
import com.ralreza.router.HomeRouter
import io.github.prototypez.appjoint.core.ServiceProvider
import org.jetbrains.anko.startActivity

@ServiceProvider
class HomeRouterImpl : HomeRouter {
    override fun getHomeFragment(): Fragment {
        // The explicit import makes this com.ralreza.health.ui.HomeFragment, not the same-named
        // class in this package.
        return HomeFragment()
    }

    override fun toCourseDetailActivity(context: Context, courseId: String) {
        // The key string must match the one the target activity reads.
        context.startActivity<CourseDetailActivity>("courseId" to courseId)
    }

    override fun toCardActivity(context: Context, cardId: String) {
        context.startActivity<CardActivity>("cardId" to cardId)
    }

    override fun toSubjectActivity(context: Context, subjectId: String) {
        context.startActivity<SubjectActivity>("subjectId" to subjectId)
    }

    override fun toVideoActivity(context: Context, videoId: String) {
        context.startActivity<VideoActivity>("videoId" to videoId)
    }

    override fun toSearchActivity(context: Context) {
        context.startActivity<SearchActivity>()
    }

}
