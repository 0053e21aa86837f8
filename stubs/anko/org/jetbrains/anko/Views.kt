// Stand-in for Anko (org.jetbrains.anko:anko-commons, served by no registry reached here), written from the older
// code's calls: a child view by id, of the type asked for (it fails when there is none).
package org.jetbrains.anko

import android.view.View

inline fun <reified T : View> View.find(id: Int): T = findViewById<View>(id) as T
