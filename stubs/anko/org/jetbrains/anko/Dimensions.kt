// Stand-in for Anko (org.jetbrains.anko:anko-commons, served by no registry reached here), written from the older
// code's calls: density-independent pixels to pixels.
package org.jetbrains.anko

import android.content.Context
import android.view.View

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun View.dip(value: Int): Int = context.dip(value)
