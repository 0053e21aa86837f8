/*
 * Holds two strings and four nested objects; every field has a default, so none of them starts out
 * null.
 */
package com.ralreza.health.data.model.bean

data class SleepResponse (
    val pull_down: String="",
    val pull_up: String="",
    var sleep_entrance:SleepEntrance= SleepEntrance(""),
    var logo_zizhen:LoginZizhen= LoginZizhen(""),
    var ads:AdsEntrance= AdsEntrance("","","","",""),
    var vip_settings:VipEntrance= VipEntrance("",0)

        )
