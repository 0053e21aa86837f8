/*
 * An EditText whose every constructor sets its typeface from an OpenType font file in the app's
 * assets, so text typed or set on it shows in that font.
 */
package com.ralreza.health.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.EditText

class JinHeiEditText : EditText {
    constructor(context: Context?) : super(context) {
        init(context!!)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        init(context!!)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init(context!!)
    }

    /**
     * Builds a new Typeface from the asset on each call, so every instance loads the file again.
     */
    private fun init(context: Context) {
        val tf = Typeface.createFromAsset(
            context.assets,
            "fonts/DFLiJinHeiGB_W8.otf"
        )
        typeface = tf
    }

}
