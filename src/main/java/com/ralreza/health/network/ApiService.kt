/*
 * Describes the app's HTTP API as a Retrofit interface: Retrofit generates the implementation at
 * runtime from the annotations, so no method here has a body. Every method is a suspend function,
 * so a coroutine caller waits for the response and gets the parsed body back; a failed call shows
 * up as a thrown exception rather than as a return value. Each result is wrapped in ApiResponse,
 * and the endpoints that page nest an ApiPagerResponse inside it. Endpoints are grouped by
 * feature: plans and tabs, membership and payment, courses, notes, live sessions, search,
 * favourites and history, account and login, media and settings.
 */
package com.ralreza.health.network

import com.ralreza.health.data.model.bean.AllSubjectResponse
import com.ralreza.health.data.model.bean.ApiResponse
import com.ralreza.health.data.model.bean.AutoDiagnosisInfo
import com.ralreza.health.data.model.bean.BasementStoreResponse
import com.ralreza.health.data.model.bean.BillDetailsResponse
import com.ralreza.health.data.model.bean.BrowsingDateResponse
import com.ralreza.health.data.model.bean.CalendarResponse
import com.ralreza.health.data.model.bean.CourseChapterDetailResponse
import com.ralreza.health.data.model.bean.CourseDetailReponse
import com.ralreza.health.data.model.bean.CourseNotesListResponse
import com.ralreza.health.data.model.bean.CourseResponse
import com.ralreza.health.data.model.bean.CourseTableListResponse
import com.ralreza.health.data.model.bean.DiagnosisResultInfo
import com.ralreza.health.data.model.bean.ExchangeVipResponse
import com.ralreza.health.data.model.bean.HomeTabResponse
import com.ralreza.health.data.model.bean.LiveBackResponse
import com.ralreza.health.data.model.bean.LiveLatelyResponse
import com.ralreza.health.data.model.bean.LiveResponse
import com.ralreza.health.data.model.bean.MessageResponse
import com.ralreza.health.data.model.bean.MyCourseResponse
import com.ralreza.health.data.model.bean.NoteInfoResponse
import com.ralreza.health.data.model.bean.NoteSearchListResponse
import com.ralreza.health.data.model.bean.PayResponse
import com.ralreza.health.data.model.bean.QrcodeResponse
import com.ralreza.health.data.model.bean.RechargeResponse
import com.ralreza.health.data.model.bean.SearchResponse
import com.ralreza.health.data.model.bean.SearchResultOneResponse
import com.ralreza.health.data.model.bean.SearchResultTwoResponse
import com.ralreza.health.data.model.bean.SleepResponse
import com.ralreza.health.data.model.bean.SuggestResponse
import com.ralreza.health.data.model.bean.TabContentItem
import com.ralreza.health.data.model.bean.TabContentResponse
import com.ralreza.health.data.model.bean.TagResponse
import com.ralreza.health.data.model.bean.UnionList
import com.ralreza.health.data.model.bean.UpdateVersionResponse
import com.ralreza.health.data.model.bean.UrlResponse
import com.ralreza.health.data.model.bean.UserInfo
import com.ralreza.health.data.model.bean.VideoDetailResponse
import com.ralreza.health.data.model.bean.VideoFavoriteResponse
import com.ralreza.health.data.model.bean.VipHistoryListResponse
import com.ralreza.health.data.model.bean.VipOpenResponse
import com.ralreza.health.data.model.bean.VipResponse
import com.ralreza.health.data.model.bean.VipVideoResponse

import java.util.ArrayList

import me.hgj.jetpackmvvm.demo.data.model.bean.ApiPagerResponse
import me.hgj.jetpackmvvm.demo.data.model.bean.CourseDownloadResponse
import me.hgj.jetpackmvvm.demo.data.model.bean.DefinitionResponse
import me.hgj.jetpackmvvm.demo.data.model.bean.TokenResponse

