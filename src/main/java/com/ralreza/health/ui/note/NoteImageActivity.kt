/*
 * Full-screen preview of one note image. The "path" extra goes through GlideUtils.getUrl and Glide
 * loads the result into photoView. The close icon finishes the activity.
 */
package com.ralreza.health.ui.note

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivity
import com.ralreza.health.databinding.ActivityNotePhotoViewBinding
import com.ralreza.health.utils.GlideUtils

//笔记预览图片
class NoteImageActivity : BaseActivity(), View.OnClickListener {

    private lateinit var bindView: ActivityNotePhotoViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindView = ActivityNotePhotoViewBinding.inflate(layoutInflater)
        setContentView(bindView.root)
        statusBarBlackColor(this)
        initView()
    }

    private fun initView() {
        val path = intent.getStringExtra("path")
        // Without a path the view stays blank, but close still works.
        if (path != null) {
            Glide.with(this)
                .load(GlideUtils.getUrl(path))
                .into(bindView.photoView)
        }
        bindView.ivClose.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_close -> finish()
        }
    }


}
