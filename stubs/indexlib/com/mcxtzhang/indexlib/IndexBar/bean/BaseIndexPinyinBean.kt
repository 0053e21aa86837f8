// Stand-in for indexlib (com.mcxtzhang.indexlib, not served here), written from the app's calls: an item that
// the index bar sorts and groups by the pinyin of its target text.
package com.mcxtzhang.indexlib.IndexBar.bean

abstract class BaseIndexPinyinBean {
    /** The target text in pinyin (Latin letters), set by the index bar. */
    @Transient
    var baseIndexPinyin: String = ""

    /** The index letter of the item, A to Z, or "#" when the target starts with no letter. */
    @Transient
    var baseIndexTag: String = ""

    /** The text the item is indexed by. */
    abstract fun getTarget(): String
}
