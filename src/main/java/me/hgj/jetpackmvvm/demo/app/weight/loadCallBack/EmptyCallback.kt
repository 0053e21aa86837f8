/*
 * Gives LoadSir its empty-state page by returning the layout_empty resource.
 */
package me.hgj.jetpackmvvm.demo.app.weight.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.ralreza.health.R

class EmptyCallback : Callback() {
    override fun onCreateView(): Int = R.layout.layout_empty
}
