/*
 * Lets the user edit and save the text of one course note that arrives through the intent as a
 * parcelable "bean". initView fills the screenshot, title and editor from that note and wires the
 * save button to RequestCourseViewModel.changeNotes. createObserver watches changeNoteData. On
 * success it posts a ChangeNoteEvent with the note id and the editor's text, then closes the
 * screen. On failure it shows the error message.
 */
package com.ralreza.health.ui.home.course

import android.os.Bundle
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.CourseNotesResponse
import com.ralreza.health.databinding.ActivityCourseNotesChangeBinding
import com.ralreza.health.event.ChangeNoteEvent
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.viewmodel.request.RequestCourseViewModel
import com.ralreza.health.viewmodel.state.CourseNotesChangeViewModel
import java.util.HashMap

class CourseNotesChangeActivity : BaseActivityLi<CourseNotesChangeViewModel, ActivityCourseNotesChangeBinding>() {

    override fun initStatusBar() {
        statusBarColor(R.color.course_tag_text_bg_color)
    }

    private val requestCourseViewModel: RequestCourseViewModel by viewModels()
    /**
     * Assigned in initView and read again by the save handler and the success branch for the note
     * id.
     */
    private lateinit var courseNotesResponse:CourseNotesResponse

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestCourseViewModel)
        // The !! means a missing "bean" extra throws as soon as the screen starts.
        courseNotesResponse = intent.getParcelableExtra("bean")!!
        // The screenshot is loaded only when the note has a URL, with its corners rounded by a
        // 20-pixel radius.
        if (courseNotesResponse.screenshot_url != null) {
            Glide.with(this)
                .load(GlideUtils.getUrl(courseNotesResponse.screenshot_url!!))
                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                .into(mDatabind.ivImg)
        }
        mDatabind.tvTitle.setText(courseNotesResponse.title)
        mDatabind.etEdit.setText(courseNotesResponse.notes)
        // The editor is made focusable and given focus before showKeyboard so that typing starts
        // in the note text.
        mDatabind.etEdit.setFocusable(true)
        mDatabind.etEdit.setFocusableInTouchMode(true)
        mDatabind.etEdit.requestFocus()
        showKeyboard(this,mDatabind.etEdit)
        mDatabind.ivClose.setOnClickListener { finish() }
        mDatabind.tvSave.setOnClickListener{
            // The request body sends the edited text as "notes" and passes the intent's "type"
            // extra through as "media_type".
            var hashMap: HashMap<String, Any> = HashMap<String, Any>()
            hashMap.put("notes", mDatabind.etEdit.text.toString())
            hashMap.put("media_type", intent.getStringExtra("type"))
            requestCourseViewModel.changeNotes(courseNotesResponse.id!!,hashMap)
        }
    }

    override fun createObserver() {
        requestCourseViewModel.changeNoteData.observe(this,{resultState ->
            // 请求成功
            when {
                resultState.isSuccess-> {
                    // The text in the event is read from the editor again when the result arrives,
                    // not taken from the request that was sent.
                    mBus.post(ChangeNoteEvent(courseNotesResponse.id!!,mDatabind.etEdit.text.toString()))
                    finish()
                }else -> {
                    showToast(resultState.errorMsg)
                }
            }
        })
    }

}
