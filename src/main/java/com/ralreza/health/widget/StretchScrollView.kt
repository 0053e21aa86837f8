package com.ralreza.health.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * The scroll container that the bindings of activity_vip_list (llEmptyView) and activity_vip_open
 * (cl) cast to. Its callers use it as a plain view.
 */
class StretchScrollView : ScrollView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
