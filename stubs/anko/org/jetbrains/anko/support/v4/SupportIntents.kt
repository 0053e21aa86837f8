// Stand-in for Anko's support part (org.jetbrains.anko:anko-support-v4-commons, served by no registry reached
// here), written from the older code's calls: a fragment starts an activity with extras, opens a URL, and converts
// density-independent pixels, through its activity.
package org.jetbrains.anko.support.v4

import android.app.Activity
import androidx.fragment.app.Fragment
import org.jetbrains.anko.browse as contextBrowse
import org.jetbrains.anko.dip as contextDip
import org.jetbrains.anko.internals.AnkoInternals

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) =
    AnkoInternals.internalStartActivity(requireActivity(), T::class.java, params)

fun Fragment.browse(url: String, newTask: Boolean = false): Boolean = requireActivity().contextBrowse(url, newTask)

fun Fragment.dip(value: Int): Int = requireActivity().contextDip(value)
