/*
 * Draws the introduction tab of a course: title, instructor, HTML description, price, banner, and
 * the join, leave and enrol buttons. The fragment holds no course until CourseDetailActivity posts
 * CourseDetailEvent, which stores it in data and runs freshUi. Later events redraw parts of the
 * tab: a buy success, a join change, or the banner's play state. Taps either call the view model
 * to join or leave, whose answers change study_num and post CourseJoinEvent back to this fragment,
 * or post CourseBuyEvent so the activity decides how to buy.
 */
package com.ralreza.health.ui.home.course

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.squareup.otto.Subscribe
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.util.BannerUtils
import com.ralreza.health.R
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.data.model.bean.CourseDetailReponse
import com.ralreza.health.databinding.FragmentCourseIntroductionBinding
import com.ralreza.health.event.course.CourseBuyEvent
import com.ralreza.health.event.course.CourseBuySuccessEvent
import com.ralreza.health.event.course.CourseDetailEvent
import com.ralreza.health.event.course.CourseIntroductionPlayEvent
import com.ralreza.health.event.course.CourseJoinEvent
import com.ralreza.health.event.course.CoursePaySuccessEvent
import com.ralreza.health.ui.adapter.course.CourseIntrodctionBannerAdapter
import com.ralreza.health.ui.home.course.widget.ExpertIntroductionBottomDialog
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.VibratorUtils
import com.ralreza.health.viewmodel.request.RequestCourseViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 课程介绍
 */
