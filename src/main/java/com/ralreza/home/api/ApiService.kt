/*
 * Declares the HTTP endpoints for the home module's screens: guide menus, banners, courses,
 * experts, videos, search, follows, comments, likes, collecting, coupons and payment. Retrofit
 * builds the implementation of this interface, and each call returns an RxJava Observable that
 * emits the parsed response body. Read endpoints are GET requests that take plain String values as
 * query parameters, or as a header in two cases. Write endpoints are multipart POST requests whose
 * fields the caller must first wrap as RequestBody parts. Several methods share one path and
 * differ only in the result type Retrofit parses into, so the caller picks the method by the
 * response it expects.
 */
package com.ralreza.home.api

import com.velvaza.library.http.BaseEntity
import com.velvaza.library.pay.PayParams
import com.ralreza.home.entity.Ad
import com.ralreza.home.entity.Banner
import com.ralreza.home.entity.Course
import com.ralreza.home.entity.CourseDetail
import com.ralreza.home.entity.Expert
import com.ralreza.home.entity.ExpertDetail
import com.ralreza.home.entity.FocusVideo
import com.ralreza.home.entity.FollowDisease
import com.ralreza.home.entity.FollowExpert
import com.ralreza.home.entity.GuideMenu
import com.ralreza.home.entity.HotVideo
import com.ralreza.home.entity.HotWords
import com.ralreza.home.entity.MultiStyleRecommend
import com.ralreza.home.entity.PayInfo
import com.ralreza.home.entity.Science
import com.ralreza.home.entity.SearchResult
import com.ralreza.home.entity.Subject
import com.ralreza.home.entity.SubjectDetail
import com.ralreza.home.entity.VideoDetail
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Only getColumn and getExpert send user_id as an HTTP header; every other method that takes a
 * user id puts it in the query string or in a multipart part. The three search_list methods call
 * one path, and the type query value chooses which list the server returns. Each of those methods
 * parses the list into a different element type. The three pay/android-buy methods send the same
 * six parts, and only their return types differ: PayParams for buy, a String map for buyByAlipay,
 * and BaseEntity for buyWithoutMoney.
 */
interface ApiService {

    /**
     * 获取GuideMenu数据
     */
    @GET("home/guide")
    fun getGuide(): Observable<List<GuideMenu>>

    /**
     * 获取Subject数据
     */
    @GET("home/subject")
    fun getSubject(): Observable<List<Subject>>

    /**
     * 获取Ad数据
     */
    @GET("home/app-ad")
    fun getAd(): Observable<List<Ad>>

    /**
     * 获取banner数据
     */
    @GET("home/banner")
    fun getBanner(): Observable<List<Banner>>

    /**
     * 获取Column数据
     */
    @GET("home/column")
    fun getColumn(@Header("user_id") userId: String): Observable<List<MultiStyleRecommend>>

    /**
     * 获取CourseList数据
     */
    @GET("home/course_list")
    fun getCourseList(@Query("user_id") userId: String): Observable<List<Course>>


    /**
     * 获取childList数据
     */
    @GET("home/column-list")
    fun getColumnList(@Query("id") id: String,
                      @Query("category_id") categoryId: String,
                      @Query("second_id") secondId: String): Observable<Science>

    /**
     * 获取课程数据
     */
    @GET("home/course")
    fun getCourse(@Query("user_id") userId: String): Observable<List<Course>>

    /**
     * 获取Hot视频数据
     */
    @GET("home/hot_video")
    fun getHotVideo(): Observable<List<HotVideo>>


    /**
     * 获取HotVideoList数据
     */
    @GET("home/hot_video_list")
    fun getHotVideoList(): Observable<List<HotVideo>>

    /**
     * 获取关注专家列表数据
     */
    @GET("follow/doctor_list")
    fun getFollowExpertList(@Query("user_id") userId: String): Observable<List<FollowExpert>>

    /**
     * 获取关注病种列表数据
     */
    @GET("follow/disease_list")
    fun getFollowDiseaseList(@Query("user_id") userId: String): Observable<List<FollowDisease>>

    /**
     * 关注病种或专家
     */
    @Multipart
    @POST("disease/follow")
    fun follow(@Part("user_id") userId: RequestBody,
               @Part("type") type: RequestBody,
               @Part("id") content: RequestBody): Observable<BaseEntity>

    /**
     * 获取关注病种数据
     */
    @GET("follow/disease")
    fun getFollowDisease(@Query("user_id") userId: String): Observable<List<FollowDisease>>

    /**
     * 获取推荐专家列表数据
     */
    @GET("expert/doctor_list")
    fun getMoreExpert(@Query("user_id") userId: String): Observable<List<Expert>>

    /**
     * 获取推荐专家数据
     */
    @GET("expert/doctor")
    fun getExpert(@Header("user_id") userId: String): Observable<List<Expert>>

    /**
     * 获取热门专家数据
     */
    @GET("home/hot_doctor")
    fun getHotExpert(): Observable<List<Expert>>

    /**
     * 获取关注病种的视频
     */
    @GET("follow/disease_video")
    fun getFollowDiseaseVideo(@Query("user_id") userId: String, @Query("type") type: String): Observable<List<FocusVideo>>

