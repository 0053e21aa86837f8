package com.ralreza.health.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Description 视频笔记
 */
class VideoNoteViewModel : BaseViewModel()
