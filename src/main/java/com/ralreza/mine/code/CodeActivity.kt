/*
 * Lets the user redeem a typed code and then sends them to what it unlocked. A tap on the exchange
 * button checks the trimmed input and sends it to HealthApi.exchangeCdkey. On reply it shows the
 * server message, clears the field, picks the next screen from the reply's type and closes. The
 * record button opens ExchangeRecordActivity.
 */
package com.ralreza.mine.code

import android.os.Bundle
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getTrimmedText
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.setWindowBackground
import com.velvaza.library.common.toast
import com.velvaza.library.http.HttpObserver
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.balance.MyBalanceActivity
import com.ralreza.router.HomeRouter
import io.github.prototypez.appjoint.AppJoint
import kotlinx.android.synthetic.main.activity_code.*
import org.jetbrains.anko.startActivity

class CodeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_code)
        setWindowBackground(this, R.color.white)

        onClickWithoutShake(mExchangeBtn) {
            doExchange()
        }

        onClickWithoutShake(mExchangeRecordBtn) {
            startActivity<ExchangeRecordActivity>()
        }

    }

    private fun doExchange() {
        // Whitespace-only input trims to empty, so "   " shows the prompt and sends no request.
        if (mCodeEt.getTrimmedText().isEmpty()) {
            toast(this,"请输入兑换码")
            return
        }

        HealthApi.instance.exchangeCdkey(mCodeEt.getTrimmedText())
                .execute(object : HttpObserver<ExchangeResult>() {
                    override fun onNext(data: ExchangeResult) {
                        toast(this@CodeActivity, data.msg)
                        mCodeEt.setText("")

                        // "course" and "subject" open home-module screens through the HomeRouter
                        // service, using data.id. Any other type, including an unexpected one,
                        // opens MyBalanceActivity.
                        if (data.type == "course") {
                            AppJoint.service(HomeRouter::class.java).toCourseDetailActivity(mContext, data.id)
                        } else if (data.type == "subject") {
                            AppJoint.service(HomeRouter::class.java).toCardActivity(mContext, data.id)
                        } else {
                            startActivity<MyBalanceActivity>()
                        }

                        // Runs after every branch, so the form closes once a code is redeemed.
                        finish()
                    }
                }, this)
    }
}
