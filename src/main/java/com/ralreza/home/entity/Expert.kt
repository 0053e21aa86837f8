/*
 * Holds one expert's record as string fields and extends the index-bar pinyin bean, so lists of
 * experts can be indexed.
 */
package com.ralreza.home.entity

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean

data class Expert(

    val create_at: String,
    val create_user: String,
    val desc: String,
    val id: String,
    val job: String,
    val media_type: String,
    val media_url: String,
    val name: String,
    val update_at: String,
    val update_user: String,
    val key:String

) : BaseIndexPinyinBean() {
    /**
     * Returns name as the target string for the inherited pinyin index bean.
     */
    override fun getTarget(): String {
        return name
    }
}
