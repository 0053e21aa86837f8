/*
 * Groups followed entries into two Follow lists, disease and doctor.
 */
package com.ralreza.mine.entity

data class MyFollow(val disease: List<Follow>, val doctor: List<Follow>)
