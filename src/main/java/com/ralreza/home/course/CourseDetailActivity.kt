/*
 * Shows one course's detail screen and handles its collect, buy, comment, share and reward
 * actions. The course id comes from the launching intent, and every request uses it. Course detail
 * is fetched again on each resume and pushed to the header views and the three tab fragments.
 * Buying goes through one shared BuyDialog: showBuyCourseDialog fills it from pay info, a chosen
 * coupon comes back through onActivityResult, which stores couponId and refreshes the dialog, and
 * paying either buys directly or opens PayActivity.
 */
package com.ralreza.home.course

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import androidx.fragment.app.Fragment
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getTrimmedText
import com.velvaza.library.common.local
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.setWindowBackground
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.ImageLoader
import com.gyf.barlibrary.ImmersionBar
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import com.ralreza.home.comment.CommentActivity
import com.ralreza.home.entity.Coupon
import com.ralreza.home.entity.CourseDetail
import com.ralreza.home.entity.PayInfo
import com.ralreza.home.share.ShareActivity
import com.ralreza.mine.entity.MyMy
import com.ralreza.reward.Gift
import com.ralreza.reward.GiftDialog
import com.ralreza.router.MineRouter
import io.github.prototypez.appjoint.AppJoint
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlinx.android.synthetic.main.activity_course_detail.*
import org.jetbrains.anko.startActivity
import com.ralreza.mine.api.HealthApi as MineHealthApi
import com.ralreza.reward.HealthApi as RewardHealthApi

class CourseDetailActivity : BaseActivity() {
    /**
     * Assigned from the "courseId" extra in onCreate before any request runs, so onResume and the
     * click handlers always see it set.
     */
    lateinit var courseId: String
    /**
     * A single lazy instance, so the price refresh in onActivityResult updates the same dialog
     * that showBuyCourseDialog configured and showed.
     */
    private val mBuyDialog: BuyDialog by lazy { BuyDialog() }

    /**
     * Filled in the same order as mTitles, so fragment i gets tab title i.
     */
    private val mFragments = ArrayList<Fragment>()
    private val mTitles = arrayOf("课程简介", "课程列表", "课程评论")
    /**
     * Stays empty until a coupon picker result arrives; it is then sent to PayActivity and to
     * buyCourseWithoutMoney.
     */
    private var couponId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowBackground(R.color.white)
        setContentView(R.layout.activity_course_detail)
        ImmersionBar.setTitleBarMarginTop(this, mToolbar)
        ImmersionBar.setTitleBarMarginTop(this, mShareIv)

