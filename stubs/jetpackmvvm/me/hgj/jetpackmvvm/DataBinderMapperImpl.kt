// Stand-in for the JetpackMvvm library (a fork that no registry serves): the members the app calls.
package me.hgj.jetpackmvvm

import androidx.databinding.MergedDataBinderMapper

/** The library has no layouts of its own, so its binder mapper maps nothing. */
class DataBinderMapperImpl : MergedDataBinderMapper()
