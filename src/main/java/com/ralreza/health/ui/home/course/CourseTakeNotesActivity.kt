/*
 * Presents a captured image as a note-taking screen and submits the note. initView animates the
 * container, shows TakeNotesBottomDialog with the bus, the time extra and the image path, and
 * loads that image with rounded corners. onAddNoteEvent either sends a note built from intent
 * extras, the event text and the image file to RequestCourseViewModel.addNote, or closes the
 * screen. createObserver closes on success and shows the error message otherwise.
 */
package com.ralreza.health.ui.home.course

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.squareup.otto.Subscribe
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.databinding.ActivityCourseTakeNotesBinding
import com.ralreza.health.event.AddNoteEvent
import com.ralreza.health.ui.home.course.widget.TakeNotesBottomDialog
import com.ralreza.health.utils.TimeUtils
import com.ralreza.health.viewmodel.request.RequestCourseViewModel
import com.ralreza.health.viewmodel.state.CourseTakeNotesViewModel
import java.io.File
import java.util.HashMap

class CourseTakeNotesActivity : BaseActivityLi<CourseTakeNotesViewModel, ActivityCourseTakeNotesBinding>() {
    private val requestCourseViewModel: RequestCourseViewModel by viewModels()
    override fun initStatusBar() {
        statusBarColor(R.color.black_95)
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestCourseViewModel)
        val animation: Animation = AnimationUtils.loadAnimation(this, R.anim.anim_image_scale)
        // Keeps the container at the animation's last frame instead of snapping back when the
        // animation ends.
        animation.fillAfter = true
        mDatabind.ll.startAnimation(animation)
        // Without an image path extra, neither the dialog nor the image is shown, and only the
        // animated container appears.
        intent.getStringExtra("imgPath")?.let {
            TakeNotesBottomDialog(
                this,
                mBus,
                intent.getLongExtra("time", 0),
                it
            ).show(supportFragmentManager, "tag")
            Glide.with(this).load(intent.getStringExtra("imgPath")!!)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                .into(mDatabind.ivImg)

        }
        mDatabind.ll.setOnClickListener {
            finish()
        }
    }

    @Subscribe
    fun onAddNoteEvent(event: AddNoteEvent) {
        if (event.isAdd) {
            //创建笔记
            val data = HashMap<String, Any>()
            // A missing type extra becomes the text null through the string template.
            data["media_type"] = "${intent.getStringExtra("type")}"
            data["media_id"] = intent.getIntExtra("id", 0)
            // The time extra is in milliseconds and is divided by 1000 for both the title and the
            // marker, so 95000 gives marker 95; a missing extra gives 0.
            data["title"] = "${TimeUtils.second2Time(intent.getLongExtra("time", 0) / 1000)} 定位标记"
            data["marker"] = (intent.getLongExtra("time", 0) / 1000).toInt()
            data["notes"] = event.str
            val files = HashMap<String, File>()
            files["screenshot"] = File(intent.getStringExtra("imgPath"))
            requestCourseViewModel.addNote(data, files)
        } else {
            finish()
        }
    }

    override fun createObserver() {
        requestCourseViewModel.addNoteData.observe(this) { resultState ->
            if (resultState.isSuccess) {
                finish()
            } else {
                showToast(resultState.errorMsg)
            }
        }
    }

    override fun finish() {
        super.finish()
        // Every exit runs this, whether from tapping the container, a cancel event or a successful
        // add. So all exits share the bottom slide-out, with no enter animation for the screen
        // underneath.
        overridePendingTransition(0, R.anim.anim_bottom_out)
    }
}