import okhttp3.RequestBody
import okhttp3.Response

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {

    /**
     * The base address ends in a slash and the paths below do not start with one, so each path is
     * appended after the base's own path segments. A path that began with a slash would replace
     * those segments instead.
     */
    companion object {
        //服务器地址
        const val SERVER_URL = "https://api.clinic.example/api/m/"
    }

    //-----------------------------------------------计划栏目-----------------
    @GET("tabs/index")
    suspend fun getTabData(): ApiResponse<HomeTabResponse>

    /**
     * 计划内容
     */
    @GET("plans/tab/{tab_id}")
    suspend fun getTabContent(
      @Path("tab_id")tab_id:Int,
      @Query("type") type: String,

    ): ApiResponse<TabContentResponse>

    /**
     * 预览
     */
    @GET("plans/preview")
    suspend fun getPlanPreview(
        @Query("id") id: String,
    ): ApiResponse<TabContentItem>

    //------------------------------------------------视频---------------




    /**
     * 获取search
     */
    @GET("search-index")
    suspend fun getSearchData(): ApiResponse<SearchResponse>

    /***
     * 获取VIP下面展示的内容
     */
    @GET("vip-index/{tab_id}")
    suspend fun getVipData(@Path("tab_id") tab_id:Int): ApiResponse<VipResponse>

    /***
     * 获取 专题(话题) 下面的内容
     */
    @GET("topic/show/{id}")
    suspend fun getSubjectTabData(@Path("id") id:Int, @Query("type") type:String): ApiResponse<VipResponse>

    /***
     * 全部专题
     */
    @GET("topic/index")
    suspend fun getAllSubjectList(@Query("page") page:Int, @Query("per_page") per_page:Int): ApiResponse<AllSubjectResponse>

    /***
     * 专题分享地址
     */
    @GET("topic-share?id=")
    suspend fun getSubjectUrl(@Query("id") id:Int): ApiResponse<UrlResponse>



     //-------------------------------会员相关


    /***
     * 获取VIP信息
     */
    @GET("vip-setting/index")
    suspend fun getOpenVipList(): ApiResponse<VipOpenResponse>

    /***
     * 支付（充值）
     */
    @FormUrlEncoded
    @POST("recharge/prepay")
    suspend fun getRechargeNo(@Field("channel") channel:String?,
                                       @Field("sale_id") sale_id:Int): ApiResponse<PayResponse>

    /***
     * 支付（开通专题会员）
     */
    @FormUrlEncoded
    @POST("vip-order/prepay")
    suspend fun payVip(@Field("channel") channel:String,
                              @Field("sale_id") sale_id:Int,
                              @Field("topic_id") topic_id:Int,
    ): ApiResponse<PayResponse>



    /***
     * vip付款历史
     */
    @GET("vip-order/index")
    suspend fun getHistoryVipList(@Query("date_from") date_from:String, @Query("date_to") date_to:String): ApiResponse<VipHistoryListResponse>


    /***
     * 充值列表
     */
    @GET("recharge-sales/index")
    suspend fun getRechargeList(): ApiResponse<RechargeResponse>

    /***
     * 充值明细
     */
    @GET("user-data/balance-record")
    suspend fun getBalanceRecord(@Query("page") page:Int,
                                 @Query("per_page") per_page:Int,
                                 @Query("change") change:String,
                                         @Query("time_from") time_from:String,
                                         @Query("time_to") time_to:String): ApiResponse<ApiPagerResponse<BillDetailsResponse>>

    /***
     * 兑换券兑换
     */
    @FormUrlEncoded
    @POST("vip-order/voucher-exchange")
    suspend fun exchange(@Field("voucher_code") voucher_code:String): ApiResponse<ExchangeVipResponse>

//------------------课程相关——----------
    //课程.课程列表
    @GET("course/index")
    suspend fun getCourseList(
        @Query("category_id") category_id:Int ,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("plan_id") plan_id: Int,
        @Query("keyword") keyword:String?,
        @Query("fee_type") fee_type:String?,
    ): ApiResponse<CourseResponse>

    //课程.课程详情
    @GET("course/show/{id}")
    suspend fun getCourseDetail(
        @Path("id") id:Int,
        @Query("tab_id") tab_id:Int,
        @Query("plan_id") plan_id: Int):ApiResponse<CourseDetailReponse>

    //课程.相关推荐课程
    @GET("course/relate/{course_id}")
    suspend fun getCourseSuggestData(@Path("course_id") course_id:Int):ApiResponse<SuggestResponse>

    //课程.课程.章节列表
    @GET("course/sections/{course_id}")
    suspend fun getChaptersList(
        @Path("course_id") course_id: Int
    ): ApiResponse<CourseTableListResponse>



//课程.2X点击课程的时候的获取视频信息
@GET("course/chapter/{course_id}")
suspend fun getChapterDetail(@Path("course_id") course_id:Int, @Query("chapter_id") chapter_id:Int,
                             @Query("tab_id") tab_id:Int, @Query("plan_id") plan_id: Int): ApiResponse<CourseChapterDetailResponse>

//获取下载课程
    @GET("course/download-index")
    suspend fun getDownloadList(@Query("course_id") course_id:Int, @Query("sharpness") sharpness:String): ApiResponse<CourseDownloadResponse>
    //获取下载课程列表
    @GET("course/download-map")
    suspend fun getDefinitionList(@Query("course_id") course_id:Int): ApiResponse<DefinitionResponse>

    //课程.记录(1秒，一分钟，等各种统计)
    @FormUrlEncoded
    @POST("indicator/play-record")
    suspend fun playRecord(@Field("id") id:Int,@Field("type") type:String,
                                    @Field("duration") duration:Int,
                                    @Field("time_to") time_to:Int,
                                    @Field("tab_id") tab_id:Int, @Field("plan_id") plan_id: Int): ApiResponse<Any>

    //课程.加入我的课程
    @FormUrlEncoded
    @POST("course/join")
    suspend fun joinCourse(@Field("id")id: Int):ApiResponse<Any>

    //课程.离开我的课程
    @FormUrlEncoded
    @POST("course/leave")
    suspend fun leaveCourse(@Field("id")id:Int):ApiResponse<Any>

//笔记相关—————————————————————————

    //笔记
    @GET("notes/course-show/{group_id}")
    suspend fun getNoteCourseList(
        @Path("group_id") group_id: Int,
    ): ApiResponse<CourseTableListResponse>

    //笔记栏目列表
    @GET("notes/group-index")
    suspend fun getNoteList(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
    ): ApiResponse<NoteInfoResponse>

    /**
     * Searches notes one page at a time, with all three values sent in the query string. For
     * example, page 2 with per_page 10 and keywords "sleep" becomes
     * notes/search?page=2&per_page=10&keywords=sleep.
     */
    @GET("notes/search")
    suspend fun getNoteSearchList(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("keywords") keywords: String
    ): ApiResponse<NoteSearchListResponse>


    /**
     * The group id fills the path slot while paging goes into the query, so group 7, page 1, 20
     * per page becomes notes/media-show/7?page=1&per_page=20. It returns the same response type as
     * the note search above.
     */
    @GET("notes/media-show/{group_id}")
    suspend fun getNoteVideoList(
        @Path("group_id") group_id: Int,
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
    ): ApiResponse<NoteSearchListResponse>

    /***
     * 获取播放界面 笔记
     */
    @GET("notes/index")
    suspend fun getNotesList(@Query("notesable_type") notesable_type:String, @Query("notesable_id") notesable_id:Int): ApiResponse<CourseNotesListResponse>

    /***
     * 增加笔记
     */
    @POST("notes/store")
    suspend fun addNote(@Body requestBody: RequestBody): ApiResponse<Any>

    /**
     * Sends the RequestBody exactly as the caller built it, with no form encoding, so the caller
     * chooses its content and media type. The note id travels only in the path; addNote above
     * posts a body to notes/store without any id.
     */
    @POST("notes/update/{id}")
    suspend fun changeNotes(@Path("id") id:Int,@Body requestBody: RequestBody): ApiResponse<Any>
//直播————————————————-

    /***
     * 获取直播列表
     */
    @GET("lives/{tab_id}")
    suspend fun getLiveData(@Path("tab_id") tab_id:Int): ApiResponse<LiveResponse>

    //直播最新活动
    @POST("live-activities")
    suspend fun getLiveLately(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>,
    ): ApiResponse<LiveLatelyResponse>

    //往期直播
    @POST("live-medias")
    suspend fun getLiveBack(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>,
    ): ApiResponse<ApiPagerResponse<LiveBackResponse>>

    //获取我的直播数据
    @GET("user-data/lives")
    suspend fun getMyLive(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int): ApiResponse<LiveLatelyResponse>
//————————————————————————————————

//搜索——————————————————————————————————
    //搜索>（搜索结果）
    @GET("search")
    suspend fun getSearchResultOne(@Query("keyword") keyword: String): ApiResponse<SearchResultOneResponse>

    //搜索>（搜索结果）
    @GET("search-after")
    suspend fun getSearchResultTwo(@Query("keyword") keyword:String): ApiResponse<SearchResultTwoResponse>

    //清除搜索历史
    @DELETE("search-destroy")
    suspend fun clearSearchHistory(): ApiResponse<Any>

    //左手接右手搜索
    @GET("left-hand/relate")
    suspend fun getKeywordSuggestData(@Query("keyword") keyword:String):ApiResponse<SuggestResponse>


    // ------------------------------- 左手接右手 --------------------------



    //收藏
    @FormUrlEncoded
    @POST("collection")
    suspend fun collectVideo(@Field("id") id:Int): ApiResponse<Any>

    //取消收藏
    @DELETE("collection/{id}")
    suspend fun cancleCollectVideo(@Path("id") id:Int): ApiResponse<Any>

    //获取Tag
    @GET("course_category")
    suspend fun getTag(@Query("children_of") children_of:Int): ApiResponse<TagResponse>

    //获取收藏的视频历史
    @GET("collection")
    suspend fun getMyVideoHistory(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("keywords") keywords: String
    ): ApiResponse<ApiPagerResponse<VideoFavoriteResponse>>
    //获取我浏览的记录
    @GET("user-data/view-history")
    suspend fun getMyBrowsingHistory(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("title") title: String
    ): ApiResponse<ApiPagerResponse<BrowsingDateResponse>>

    //删除浏览记录
    @DELETE("user-data/view-history/{id}")
    suspend fun deleteMyBrowsing(@Path("id")id:Int): ApiResponse<Any>
    //获取我的课程
    @GET("user-data/courses")
    suspend fun getMyCourse(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
        @Query("title") title: String
    ): ApiResponse<ApiPagerResponse<MyCourseResponse>>
    //删除我的课程
    @DELETE("user-data/courses/{id}")
    suspend fun deleteMyCourse(@Path("id")id:Int): ApiResponse<Any>

    //获取所有的最新消息
    @GET("user-data/notification")
    suspend fun getMessage(
        @Query("page") page: Int,
        @Query("per_page") per_page: Int,
    ): ApiResponse<ApiPagerResponse<MessageResponse>>

    //删除最新消息
    @POST("user-data/notification-delete")
    suspend fun deleteMessage(
        @Body map: Map<String, @JvmSuppressWildcards ArrayList<Int>>
    ): ApiResponse<Any>

    /**
     * Takes no arguments and posts nothing, so whatever identifies the caller to the refresh
     * endpoint has to travel in request headers added outside this method.
     */
    @GET("refresh")
    suspend fun getToken(): ApiResponse<TokenResponse>


    //发送验证码
    @GET("sms/{mobile}")
    suspend fun getSms(
        @Path("mobile")mobile:String
    ): ApiResponse<Any>

    //登陆注册
    @FormUrlEncoded
    @POST("auth/login")
    suspend fun login(@Field("mobile")mobile:String? = "",
                      @Field("cl_token")cl_token:String = "",
                      @Field("captcha") captcha:String? = "",
                      @Field("from_tab")from_tab:Int = 0,
                      @Field("app_channel")app_channel:String = "",
                      @Field("from_channel")from_channel:String? = "",
                      @Field("phone_brand") phone_brand:String = "") : ApiResponse<UserInfo>

    /**
     * The form keys sent are union_type, code and from_tab, taken from the annotations. The Kotlin
     * names mobile, cl_token and captcha only matter to callers using named arguments. from_tab
     * defaults to 0, so a call with two arguments still sends from_tab=0.
     */
    @FormUrlEncoded
    @POST("auth/union-login")
    suspend fun loginUnion(
        @Field("union_type") mobile: String,
        @Field("code") cl_token: String,
        @Field("from_tab") captcha: Int = 0,
    ): ApiResponse<UserInfo>


    /**
     * 闭屏图
     */
    @GET("setting-value")
    suspend fun getSleepImage(@Query("key") id:String): ApiResponse<SleepResponse>



    //退出登录
    @GET("auth/logout")
    suspend fun logout() : ApiResponse<Response>

    //注销
    @DELETE("user/user-destroy")
    suspend fun userDestory() : ApiResponse<Any>

    //绑定手机号
    @FormUrlEncoded
    @POST("user/bind-store")
    suspend fun bindPhone(@Field("mobile")mobile:String,
                         @Field("captcha")captcha:String) : ApiResponse<UserInfo>

    /**
     * Overloads the mobile-and-captcha bindPhone above on the same user/bind-store path, but posts
     * only a cl_token field. Kotlin picks the overload by argument count: one string here, two in
     * the other.
     */
    @FormUrlEncoded
    @POST("user/bind-store")
    suspend fun bindPhone(@Field("cl_token") code: String): ApiResponse<UserInfo>

    /**
     * Posts union_type and code as form fields and returns the UnionList. unbindThird below sends
     * its values in the query string instead, because it is a DELETE without a form body.
     */
    @FormUrlEncoded
    @POST("user/union-store")
    suspend fun bindThird(@Field("union_type") union_type: String, @Field("code") code: String): ApiResponse<UnionList>

    @DELETE("user/union-destroy")
    suspend fun unbindThird(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): ApiResponse<UnionList>


    /**
     * Creates a course order from the course id alone, sent as a single form field. The payload
     * type is Any, so no typed model is parsed for the returned data.
     */
    @FormUrlEncoded
    @POST("course-order/store")
    suspend fun buyCourse(@Field("course_id") course_id: Int): ApiResponse<Any>


    //获取用户数据
    @GET("user/index")
    suspend fun getUserInfo() : ApiResponse<UserInfo>

    @GET
    suspend fun qrcode(@Url url: String): ApiResponse<QrcodeResponse>

    //更新用户信息
    @POST("user/update")
    suspend fun updateUser(@Body requestBody: RequestBody): ApiResponse<Any>

    //获取视频列表
    @GET("media/index")
    suspend fun getVideoList(
        @Query("category_id")category_id:Int,
        @Query("title") title:String,
        @Query("keyword") keyword:String?,
        @Query("page")page:Int,
        @Query("per_page") per_page:Int,
        @Query("plan_id") plan_id: Int,

    ): ApiResponse<VipVideoResponse>

    //获取视频详情
    @GET("media/show/{id}")
    suspend fun getVideoDetailData(
        @Path("id") id: Int,
        @Query("tab_id") tab_id:Int,
        @Query("plan_id") plan_id: Int,

    ): ApiResponse<VideoDetailResponse>

    //相关推荐视频
    @GET("media/relate/{media_id}")
    suspend fun getVideoSuggestData(@Path("media_id") media_id: Int): ApiResponse<SuggestResponse>

    //自动诊断配置
    @GET("left-hand/setup")
    suspend fun getAutoDiagnosisURL(): ApiResponse<AutoDiagnosisInfo>

    //自动诊断结束接口
    @GET("left-hand/before-end")
    suspend fun getDiagnosisResult(@Query("user_enc") user_enc: String): ApiResponse<DiagnosisResultInfo>

    //睡不着的人
    @GET("sleep-better/index")
    suspend fun getBasementStore(): ApiResponse<BasementStoreResponse>

    //日历
    @GET("calendar/show/{day}")
    suspend fun getCalendar(@Path("day") day: String): ApiResponse<CalendarResponse>



    //消息推送绑定
    @FormUrlEncoded
    @POST("user/jpush-bind")
    suspend fun pushBind(@Field("registration_id") registration_id: String?): ApiResponse<Any>

    //消息推送解绑
    @DELETE("user/jpush-unbind")
    suspend fun pushUnbind(): ApiResponse<Any>

    //获取app最新版本
    @GET("version-latest")
    suspend fun getUpdateVersion(): ApiResponse<UpdateVersionResponse>
}
