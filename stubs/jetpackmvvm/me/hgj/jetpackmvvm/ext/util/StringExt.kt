// Stand-in for the JetpackMvvm library (a fork that no registry serves): the members the app calls.
package me.hgj.jetpackmvvm.ext.util

import com.google.gson.Gson

/** A mainland mobile number: 11 digits starting with 1. */
fun String.isPhone(): Boolean = Regex("^1\\d{10}$").matches(this)

fun Any?.toJson(): String = Gson().toJson(this)
