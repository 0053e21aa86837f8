/*
 * Wraps the REST endpoints of an ApiService behind one lazily created HealthApi, so callers reach
 * the server through `HealthApi.instance` or `sharedInstance()`. Each method turns its arguments
 * into what the service expects, mostly by calling `formData()` on strings, and returns the
 * service's result unchanged. Methods without a user argument read `local.userId` at call time,
 * and the others use it as a default.
 */
@file:Suppress("DEPRECATION_ERROR") // OkHttp 3 call forms (MediaType.parse, RequestBody.create), which OkHttp 4 still holds

package com.ralreza.mine.api

import com.velvaza.library.common.formData
import com.velvaza.library.common.local
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.RetrofitManager
import com.ralreza.mine.entity.LoginInfo
import com.ralreza.mine.entity.WechatLoginResult
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The constructor is private, so the companion's lazy property is the only place an instance is
 * built.
 */
class HealthApi private constructor(){
    /**
     * The Retrofit service is created on the first API call, not when the class loads, so
     * RetrofitManager must be set up before any method here runs.
     */
    private val apiService: ApiService by lazy { RetrofitManager.instance.create(ApiService::class.java) }
    companion object {
        /**
         * Kotlin's default `lazy` is synchronized, so threads that race on first access still
         * share one HealthApi.
         */
        val instance: HealthApi by lazy { HealthApi() }
        /** The same instance, for the callers that ask for it Java-style. */
        @JvmName("sharedInstance")
        fun getInstance() = instance
    }
    fun loginBySms(phone: String, code: String) = apiService.loginBySms(phone.formData(), code.formData())
    fun loginByPassword(phone: String, password: String) = apiService.loginByPassword(phone.formData(), password.formData())
    fun wechatLogin(unionid: String, sex: String, nickname: String, headImgUrl: String, city: String, province: String, country: String, openid: String): Observable<WechatLoginResult> {
        return apiService.wechatLogin(unionid.formData(), sex.formData(), nickname.formData(), headImgUrl.formData(), city.formData(), province.formData(), country.formData(), openid.formData())
    }
    fun wechatPhoneLogin(phone: String, code: String, unionid: String, sex: String, nickname: String, headImgUrl: String, city: String, province: String, country: String): Observable<LoginInfo> {
        return apiService.wechatPhoneLogin(phone.formData(), code.formData(), unionid.formData(), sex.formData(), nickname.formData(), headImgUrl.formData(), city.formData(), province.formData(), country.formData())
    }

    fun sendMsg(phone: String) = apiService.sendMsg(phone.formData())

    fun updatePassword(phone: String, code: String, password: String) = apiService.updatePassword(phone.formData(), code.formData(), password.formData())
    /**
     * The user id is read from `local` on every call rather than stored, so a user change takes
     * effect on the next request. Here it is passed as is, without `formData()`.
     */
    fun getMyBalance() = apiService.getMyBalance(local.userId)
    fun getMyInfo() = apiService.getMyInfo(local.userId)
    fun updateUserInfo(app_name: String, app_head: String, username: String, job: String, education: String, gender: String, birthday: String, address: String, birth: String, waist: String, weight: String, height: String) =
            apiService.updateUserInfo(local.userId, app_name.formData(), app_head.formData(), username.formData(), job.formData(), education.formData(), gender.formData(),
                    birthday.formData(), address.formData(), birth.formData(), waist.formData(), weight.formData(), height.formData())

    /**
     * Page numbers are turned into strings before wrapping, so `pageNo = 2` is sent as the text
     * "2".
     */
    fun getSuggestions(pageNo: Int, pageSize: Int) = apiService.getSuggestions(local.userId.formData(), pageNo.toString().formData(), pageSize.toString().formData())

