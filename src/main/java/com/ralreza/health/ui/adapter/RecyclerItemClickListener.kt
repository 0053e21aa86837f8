package com.ralreza.health.ui.adapter

import android.view.View

/** A tap on the row at position of an AbstractBaseRecyclerAdapter list. */
interface RecyclerItemClickListener {
    fun onRecyclerViewItemClick(view: View, position: Int)
}
