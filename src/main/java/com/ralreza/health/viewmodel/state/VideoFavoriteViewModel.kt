package com.ralreza.health.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Description 视频收藏
 */
class VideoFavoriteViewModel : BaseViewModel()