class CourseIntroductionFragment : BaseFragmentLi<BaseViewModel, FragmentCourseIntroductionBinding>(),
    View.OnClickListener {

    /**
     * 参数
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * lateinit, so any tap before CourseDetailEvent has arrived throws.
     */
    private lateinit var data: CourseDetailReponse

    private val requestCourseViewModel: RequestCourseViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * 伴生对象
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CourseIntroductionFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * 初始化
     *
     * @param savedInstanceState
     */
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestCourseViewModel)

        mDatabind.tvLearn.setOnClickListener(this)
        mDatabind.tvNotLearn.setOnClickListener(this)
        mDatabind.tvFreeLook.setOnClickListener(this)
        mDatabind.llDetail.setOnClickListener(this)
        mDatabind.llJoinIn.setOnClickListener(this)
        // Lets the banner start and stop with the fragment's view lifecycle.
        mDatabind.bannerCourseIntroduce.addBannerLifecycleObserver(viewLifecycleOwner) //添加生命周期观察者

    }

    /**
     * 观察者
     *
     */
    override fun createObserver() {
        // The answer's content is not read. Each emission moves study_num by one, for example from
        // 41 to 40 on leave, and posts CourseJoinEvent. This fragment's own subscriber uses that
        // event to swap the buttons and show the new count.
        requestCourseViewModel.leaveCourseData.observe(viewLifecycleOwner) {
            data.study_num = data.study_num-1
            mBus.post(CourseJoinEvent(false,data.study_num))
        }
        requestCourseViewModel.joinCourseData.observe(viewLifecycleOwner) {
            data.study_num = data.study_num+1
            mBus.post(CourseJoinEvent(true,data.study_num))
        }
    }


    /**
     * 点击事件
     *
     * @param v
     */
    override fun onClick(v: View?) {
        // v!! throws if the click arrives with a null view.
        when (v!!.id) {
            R.id.tv_learn -> {
                VibratorUtils.getVibrator(requireActivity())
               requestCourseViewModel.joinCourse(data.id)
            }
            R.id.tv_not_learn -> {
                VibratorUtils.getVibrator(requireActivity())
                requestCourseViewModel.leaveCourse(data.id)
            }
            R.id.tv_free_look -> {
                VibratorUtils.getVibrator(requireActivity())
                // The free-look button and the enrol bar both post CourseBuyEvent.
                // CourseDetailActivity decides between opening the player, logging in and the buy
                // sheet.
                mBus.post(CourseBuyEvent())
            }
            R.id.ll_detail ->{
                // Opens the instructor sheet in the host activity's fragment manager. It needs the
                // fragment to be attached, or activity!! throws.
                ExpertIntroductionBottomDialog(activity!!,mBus,data.instructor).show(activity!!.supportFragmentManager,"tag")
            }
            R.id.ll_join_in -> {
                VibratorUtils.getVibrator(requireActivity())
                mBus.post(CourseBuyEvent())
            }
        }
    }

    /**
     * 订阅事件 课程加入或者退出了
     *
     * @param event
     */
    @Subscribe
    fun onCourseJoinEvent(event: CourseJoinEvent){
        // Joined shows the leave button and hides the join button, and not joined does the
        // reverse.
        if (event.isJoin){
            mDatabind.tvLearn.visibility = View.GONE
            mDatabind.tvNotLearn.visibility = View.VISIBLE
        }else{
            mDatabind.tvLearn.visibility = View.VISIBLE
            mDatabind.tvNotLearn.visibility = View.GONE
        }
        mDatabind.tvStudyNum.text = "${event.num}次学习"
    }

    /**
     * 订阅事件 课程报名成功的事件
     *
     * @param event
     */
    @Subscribe
    fun onCoursePaySuccessEvent(event: CoursePaySuccessEvent){
        // Only the buy label and the bean icon change. The price lines keep their current state.
        mDatabind.tvBuy.text = "立即观看课程"
        mDatabind.ivDou.visibility = View.GONE

    }


    /**
     * 订阅事件 课程是否要播放了  主要是监听banner的播放
     *
     * @param event
     */
    @Subscribe
    fun onCourseIntroductionPlayEvent(event: CourseIntroductionPlayEvent){
        // Auto-looping is stopped while something plays and resumed when it stops.
        if (event.isPlay){
           mDatabind.bannerCourseIntroduce.isAutoLoop(false)
        }else{
            mDatabind.bannerCourseIntroduce.isAutoLoop(true)
        }
    }

    /**
     * 订阅事件 获取课程详情
     *
     * @param event
     */
    @Subscribe
    fun onCourseDetailEvent(event: CourseDetailEvent){
        data = event.data
        // The field is stored before drawing, because the click handlers and
        // onCourseBuySuccessEvent read data later.
        freshUi(event.data)
    }

    /**
     * 刷新UI数据
     *
     * @param data
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @SuppressLint("UseRequireInsteadOfGet", "SetTextI18n")
    private fun freshUi(data: CourseDetailReponse) {
        // freshUi first makes every price view visible, then fee_type hides the ones that do not
        // apply. A fee type other than "normal" or "free" leaves them all shown. Any exception
        // while drawing ends in a generic toast.
        try {
            mDatabind.tvTitle.text = data.title
            mDatabind.tvName.text = data.instructor.name
            mDatabind.tvAuthorDesc.text = data.instructor.title +"·"+data.instructor.hospital

            // No avatar request is made for a null avatar, so the previous image stays.
            if (data.instructor.avatar != null){
                Glide.with(activity!!)
                    .load(GlideUtils.getUrl(data.instructor.avatar))
                    .placeholder(R.mipmap.head_default) //图片加载出来前，显示的图片
                    .fallback(R.mipmap.head_default) //url为空的时候,显示的图片
                    .error(R.mipmap.head_default)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .into( mDatabind.ivHead)
            }

            data.description?.let { mDatabind.tvContent.visibility = View.VISIBLE
                // Every <img tag gets an inline style that caps its width at 100% with auto
                // height, so images fit the WebView.
                val replace = it.replace("<img", "<img style=max-width:100%;height:auto")
                mDatabind.tvContent.loadDataWithBaseURL(null,replace,"text/html", "UTF-8", null)
            }
            mDatabind.tvStudyNum.text =  "${data.study_num}次学习"

            //基础的设置都在这里
            mDatabind.tvPrice.visibility = View.VISIBLE
            mDatabind.tvVipYes.visibility = View.VISIBLE
            mDatabind.llVipNo.visibility = View.VISIBLE
            mDatabind.tvFree.visibility = View.VISIBLE
            mDatabind.tvDeletePrice.visibility = View.VISIBLE

            when (data.fee_type) {
                "normal" ->{
                    // VIPs see vip_price, with the regular price struck through when vip_discount
                    // is "yes". Other users see price, with a "VIP price" hint when the course is
                    // discounted.
                    if (CacheUtil.isVip()){
                        val msp = SpannableString("金豆${data.vip_price}")
                        // Index 2 skips the two-character prefix, so only the number is enlarged
                        // 2.3 times: in "金豆30" only "30" grows.
                        msp.setSpan(RelativeSizeSpan(2.3f), 2, msp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //放大价格数字
                        mDatabind.tvPrice.text = msp

                        if (data.paid){
                            mDatabind.tvBuy.text = "立即观看课程"
                            mDatabind.ivDou.visibility = View.GONE
                        }else{
                            mDatabind.tvBuy.text = "${data.vip_price}立即报名"
                        }

                        if (data.vip_discount == "yes"){
                            mDatabind.tvDeletePrice.visibility = View.VISIBLE
                            mDatabind.tvDeletePrice.text = "金豆${data.price}"
                            // The OR adds the strike-through flag while keeping the paint's other
                            // flags.
                            mDatabind.tvDeletePrice.paint.flags = mDatabind.tvDeletePrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                            mDatabind.tvVipYes.visibility = View.VISIBLE

                        }else if (data.vip_discount == "no"){
                            mDatabind.tvDeletePrice.visibility = View.GONE
                            mDatabind.tvVipYes.visibility = View.GONE
                        }
                        //会员
                        mDatabind.tvFree.visibility = View.GONE
                        mDatabind.llVipNo.visibility = View.GONE
                    }else{
                        val msp = SpannableString("金豆${data.price}")
                        msp.setSpan(RelativeSizeSpan(2.3f), 2, msp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) //放大价格数字
                        mDatabind.tvPrice.text = msp

                        if (data.paid){
                            mDatabind.tvBuy.text = "立即观看课程"
                            mDatabind.ivDou.visibility = View.GONE
                        }else{
                            mDatabind.tvBuy.text = "${data.price}立即报名"
                        }

                        if (data.vip_discount == "yes"){
                            mDatabind.llVipNo.visibility = View.VISIBLE
                            mDatabind.tvNoVip.text = "VIP享${data.vip_price}"

                        }else if (data.vip_discount == "no"){
                            mDatabind.llVipNo.visibility = View.GONE
                        }
                        //非会员
                        mDatabind.tvVipYes.visibility = View.GONE
                        mDatabind.tvFree.visibility = View.GONE
                        mDatabind.tvDeletePrice.visibility = View.GONE
                    }

                }
                "free" ->{
                    //免费
                    mDatabind.tvPrice.visibility = View.GONE
                    // A free course hides the prices and the enrol bar and shows the free-look
                    // button. The struck-through regular price still shows, because every price
                    // view was made visible above.
                    mDatabind.llVipNo.visibility = View.GONE
                    mDatabind.tvVipYes.visibility = View.GONE
                    mDatabind.llJoinIn.visibility = View.GONE
                    mDatabind.tvFreeLook.visibility = View.VISIBLE
                    mDatabind.tvFree.visibility = View.VISIBLE

                    mDatabind.tvDeletePrice.text = "金豆${data.price}"
                    mDatabind.tvDeletePrice.paint.flags = mDatabind.tvDeletePrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }

            //是否报名过
            if (data.joined){
                mDatabind.tvLearn.visibility = View.GONE
                mDatabind.tvNotLearn.visibility = View.VISIBLE
            }else{
                mDatabind.tvLearn.visibility = View.VISIBLE
                mDatabind.tvNotLearn.visibility = View.GONE
            }

            //轮播图
            mDatabind.bannerCourseIntroduce.apply {
                // The banner adapter gets the bus, so the banner can report its play state back
                // through CourseIntroductionPlayEvent.
                setAdapter(CourseIntrodctionBannerAdapter(requireActivity(),data.covers,mBus))
                setIndicator(RectangleIndicator(context))
                // getColor with a theme argument needs API 23, which is why freshUi is marked
                // RequiresApi M.
                setIndicatorNormalColor(resources.getColor(R.color.indicator_normal,null)) //indicator的普通颜色
                setIndicatorSelectedColor(resources.getColor(R.color.indicator_select,null)) //indicator的选中颜色
                setIndicatorSpace(BannerUtils.dp2px(8F)) //Indicator之间的间隔
                setIndicatorHeight(BannerUtils.dp2px(5F)) //Indicator的高度
                setIndicatorWidth(BannerUtils.dp2px(10F), BannerUtils.dp2px(10F)) //Indicator的宽度
                setIndicatorRadius(20) //Indicator的圆角矩形
            }
        }catch (e:Exception){
            showToast("未知错误")
        }

    }

    /**
     * 订阅事件 如果购买成功
     *
     * @param event
     */
    @Subscribe
    fun onCourseBuySuccessEvent(event: CourseBuySuccessEvent){
        // Marking the course as paid and redrawing turns the enrol label into the watch label.
        data.paid = true
        freshUi(data)
    }

}

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
