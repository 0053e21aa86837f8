/*
 * Declares the Retrofit endpoints this module calls: login by password, SMS code or WeChat,
 * account binding, profile and image upload, coupons, messages, feedback, code exchange, live
 * subscriptions, bean purchase and the user's own lists. Each call returns an RxJava Observable,
 * so no request goes out until it is subscribed. Writes and some paged reads are multipart POSTs
 * in which every field is its own RequestBody part, so callers must wrap even numbers and ids.
 * Most plain reads are GETs carrying user_id as a query, and all paths resolve against the
 * creating Retrofit instance's base URL.
 */
package com.ralreza.mine.api

import com.velvaza.library.http.BaseEntity
import com.ralreza.mine.code.ExchangeResult
import com.ralreza.mine.entity.BindInfo
import com.ralreza.mine.entity.Collection
import com.ralreza.mine.entity.Comment
import com.ralreza.mine.entity.Coupon
import com.ralreza.mine.entity.Course
import com.ralreza.mine.entity.ExchangeRecord
import com.ralreza.mine.entity.Feedback
import com.ralreza.mine.entity.Live
import com.ralreza.mine.entity.LoginInfo
import com.ralreza.mine.entity.Message
import com.ralreza.mine.entity.MessageDetail
import com.ralreza.mine.entity.MyFollow
import com.ralreza.mine.entity.MyMy
import com.ralreza.mine.entity.PayParams
import com.ralreza.mine.entity.RechargeHistory
import com.ralreza.mine.entity.UserInfo
import com.ralreza.mine.entity.VipCard
import com.ralreza.mine.entity.WechatLoginResult
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {


    /**
     * 注册|登录获取验证码
     * @param userPhone     String	× 手机号
     */
    @Multipart
    @POST("login/send-msg")
    fun sendMsg(@Part("userphone") userPhone: RequestBody): Observable<BaseEntity>


    /**
     * 密码登录
     */
    @Multipart
    @POST("login/password")
    fun loginByPassword(
        @Part("userphone") userPhone: RequestBody,
        @Part("pwd") password: RequestBody
    ): Observable<LoginInfo>

    /**
     * 验证码登录
     */
    @Multipart
    @POST("login/sms")
    fun loginBySms(
        @Part("userphone") userPhone: RequestBody,
        @Part("code") code: RequestBody
    ): Observable<LoginInfo>

    /**
     * 修改密码
     */
    @Multipart
    @POST("login/update-password")
    fun updatePassword(
        @Part("userphone") userPhone: RequestBody,
        @Part("code") code: RequestBody,
        @Part("pwd") pwd: RequestBody
    ):Observable<BaseEntity>

    /**
     * 绑定手机
     */
    @Multipart
    @POST("my/bind-phone")
    fun updatePhone(
        @Part("userphone") userPhone: RequestBody,
        @Part("code") code: RequestBody,
        @Part("user_id") userId:RequestBody,
    ):Observable<BaseEntity>


    /**
     * Links a WeChat profile to an existing account: the first part is sent as user_id, and the
     * rest carry the unionid, the openid and the profile fields.
     */
    @Multipart
    @POST("my/wx-bind")
    fun wechatBind(
        @Part("user_id") phone: RequestBody,
        @Part("unionid") unionid: RequestBody,
        @Part("sex") sex: RequestBody,
        @Part("nickname") nickname: RequestBody,
        @Part("headimgurl") headImgUrl: RequestBody,
        @Part("city") city: RequestBody,
        @Part("province") province: RequestBody,
        @Part("country") country: RequestBody,
        @Part("openid") openid: RequestBody
    ): Observable<BaseEntity>

    /**
     * Logs in with phone number and SMS code while attaching WeChat profile fields; unlike
     * wechatBind it sends no openid part, and it returns the same LoginInfo as loginBySms.
     */
    @Multipart
    @POST("login/wechat-phone")
    fun wechatPhoneLogin(
        @Part("userphone") phone: RequestBody,
        @Part("code") code: RequestBody,
        @Part("unionid") unionid: RequestBody,
        @Part("sex") sex: RequestBody,
        @Part("nickname") nickname: RequestBody,
        @Part("headimgurl") headImgUrl: RequestBody,
        @Part("city") city: RequestBody,
        @Part("province") province: RequestBody,
        @Part("country") country: RequestBody
    ): Observable<LoginInfo>

    /**
     * Logs in with WeChat profile data alone; the openid goes in a part named open_id, not openid
     * as in wechatBind, and the reply parses into WechatLoginResult rather than LoginInfo.
     */
    @Multipart
    @POST("login/wechat")
    fun wechatLogin(
        @Part("unionid") unionid: RequestBody,
        @Part("sex") sex: RequestBody,
        @Part("nickname") nickname: RequestBody,
        @Part("headimgurl") headImgUrl: RequestBody,
        @Part("city") city: RequestBody,
        @Part("province") province: RequestBody,
        @Part("country") country: RequestBody,
        @Part("open_id") openid: RequestBody,
    ):Observable<WechatLoginResult>

    /**
     * 更新个人信息
     * @param userId     String	× 用户ID
     * @param nickname	String	× 昵称
     * @param avatarUrl	String	× 用户头像地址
     * @param name	String	× 真实名字
     * @param job String	× 职业
     * @param education	String	× 学历
     * @param gender	String	× 性别
     * @param birthday	String	× 生日
     * @param address String	× 地区
     * @param waist String  × 腰围
     * @param weight String × 体重
     * @param height String × 身高
     */
    @Multipart
    @POST("my/update-info")
    fun updateUserInfo(
        @Header("user_id") userId: String,
        @Part("app_name") nickname: RequestBody, @Part("app_head") avatarUrl: RequestBody,
        @Part("username") name: RequestBody, @Part("job") job: RequestBody,
        @Part("education") education: RequestBody, @Part("gender") gender: RequestBody,
        @Part("birthday") birthday: RequestBody, @Part("address") address: RequestBody,
        @Part("birth") birth: RequestBody, @Part("waist") waist: RequestBody,
        @Part("weight") weight: RequestBody, @Part("height") height: RequestBody
    ):Observable<BaseEntity>

    /**
     * 上传图片，以 temp.png 作为文件名
     */
    @Multipart
    @POST("my/image-upload")
    fun uploadFile(@Part("file\"; filename=\"temp.png") body: RequestBody): Observable<Map<String, String>>

    /**
     * Plain GET; userId is appended as the user_id query parameter and is URL-encoded by Retrofit.
     */
    @GET("my/bind-info")
    fun getBindInfo(@Query("user_id") userId: String): Observable<BindInfo>

    @GET("my/info")
    fun getMyInfo(@Query("user_id") userId: String): Observable<UserInfo>

    @GET("my/my")
    fun getMyBalance(@Query("user_id") userId: String): Observable<MyMy>

    /**
     * The Kotlin types are non-null, so user_id, type and project_id are always sent, and an empty
     * string goes out as an empty value.
     */
    @GET("my/coupon-list")
    fun getCoupons(
        @Query("user_id") userId: String,
        @Query("type") type: String,
        @Query("project_id") projectId: String
    ): Observable<List<Coupon>>

    /**
     * Fetches the Course list for one coupon_id; no user id is sent with it.
     */
    @GET("my/coupon-project")
    fun getCouponProject(@Query("coupon_id") couponId: String): Observable<List<Course>>

    /**
     * Deletes by the coupon's own id, sent as a multipart field named id, with no user id
     * alongside it.
     */
    @Multipart
    @POST("my/coupon-del")
    fun deleteCoupon(@Part("id") couponId: RequestBody): Observable<BaseEntity>

    @GET("my/message")
    fun getMessage(@Query("user_id") userId: String): Observable<List<Message>>

    /**
     * Reads one message by message_id together with user_id.
     */
    @GET("my/message-info")
    fun getMessageDetail(
        @Query("user_id") userId: String,
        @Query("message_id") messageId: String
    ): Observable<MessageDetail>

    /**
     * Despite the get prefix this is a POST; page and size travel as multipart parts, so the
     * caller turns the numbers into text bodies.
     */
    @Multipart
    @POST("my/suggest")
    fun getSuggestions(
        @Part("user_id") userId: RequestBody,
        @Part("page") pageNo: RequestBody,
        @Part("size") pageSize: RequestBody
    ): Observable<List<Feedback>>

    @Multipart
    @POST("my/create-suggest")
    fun createSuggestion(
        @Part("user_id") userId: RequestBody,
        @Part("content") content: RequestBody
    ): Observable<BaseEntity>

    /**
     * Redeems a code for the user; the reply parses into ExchangeResult, which lives in the code
     * package rather than entity.
     */
    @Multipart
    @POST("cdkey/get")
    fun exchangeCdkey(
        @Part("user_id") userId: RequestBody,
        @Part("code") code: RequestBody
    ): Observable<ExchangeResult>

    /**
     * Paged the same way as getSuggestions, with page and size sent as parts.
     */
    @Multipart
    @POST("cdkey/log")
    fun getExchangeRecord(
        @Part("user_id") userId: RequestBody,
        @Part("page") page: RequestBody,
        @Part("size") size: RequestBody
    ): Observable<List<ExchangeRecord>>

    /**
     * Paged list of lives filtered by type; type, page and size are all text parts.
     */
    @Multipart
    @POST("live/my")
    fun getLiveList(
        @Part("user_id") userId: RequestBody,
        @Part("type") type: RequestBody,
        @Part("page") page: RequestBody,
        @Part("size") size: RequestBody
    ): Observable<List<Live>>

    /**
     * The id parameter is sent as live_id, and type is posted with it unchanged.
     */
    @Multipart
    @POST("live/sub")
    fun subscribeLive(
        @Part("user_id") userId: RequestBody,
        @Part("live_id") id: RequestBody,
        @Part("type") type: RequestBody
    ): Observable<BaseEntity>

    /**
     * The value passed as content is sent under the part name id, paired with a type.
     */
    @Multipart
    @POST("disease/follow")
    fun follow(
        @Part("user_id") userId: RequestBody,
        @Part("type") type: RequestBody,
        @Part("id") content: RequestBody
    ): Observable<BaseEntity>

    /**
     * Shares pay/score and all three parts with buyGoldBeanByAlipay; only the declared result
     * differs, so the converter parses this reply into PayParams, and a body of another shape
     * fails in conversion and reaches onError.
     */
    @Multipart
    @POST("pay/score")
    fun buyGoldBean(
        @Part("user_id") userId: RequestBody,
        @Part("num") num: RequestBody,
        @Part("type") type: RequestBody
    ): Observable<PayParams>

    /**
     * Same request as buyGoldBean, but the reply is read as a flat map of string keys to string
     * values.
     */
    @Multipart
    @POST("pay/score")
    fun buyGoldBeanByAlipay(
        @Part("user_id") userId: RequestBody,
        @Part("num") num: RequestBody,
        @Part("type") type: RequestBody
    ): Observable<Map<String, String>>

    @GET("my/recharge")
    fun getRechargeHistory(@Query("user_id") userId: String): Observable<List<RechargeHistory>>


    /**
     * 我的课程
     */
    @GET("my/course")
    fun getMyCourse(@Query("user_id") userId: String): Observable<List<Course>>

    /**
     * 我的专题
     */
    @GET("my/subject")
    fun getMySubject(@Query("user_id") userId: String): Observable<List<VipCard>>

    /**
     * getMyCollection and getMyHistory hit different paths yet parse into the same Collection
     * type.
     */
    @GET("my/collect")
    fun getMyCollection(@Query("user_id") userId: String): Observable<Collection>

    @GET("my/history")
    fun getMyHistory(@Query("user_id") userId: String): Observable<Collection>

    @GET("my/comment")
    fun getMyComment(@Query("user_id") userId: String): Observable<List<Comment>>

    @GET("my/follow")
    fun getMyFocus(@Query("user_id") userId: String): Observable<MyFollow>

}