    /**
     * 获取关注专家数据
     */
    @GET("follow/doctor")
    fun getFollowExpert(@Query("user_id") userId: String): Observable<List<FollowExpert>>


    /**
     * 获取专家详情数据
     */
    @GET("expert/detail")
    fun getExpertDetail(@Query("user_id") userId: String,
                        @Query("id") expertId: String): Observable<ExpertDetail>


    /**
     * 获取课程详情数据
     */
    @GET("course/detail")
    fun getCourseDetail(@Query("user_id") userId: String,
                        @Query("id") courseId: String): Observable<CourseDetail>

    /**
     * 获取专栏详情数据
     */
    @GET("home/subject-dateil")
    fun getSubjectDetail(@Query("id") subjectId: String,
                         @Query("user_id") userId: String): Observable<SubjectDetail>

    /**
     * 获取热词数据
     */
    @GET("home/hot_words")
    fun getHotWords(@Query("user_id") userId: String): Observable<List<HotWords>>


    /**
     * 获取搜索数据
     */
    @GET("home/search")
    fun getSearch(@Query("name") name: String, @Query("user_id") userId: String): Observable<SearchResult>


    /**
     * 获取更多专家搜索结果
     */
    @GET("home/search_list")
    fun getSearchMoreDoctor(@Query("type") type: String, @Query("name") name: String, @Query("user_id") userId: String): Observable<List<SearchResult.Doctor>>

    /**
     * 获取更多课程数据结果
     */
    @GET("home/search_list")
    fun getSearchMoreCourse(@Query("type") type: String, @Query("name") name: String, @Query("user_id") userId: String): Observable<List<Course>>


    /**
     * 获取更多视频数据结果
     */
    @GET("home/search_list")
    fun getSearchMoreVideo(@Query("type") type: String, @Query("name") name: String, @Query("user_id") userId: String): Observable<List<SearchResult.Video>>

    /**
     * 获取视频详情数据
     */
    @GET("video/detail")
    fun getVideoDetail(@Query("id") videoId: String,
                       @Query("user_id") userId: String): Observable<VideoDetail>


    /**
     * 点赞视频
     */
    @Multipart
    @POST("video/video-like")
    fun zanVideo(@Part("id") id: RequestBody,
                 @Part("user_id") userId: RequestBody): Observable<BaseEntity>


    /**
     * 点赞评论
     */
    @Multipart
    @POST("video/like")
    fun zanComment(@Part("id") id: RequestBody,
               @Part("user_id") userId: RequestBody,
               @Part("type") type: RequestBody): Observable<BaseEntity>

    /**
     * 评论视频
     */
    @Multipart
    @POST("video/comment")
    fun commentVideo(@Part("id") userId: RequestBody,
                     @Part("comment_id") courseId: RequestBody,
                     @Part("content") content: RequestBody): Observable<BaseEntity>


    /**
     * 评论课程
     */
    @Multipart
    @POST("course/comment")
    fun commentCourse(@Part("id") userId: RequestBody,
                     @Part("comment_id") courseId: RequestBody,
                     @Part("content") content: RequestBody): Observable<BaseEntity>

    /**
     * 收藏
     */
    @Multipart
    @POST("video/collect")
    fun collect(@Part("id") id: RequestBody,
                  @Part("user_id") userId: RequestBody,
                @Part("type") type: RequestBody): Observable<BaseEntity>

    /**
     * 获取课程支付信息
     */
    @GET("course/pay-info")
    fun getCoursePayInfo(@Query("user_id") userId: String,
                         @Query("id") courseId: String,
                         @Query("coupon_id") couponId: String): Observable<PayInfo>


    /**
     * 获取专栏支付信息
     */
    @GET("home/pay-info")
    fun getCardPayInfo(@Query("user_id") userId: String,
                         @Query("id") cardId: String,
                        @Query("coupon_id") couponId: String):Observable<PayInfo>

    /**
     * 微信支付
     */
    @Multipart
    @POST("pay/android-buy")
    fun buy(@Part("user_id") userId: RequestBody,
            @Part("course_id") id: RequestBody,
            @Part("type") type: RequestBody,
            @Part("coupon_id") couponId: RequestBody,
            @Part("score") score: RequestBody,
            @Part("project_type") projectType: RequestBody): Observable<PayParams>

    /**
     * 支付宝支付
     */
    @Multipart
    @POST("pay/android-buy")
    fun buyByAlipay(@Part("user_id") userId: RequestBody,
            @Part("course_id") id: RequestBody,
            @Part("type") type: RequestBody,
            @Part("coupon_id") couponId: RequestBody,
            @Part("score") score: RequestBody,
            @Part("project_type") projectType: RequestBody): Observable<Map<String, String>>


    /**
     * 无需付款的购买
     */
    @Multipart
    @POST("pay/android-buy")
    fun buyWithoutMoney(@Part("user_id") userId: RequestBody,
                @Part("course_id") id: RequestBody,
                @Part("type") type: RequestBody,
                @Part("coupon_id") couponId: RequestBody,
                        @Part("score") score: RequestBody,
                        @Part("project_type") projectType: RequestBody): Observable<BaseEntity>

    /**
     * 领取优惠券
     */
    @GET("course/coupon-get")
    fun getCoupon(@Query("user_id") userId: String,
                  @Query("id") couponId: String): Observable<BaseEntity>

}
