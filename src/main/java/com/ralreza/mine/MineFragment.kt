/*
 * Shows the signed-in user's profile page. initData fills the nickname and phone from a JSON login
 * record kept in local storage, then makes each row open its own activity. Every onResume sends
 * two requests that refresh the counters, balance, phone, nickname and avatar. The cached values
 * show at once, and the network results replace the phone and nickname when they arrive.
 */
package com.ralreza.mine

import android.view.View
import com.velvaza.library.base.BaseImmersionFragment
import com.velvaza.library.common.execute
import com.velvaza.library.common.local
import com.velvaza.library.common.onClick
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.ImageLoader
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.barlibrary.ImmersionBar
import com.ralreza.mine.about.AboutUsActivity
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.balance.MyBalanceActivity
import com.ralreza.mine.code.CodeActivity
import com.ralreza.mine.collection.MyCollectionActivity
import com.ralreza.mine.comment.CommentActivity
import com.ralreza.mine.coupon.CouponActivity
import com.ralreza.mine.course.MyCourseActivity
import com.ralreza.mine.entity.LoginInfo
import com.ralreza.mine.entity.MyMy
import com.ralreza.mine.entity.UserInfo
import com.ralreza.mine.feedback.FeedbackActivity
import com.ralreza.mine.focus.MyFocusActivity
import com.ralreza.mine.history.MyHistoryActivity
import com.ralreza.mine.info.UserInfoActivity
import com.ralreza.mine.live.MyLiveActivity
import com.ralreza.health.ui.mine.MessageActivity
import com.ralreza.health.ui.mine.SettingActivity
import com.ralreza.mine.vip.VipCardActivity
import kotlinx.android.synthetic.main.fragment_mine.*
import org.jetbrains.anko.support.v4.startActivity

class MineFragment:BaseImmersionFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }
    override fun initData(view: View) {
        // The anonymous TypeToken subclass passes the LoginInfo type to Gson for parsing the
        // stored JSON string.
        val userInfo = Gson().fromJson<LoginInfo>(local.userInfo,object :TypeToken<LoginInfo>(){}.type)
        mNicknameTv.text = userInfo.nickName
        mPhoneTv.text = userInfo.userPhone
        mBalanceView.onClickWithoutShake {
            startActivity<MyBalanceActivity>()
        }
        mSettingIv.onClickWithoutShake {
            startActivity<SettingActivity>()
        }
        mMessageIv.onClickWithoutShake {
            startActivity<MessageActivity>()
        }
        // The user-info block, the nickname and the phone number all open the same
        // UserInfoActivity.
        mUserInfoView.onClickWithoutShake {
            startActivity<UserInfoActivity>()
        }
        mNicknameTv.onClickWithoutShake {
            startActivity<UserInfoActivity>()
        }
        mPhoneTv.onClickWithoutShake {
            startActivity<UserInfoActivity>()
        }
        mVipCardView.onClickWithoutShake {
            startActivity<VipCardActivity>()
        }
        mCouponView.onClickWithoutShake {
            startActivity<CouponActivity>()
        }
        mCommentLl.onClickWithoutShake {
            startActivity<CommentActivity>()
        }
        // Unlike the other rows, the focus row uses onClick instead of onClickWithoutShake.
        mFocusLl.onClick {
            startActivity<MyFocusActivity>()
        }
        mCodeView.onClickWithoutShake {
            startActivity<CodeActivity>()
        }
        mCollectionView.onClickWithoutShake {
            startActivity<MyCollectionActivity>()
        }
        mCourseView.onClickWithoutShake {
            startActivity<MyCourseActivity>()
        }
        mHistoryView.onClickWithoutShake {
            startActivity<MyHistoryActivity>()
        }
        mLiveView.onClickWithoutShake {
            startActivity<MyLiveActivity>()
        }
        mFeedbackView.onClickWithoutShake {
            startActivity<FeedbackActivity>()
        }
        mAboutUsView.onClickWithoutShake {
            startActivity<AboutUsActivity>()
        }

    }

    /**
     * Runs on every resume, not only on the first display, so the counts and profile are fetched
     * again each time the user comes back to this page.
     */
    override fun onResume() {
        super.onResume()
        getMyBalance()
    }
    /**
     * Starts two separate requests whose callbacks can finish in either order. They write to
     * different views, so their order does not matter.
     */
    private fun getMyBalance(){
        execute(HealthApi.getInstance().getMyBalance(),object :HttpObserver<MyMy>(){
            override fun onNext(data: MyMy) {
                // The counters arrive as strings. Only the exact text "0" hides the red dot or the
                // badge, and any other value shows it.
                mCommentRedPointIv.visibility = if(data.comment_num == "0") View.GONE else View.VISIBLE
                // The badge's visibility and its text, set at the end of this callback, both come
                // from message_num. For example, "150" is shown as "99+" and "7" as "7".
                mMessageNumTv.visibility = if (data.message_num == "0") View.GONE else View.VISIBLE
                mPhoneTv.text = data.userphone
                mBalanceTv.text = data.price
                mCouponTv.text = data.coupon_num
                mVipCardTv.text = data.subject_num
                // Any live_status other than "0" shows the live label.
                mLiveStatusTv.visibility = if (data.live_status != "0") View.VISIBLE else View.GONE
                // Adds the 个 unit to the count, so a cdkey_num of 3 is shown as "3个".
                mCodeValueTv.text = "${data.cdkey_num}个"
                mCourseValueTv.text = "${data.course_num}个"

                // counts above 99 are shown as "99+"
                mMessageNumTv.text = if(data.message_num.toInt() > 99) "99+" else data.message_num
            }
        },this)
        // Replaces the locally cached nickname with app_name and loads app_head into mAvatarIv as
        // a round image.
        execute(HealthApi.getInstance().getMyInfo(),object : HttpObserver<UserInfo>(){
            override fun onNext(data: UserInfo) {
                mNicknameTv.text = data.app_name
                ImageLoader.loadCircleImage(mContext,data.app_head,mAvatarIv)
            }
        },this)
    }

    /**
     * With keyboardEnable(true), ImmersionBar adjusts the layout when the soft keyboard opens on
     * top of the immersive status bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .keyboardEnable(true)
            .init()
    }

}
