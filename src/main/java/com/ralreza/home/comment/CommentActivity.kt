/*
 * Lets the user write a comment on a course or a video, and takes the screen title and the target
 * ids from the launching intent. A text watcher turns the submit button on, and changes its
 * colour, only while the input has text. A tap runs commitComment, which hides the keyboard,
 * rejects input that is blank once trimmed, and posts the trimmed text through HealthApi. A
 * request that succeeds shows a toast and closes the screen.
 */
package com.ralreza.home.comment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.common.trimmedText
import com.velvaza.library.common.hideKeyboard
import com.velvaza.library.common.local
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import kotlinx.android.synthetic.main.activity_comment.*

class CommentActivity : BaseActivity() {

    private lateinit var title: String
    // These are nullable because getStringExtra returns null for a missing extra, and a null id
    // makes commitComment skip that target.
    private var courseId: String? = ""
    private var videoId: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment)
        title = intent.getStringExtra("title")
        courseId = intent.getStringExtra("courseId")
        videoId = intent.getStringExtra("videoId")

        mTitleBar.setTitleText(title)

        mCommentEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // This test uses the raw text, so spaces alone still turn the button on; the
                // trimmed check in commitComment catches that case.
                if (s.isEmpty()) {
                    mCommitCommentBtn.setTextColor(
                        getColorFromRes(this@CommentActivity, R.color.background))
                    mCommitCommentBtn.isEnabled = false
                } else {
                    mCommitCommentBtn.setTextColor(
                        getColorFromRes(this@CommentActivity, R.color.white))
                    mCommitCommentBtn.isEnabled = true
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }
        })

        mCommitCommentBtn.onClickWithoutShake {
            commitComment()
        }
    }

    private fun commitComment() {
        hideKeyboard(this)
        // Trimming first means input like "   " gets the toast and sends no request.
        if (mCommentEt.trimmedText.isEmpty()) {
            toast(this, "请输入评论内容")
            return
        }
        // The course and video blocks run independently: when both ids are set, two comments are
        // posted, and whichever success arrives first finishes the activity.
        courseId?.let {
            execute(HealthApi.instance.commentCourse(local.userId, it, mCommentEt.trimmedText),
                object : HttpObserver<BaseEntity>() {
                    override fun onNext(data: BaseEntity) {
                        toast(this@CommentActivity, "评论成功，审核后显示")
                        finish()
                    }
                }, this)
        }
        videoId?.let {
            execute(HealthApi.instance.commentVideo(local.userId, it, mCommentEt.trimmedText),
                object : HttpObserver<BaseEntity>() {
                    override fun onNext(data: BaseEntity) {
                        toast(this@CommentActivity, "评论成功，审核后显示")
                        finish()
                    }
                }, this)
        }
    }

}