    fun createSuggestion(content: String) = apiService.createSuggestion(local.userId.formData(), content.formData())
    /**
     * Default arguments are evaluated per call, so an omitted `userId` picks up the current
     * `local.userId`.
     */
    fun getCoupons(userId: String = local.userId, type: String = "", projectId: String = "") = apiService.getCoupons(userId, type, projectId)
    fun getCouponProject(couponId: String) = apiService.getCouponProject(couponId)
    fun deleteCoupon(couponId: String) = apiService.deleteCoupon(couponId.formData())
    fun getMySubject(userId: String = local.userId) = apiService.getMySubject(userId)
    fun getMyComment(userId: String = local.userId) = apiService.getMyComment(userId)
    fun getMyFocus(userId: String = local.userId) = apiService.getMyFocus(userId)
    /**
     * Sends the file at `path` as a single body typed "multipart/form-data". Existence is not
     * checked here, and that body alone is handed to the service.
     */
    fun uploadFile(path: String):Observable<Map<String,String>> {
        val map = HashMap<String, RequestBody>()
        val file = File(path)
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        map.put("file", requestBody)
        return apiService.uploadFile(requestBody)
    }
    fun getMyCollection(userId: String = local.userId) = apiService.getMyCollection(userId)
    fun getMyCourse(userId: String = local.userId) = apiService.getMyCourse(userId)
    fun getMyHistory(userId: String = local.userId) = apiService.getMyHistory(userId)
    /**
     * Both follow methods use the same `follow` endpoint and differ only in the fixed tag,
     * "disease" here and "doctor" in `followExpert`.
     */
    fun followDisease(diseaseId: String) = apiService.follow(local.userId.formData(),"disease".formData(),diseaseId.formData())
    fun followExpert(expertId: String) = apiService.follow(local.userId.formData(),"doctor".formData(),expertId.formData())
    fun getRechargeHistory(userId: String = local.userId) = apiService.getRechargeHistory(userId)
    fun getMessage(userId: String = local.userId) = apiService.getMessage(userId)
    /**
     * The parameter order is reversed from the service call, with `messageId` first, so that
     * `userId` can be the trailing default.
     */
    fun getMessageDetail(messageId: String, userId: String = local.userId) = apiService.getMessageDetail(userId, messageId)
    fun buyGoldBean(userId: String, num: String, type: String) = apiService.buyGoldBean(userId.formData(), num.formData(), type.formData())
    /**
     * Works like `buyGoldBean` except that the type argument is fixed to "alipay".
     */
    fun buyGoldBeanByAlipay(userId: String, num: String) = apiService.buyGoldBeanByAlipay(userId.formData(), num.formData(), "alipay".formData())
    fun getBindInfo() = apiService.getBindInfo(local.userId)

    fun wechatBind(userId: String, unionId: String, sex: String, nickname: String, headImgUrl: String, city: String, province: String, country: String, openid: String): Observable<BaseEntity> {
        return apiService.wechatBind(userId.formData(), unionId.formData(), sex.formData(), nickname.formData(), headImgUrl.formData(), city.formData(), province.formData(), country.formData(), openid.formData())
    }

    /**
     * Unlike most methods, this one takes `userId` from the caller instead of `local`.
     */
    fun updatePhone(phone: String, code: String, userId: String) = apiService.updatePhone(phone.formData(), code.formData(), userId.formData())

    fun exchangeCdkey(code: String) = apiService.exchangeCdkey(local.userId.formData(),code.formData())
    fun getExchangeRecord(pageNo: Int, pageSize: Int) = apiService.getExchangeRecord(local.userId.formData(),pageNo.toString().formData(), pageSize.toString().formData())
    /**
     * Requests page "1" with size "1000", so the whole list is asked for in one call instead of
     * being paged.
     */
    fun getMyLive(type: String) = apiService.getLiveList(local.userId.formData(),type.formData(), "1".formData(), "1000".formData())
    /**
     * The live id and type are sent alongside the current `local.userId`.
     */
    fun subscribeLive(liveId: String,type: String)  = apiService.subscribeLive(local.userId.formData(),liveId.formData(), type.formData())

}
