/*
 * Pairs a balance result with a gift list so that Observable.zip can emit both values as one item.
 */
package com.ralreza.home.course

import com.ralreza.mine.entity.MyMy
import com.ralreza.reward.Gift
import io.reactivex.functions.BiFunction

internal object BalanceGiftZipper : BiFunction<MyMy, List<Gift>, Pair<MyMy, List<Gift>>> {
    override fun apply(t1: MyMy, t2: List<Gift>): Pair<MyMy, List<Gift>> {
        return Pair(t1, t2)
    }
}
