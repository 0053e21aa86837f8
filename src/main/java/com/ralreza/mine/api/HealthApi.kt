package com.ralreza.mine.api

import com.velvaza.library.common.formData
import com.velvaza.library.common.local
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.RetrofitManager
import com.ralreza.mine.entity.LoginInfo
import com.ralreza.mine.entity.WechatLoginResult
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Singleton: the private constructor means the shared instance is the only one, built on first
 * access to instance.
 */
class HealthApi private constructor(){
    /**
     * The service is created on first use, not when the instance is built; Kotlin's lazy is
     * synchronized by default, so concurrent first calls share one service.
     */
    private val apiService: ApiService by lazy { RetrofitManager.instance.create(ApiService::class.java) }
    companion object {
        val instance: HealthApi by lazy { HealthApi() }
        fun getInstance() = instance
    }
    fun loginBySms(phone: String, code: String) = apiService.loginBySms(formData(phone), formData(code))
    fun loginByPassword(phone: String, password: String) = apiService.loginByPassword(formData(phone), formData(password))
    fun wechatLogin(unionid: String, sex: String, nickname: String, headImgUrl: String, city: String, province: String, country: String, openid: String): Observable<WechatLoginResult> {
        return apiService.wechatLogin(formData(unionid), formData(sex), formData(nickname), formData(headImgUrl), formData(city), formData(province), formData(country), formData(openid))
    }
    fun wechatPhoneLogin(phone: String, code: String, unionid: String, sex: String, nickname: String, headImgUrl: String, city: String, province: String, country: String): Observable<LoginInfo> {
        return apiService.wechatPhoneLogin(formData(phone), formData(code), formData(unionid), formData(sex), formData(nickname), formData(headImgUrl), formData(city), formData(province), formData(country))
    }

    fun sendMsg(phone: String) = apiService.sendMsg(formData(phone))

    fun updatePassword(phone: String, code: String, password: String) = apiService.updatePassword(formData(phone), formData(code), formData(password))
    fun getMyBalance() = apiService.getMyBalance(local.userId)
    fun getMyInfo() = apiService.getMyInfo(local.userId)
    fun updateUserInfo(app_name: String, app_head: String, username: String, job: String, education: String, gender: String, birthday: String, address: String, birth: String, waist: String, weight: String, height: String) =
            apiService.updateUserInfo(local.userId, formData(app_name), formData(app_head), formData(username), formData(job), formData(education), formData(gender),
                    formData(birthday), formData(address), formData(birth), formData(waist), formData(weight), formData(height))

    /**
     * Page numbers are turned into strings before being sent as form data.
     */
    fun getSuggestions(pageNo: Int, pageSize: Int) = apiService.getSuggestions(formData(local.userId), formData(pageNo.toString()), formData(pageSize.toString()))

    fun createSuggestion(content: String) = apiService.createSuggestion(formData(local.userId), formData(content))
    fun getCoupons(userId: String = local.userId, type: String = "", projectId: String = "") = apiService.getCoupons(userId, type, projectId)
    fun getCouponProject(couponId: String) = apiService.getCouponProject(couponId)
    fun deleteCoupon(couponId: String) = apiService.deleteCoupon(formData(couponId))
    /**
     * Kotlin evaluates a default argument on every call, so local.userId is read at call time, not
     * once when the instance is built.
     */
    fun getMySubject(userId: String = local.userId) = apiService.getMySubject(userId)
    fun getMyComment(userId: String = local.userId) = apiService.getMyComment(userId)
    fun getMyFocus(userId: String = local.userId) = apiService.getMyFocus(userId)
    fun uploadFile(path: String):Observable<Map<String,String>> {
        val map = HashMap<String, RequestBody>()
        val file = File(path)
        // OkHttp reads the file only when the request body is written, so a missing or unreadable
        // path fails when the Observable runs, not here.
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        map.put("file", requestBody)
        return apiService.uploadFile(requestBody)
    }
    fun getMyCollection(userId: String = local.userId) = apiService.getMyCollection(userId)
    fun getMyCourse(userId: String = local.userId) = apiService.getMyCourse(userId)
    fun getMyHistory(userId: String = local.userId) = apiService.getMyHistory(userId)
    /**
     * Disease and expert follows share one endpoint; only the type string ("disease" or "doctor")
     * tells them apart.
     */
    fun followDisease(diseaseId: String) = apiService.follow(formData(local.userId),formData("disease"),formData(diseaseId))
    fun followExpert(expertId: String) = apiService.follow(formData(local.userId),formData("doctor"),formData(expertId))
    fun getRechargeHistory(userId: String = local.userId) = apiService.getRechargeHistory(userId)
    fun getMessage(userId: String = local.userId) = apiService.getMessage(userId)
    /**
     * messageId comes first so callers can omit userId; the service call takes them in the other
     * order.
     */
    fun getMessageDetail(messageId: String, userId: String = local.userId) = apiService.getMessageDetail(userId, messageId)
    fun buyGoldBean(userId: String, num: String, type: String) = apiService.buyGoldBean(formData(userId), formData(num), formData(type))
    /**
     * Same purchase as buyGoldBean, but with the type always fixed to "alipay".
     */
    fun buyGoldBeanByAlipay(userId: String, num: String) = apiService.buyGoldBeanByAlipay(formData(userId), formData(num), formData("alipay"))
    fun getBindInfo() = apiService.getBindInfo(local.userId)

    fun wechatBind(userId: String, unionId: String, sex: String, nickname: String, headImgUrl: String, city: String, province: String, country: String, openid: String): Observable<BaseEntity> {
        return apiService.wechatBind(formData(userId), formData(unionId), formData(sex), formData(nickname), formData(headImgUrl), formData(city), formData(province), formData(country), formData(openid))
    }

    fun updatePhone(phone: String, code: String, userId: String) = apiService.updatePhone(formData(phone), formData(code), formData(userId))

    fun exchangeCdkey(code: String) = apiService.exchangeCdkey(formData(local.userId),formData(code))
    fun getExchangeRecord(pageNo: Int, pageSize: Int) = apiService.getExchangeRecord(formData(local.userId),formData(pageNo.toString()), formData(pageSize.toString()))
    /**
     * Asks for one fixed page, page "1" of size "1000", so at most 1000 live entries come back in
     * a single call.
     */
    fun getMyLive(type: String) = apiService.getLiveList(formData(local.userId),formData(type), formData("1"), formData("1000"))
    fun subscribeLive(liveId: String,type: String)  = apiService.subscribeLive(formData(local.userId),formData(liveId), formData(type))

}
