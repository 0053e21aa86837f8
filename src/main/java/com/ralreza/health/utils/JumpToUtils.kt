package com.ralreza.health.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.ralreza.health.MyApplication
import com.ralreza.health.data.model.bean.AllSubjectItem
import com.ralreza.health.data.model.bean.TargetTopicBean
import com.ralreza.health.data.model.enums.VipType
import com.ralreza.health.event.GoHomeEvent
import com.ralreza.health.event.TabJumpEvent
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.health.ui.home.play.VideoDetailActivity
import com.ralreza.health.ui.home.subject.SubjectActivity
import com.ralreza.health.ui.home.vip.VipOpenActivity
import com.ralreza.health.ui.mine.WebActivity

/**
 * Opens what a banner, picture module or message points at.
 * target_type "none" goes nowhere and "url" opens target_to as a web page titled title. Any other
 * target_type opens the app page named by inner_page_type, with target_to as its id:
 * "course" a course, "media" a video, "topic" a topic (its kind, page url and name from
 * target_topic), "tab" the home tab with that id, "vip" the VIP purchase page (sign-in first).
 * tabId is the home tab the tap came from.
 */
object JumpToUtils {

    fun jumpTo(
        context: Context,
        target_type: String,
        inner_page_type: String,
        target_to: String,
        title: String,
        target_topic: TargetTopicBean,
        tabId: Int = 0
    ) {
        when (target_type) {
            "none" -> return
            "url" -> {
                start(context, Intent(context, WebActivity::class.java)
                    .putExtra("title", title).putExtra("url", target_to))
                return
            }
        }
        val id = target_to.toIntOrNull() ?: if (inner_page_type == "vip") 0 else return
        when (inner_page_type) {
            "course" -> start(context, Intent(context, CourseDetailActivity::class.java)
                .putExtra("id", id).putExtra("tab_id", tabId))
            "media" -> start(context, Intent(context, VideoDetailActivity::class.java)
                .putExtra("id", id).putExtra("tab_id", tabId))
            "topic" -> start(context, Intent(context, SubjectActivity::class.java).putExtra("bean",
                AllSubjectItem(id = id, name = target_topic.title.ifEmpty { title },
                    news_url = target_topic.url, topic_type = target_topic.topic_type)))
            "tab" -> {
                MyApplication.instance.mBus.post(GoHomeEvent())
                MyApplication.instance.mBus.post(TabJumpEvent(id))
            }
            "vip" -> if (context is Activity) SanYanConfigUtils.openActivity(context,
                Intent(context, VipOpenActivity::class.java)
                    .putExtra("type", VipType.Open.type).putExtra("topic_id", tabId))
        }
    }

    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
