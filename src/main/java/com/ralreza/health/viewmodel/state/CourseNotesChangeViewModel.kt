package com.ralreza.health.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 课程笔记
 */
class CourseNotesChangeViewModel : BaseViewModel()