        mToolbar.setNavigationOnClickListener {
            finish()
        }
        // COLLAPSED gets a dark back icon, a toolbar background and a white status bar with dark
        // font; every other state gets white icons over a transparent bar.
        mAppBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
                if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    mToolbar.setNavigationIcon(R.drawable.btn_back)
                    mToolbar.setBackgroundResource(R.drawable.bg_toolbar_bottom)
                    mShareIv.setImageResource(R.drawable.ic_share)
                    ImmersionBar.with(this@CourseDetailActivity).statusBarColor(R.color.white).statusBarDarkFont(true, 0.2f).init()
                } else {
                    mToolbar.setNavigationIcon(R.drawable.btn_back_white)
                    mToolbar.background = null
                    mShareIv.setImageResource(R.drawable.ic_share_white)
                    ImmersionBar.with(this@CourseDetailActivity).statusBarColor(R.color.transparent).statusBarDarkFont(true, 0f).init()
                }
            }
        })

        courseId = intent.getStringExtra("courseId")

        mFragments.add(CourseDescFragment())
        mFragments.add(CourseListFragment())
        mFragments.add(CourseCommentFragment())
        // With three pages, a limit of 3 keeps every tab page alive once it has been created.
        mViewPager.offscreenPageLimit = 3
        mSlidingTabLayout.setViewPager(mViewPager, mTitles, this, mFragments)

        // The icon is chosen by comparing the server message to the collect-success text; any
        // other message shows the uncollected icon.
        mCollectBtn.onClickWithoutShake {
            HealthApi.instance
                    .collectCourse(courseId)
                    .execute(object : HttpObserver<BaseEntity>() {
                        override fun onNext(data: BaseEntity) {
                            if (data.msg == "收藏成功") {
                                mCollectBtn.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_collected), null, null, null)
                            } else {
                                mCollectBtn.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_collect), null, null, null)
                            }
                        }
                    }, this)
        }

        mBuyBtn.onClickWithoutShake {
            // The button label works as the purchase flag, since updateUI writes the comment label
            // only when is_buy is not "0".
            if (mBuyBtn.trimmedText == "评论") {
                startActivity<CommentActivity>("title" to "课程评论", "courseId" to courseId)
            } else {
                showBuyCourseDialog()
            }
        }

        mRewardBtn.onClickWithoutShake {
            showGiftDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetching here rather than in onCreate refreshes the purchase and collect state after
        // returning from the comment, pay or coupon screens.
        getCourseDetail()
    }

    fun getCourseDetail() {
        HealthApi.instance
                .getCourseDetail(local.userId, courseId)
                .execute(object : HttpObserver<CourseDetail>() {
                    override fun onNext(data: CourseDetail) {
                        updateUI(data)
                    }
                }, this)
    }

    private fun updateUI(data: CourseDetail) {
        // Bound again on each update, so the share actions use the latest detail. Index 0 opens
        // ShareActivity and indexes 1 and 2 share to two SHARE_MEDIA targets.
        mShareIv.onClickWithoutShake {
            val dialog = ShareDialog()
            dialog.onItemClick { index ->
                dialog.dismiss()
                when (index) {
                    0 -> ShareActivity.start(mContext, data.covor, data.name, data.doctor_name, data.job)
                    1 -> doShare(SHARE_MEDIA.WEIXIN, data.name, data.covor)
                    2 -> doShare(SHARE_MEDIA.WEIXIN_CIRCLE, data.name, data.covor)
                }
            }
            dialog.show(supportFragmentManager)
        }
        ImageLoader.loadImage(mContext, data.covor, mCoverIv)
        mCourseTitleTv.text = data.name
        mCourseAmountTv.text = "${data.num}节课"
        // Both counts are parsed with toInt and summed; read_base "120" and read_real "35" display
        // as "155人看过".
        mSeenPeopleAmountTv.text = (data.read_base.toInt() + data.read_real.toInt()).toString() + "人看过"

        // Each fragment is matched by type and receives the same detail object.
        mFragments.forEach {
            if (it is CourseDescFragment) it.updateUI(data)
            if (it is CourseListFragment) it.updateUI(data)
            if (it is CourseCommentFragment) it.updateUI(data)
        }

        // With is_buy "0" and price "99" the label reads "购买¥99". Any other is_buy value shows the
        // comment label that the buy click checks.
        if (data.is_buy == "0") {
            mBuyBtn.text = "购买¥" + data.price
        } else {
            mBuyBtn.text = "评论"
        }
        // Only sets the collected icon and has no else branch, so the uncollected icon is set by
        // the collect click handler.
        if (data.is_collect == "1") {
            mCollectBtn.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_collected), null, null, null)
        }
    }

    fun doShare(shareMedia: SHARE_MEDIA, title: String, coverUrl: String) {

        // Builds the shared link from courseId with type "course", so the link points to this
        // course.
        val webUrl = String.format("http://share.example/site/login?id=%s&type=%s", courseId, "course")
        val web = UMWeb(webUrl)
        web.title = title
        web.description = "医生终身职业教育最信赖的伙伴"
        web.thumb = UMImage(mContext, coverUrl)

        // The share goes out with no result callback, so success or cancel is not reported back
        // here.
        ShareAction(this)
                .setPlatform(shareMedia)
                .withText(title)
                .withMedia(web)
                .setCallback(null)
                .share()
    }

    /**
     * Each item click claims the clicked coupon id, shows the server message, closes the dialog
     * and reloads the detail so the buy state is current.
     */
    fun showReceiveDialog(coupon: List<Coupon>) {
        val dialog = CouponListDialog(coupon)
        dialog.onItemClick {
            HealthApi.instance.getCoupon(local.userId, it)
                    .execute(object : HttpObserver<BaseEntity>() {
                        override fun onNext(data: BaseEntity) {
                            toast(data.msg)
                            dialog.dismiss()
                            getCourseDetail()
                        }
                    }, this)
        }
        dialog.show(supportFragmentManager)
    }

    private fun showBuyCourseDialog() {
        with(mBuyDialog) {
            onCouponClick {
                // Opens the coupon picker for a result. The chosen coupon comes back through
                // onActivityResult.
                AppJoint.service(MineRouter::class.java).toCouponActivityForResult(this@CourseDetailActivity, "1", courseId)
            }
            onPayClick {
                val usedGoldBean = mBuyDialog.usedGoldBean
                val priceValue = mBuyDialog.priceValue
                // A final price of "0" buys directly with the gold beans used; any other price
                // goes to PayActivity with the price, the course, the coupon and the beans.
                if (priceValue == "0") {
                    buyCourse(usedGoldBean)
                } else {
                    startActivity<PayActivity>(
                            "price" to priceValue
                            , "courseId" to courseId
                            , "couponId" to couponId
                            , "usedGoldBean" to usedGoldBean
                    )
                }
            }
        }

        // Pay info is first requested with an empty coupon id. The dialog is shown only in onNext,
        // after price, balance and couponCount are set.
        HealthApi.instance.getCoursePayInfo(local.userId, courseId, "")
                .execute(object : HttpObserver<PayInfo>() {
                    override fun onNext(data: PayInfo) {
                        with(mBuyDialog) {
                            price = data.price
                            balance = data.balance
                            couponCount = data.coupon_num.toInt()
                            show(supportFragmentManager)
                        }
                    }
                }, this)
    }

    fun showGiftDialog() {
        val giftDialog = GiftDialog()
        giftDialog.onReward {
            // Calling onResume here runs getCourseDetail again after a reward.
            onResume()
        }
        giftDialog.type = "course"
        giftDialog.courseId = courseId

        // zip emits once, after both the balance and the gift list have arrived, so the dialog
        // opens with both filled.
        val observable = Observable.zip(
                MineHealthApi.instance.myBalance,
                RewardHealthApi.instance.giftList,
                BiFunction<MyMy, List<Gift>, Pair<Any, Any>> { t1, t2 ->
                    Pair(t1, t2)
                })
        observable.execute(object : HttpObserver<Pair<Any, Any>>() {
            override fun onNext(data: Pair<Any, Any>) {
                // The pair is typed Any, so each half is cast back to the type given in the
                // BiFunction.
                val my = data.first as MyMy
                giftDialog.balance = my.price
                giftDialog.giftList = data.second as List<Gift>
                giftDialog.show(supportFragmentManager)
            }
        }, this)
    }

    private fun buyCourse(usedGoldBean: String) {
        HealthApi.instance.buyCourseWithoutMoney(local.userId, courseId, "wechat", couponId, usedGoldBean).execute(object : HttpObserver<BaseEntity>() {
            override fun onNext(data: BaseEntity) {
                toast(data.msg)
                getCourseDetail()
            }
        }, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // A cancelled or failed pick leaves couponId and the dialog unchanged.
        if (resultCode != Activity.RESULT_OK) return
        if (intent == null) throw NullPointerException()
        // Stored so a later pay or direct purchase uses this coupon. Pay info is then fetched
        // again with it, and updateData shows the coupon's name.
        couponId = intent.getStringExtra("couponId")
        HealthApi.instance.getCoursePayInfo(local.userId, courseId, couponId).execute(object : HttpObserver<PayInfo>() {
            override fun onNext(data: PayInfo) {
                with(mBuyDialog) {
                    price = data.price
                    balance = data.balance
                    couponCount = data.coupon_num.toInt()
                    updateData(intent.getStringExtra("couponName"))
                }
            }
        }, this)
    }

    /**
     * Enables the immersive status bar handling that the ImmersionBar calls in this activity rely
     * on.
     */
    override fun isImmersionBarEnabled(): Boolean = true
}
