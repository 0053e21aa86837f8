/*
 * A callback pair through which a confirmation dialog reports delete or cancel.
 */
package com.ralreza.health.widget

interface CommonDialogClick {
    //删除
    fun delete()
    //取消
    fun cancle()
}
