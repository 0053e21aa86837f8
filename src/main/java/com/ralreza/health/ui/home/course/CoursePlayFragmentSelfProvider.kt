/*
 * Function object that always returns the fragment it was built with.
 */
package com.ralreza.health.ui.home.course

import androidx.fragment.app.Fragment

/**
 * 绑定fragment 返回当前bindingfragment
 */
internal class CoursePlayFragmentSelfProvider(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke() = fragment
}
