/*
 * Wraps the Retrofit-generated ApiService so that screens can call the home module's endpoints
 * through one shared object, and each method hands back the service's RxJava Observable unchanged.
 * Read methods pass plain strings, while write and purchase calls first turn every argument into a
 * form part with formData. Many methods read the current user id from local.userId at call time
 * instead of taking it as a parameter. Fixed tags such as "course", "video", "doctor", "disease"
 * and "subject" let one service method serve several kinds of target. There is a single instance,
 * created lazily through the companion object.
 */
package com.ralreza.home.api

import com.velvaza.library.common.formData
import com.velvaza.library.common.local
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.RetrofitManager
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

/**
 * The constructor is private, so the companion's lazy instance is the only way to get one.
 */
class HealthApi private constructor() {

    /**
     * Built on the first API call rather than when the object is created, so
     * RetrofitManager.instance only has to be ready by the time the first request is made.
     */
    private val apiService: ApiService by lazy {
        RetrofitManager.instance.create(ApiService::class.java)
    }

    fun getAd(): Observable<List<Ad>> {
        return apiService.getAd()
    }

    fun getBanner(): Observable<List<Banner>> {
        return apiService.getBanner()
    }

    fun getGuide(): Observable<List<GuideMenu>> {
        return apiService.getGuide()
    }

    fun getHotVideo(): Observable<List<HotVideo>> {
        return apiService.getHotVideo()
    }

    fun getHotVideoList(): Observable<List<HotVideo>> {
        return apiService.getHotVideoList()
    }

    fun getHotExpert(): Observable<List<Expert>> {
        return apiService.getHotExpert()
    }

    fun getSubject(): Observable<List<Subject>> {
        return apiService.getSubject()
    }

    fun getCourse(userId: String): Observable<List<Course>> {
        return apiService.getCourse(userId)
    }

    fun getCourseList(userId: String): Observable<List<Course>> {
        return apiService.getCourseList(userId)
    }

    fun getColumn(userId: String): Observable<List<MultiStyleRecommend>> {
        return apiService.getColumn(userId)
    }

    fun getColumnList(id: String, categoryId: String, secondId: String): Observable<Science> {
        return apiService.getColumnList(id, categoryId, secondId)
    }

    fun getCourseDetail(userId: String, courseId: String): Observable<CourseDetail> {
        return apiService.getCourseDetail(userId, courseId)
    }

    fun getCoupon(userId: String, couponId: String): Observable<BaseEntity> {
        return apiService.getCoupon(userId, couponId)
    }

    fun commentCourse(userId: String, courseId: String, content: String): Observable<BaseEntity> {
        // Each string becomes its own form part, and they are passed in the order ApiService
        // declares them: user, course, then content.
        return apiService.commentCourse(userId.formData(), courseId.formData(), content.formData())
    }

    fun getVideoDetail(videoId: String, userId: String): Observable<VideoDetail> {
        return apiService.getVideoDetail(videoId, userId)
    }

    fun getExpert(): Observable<List<Expert>> {
        // local.userId is read on every call, so after the user changes, the next request carries
        // the new id without the singleton being rebuilt.
        return apiService.getExpert(local.userId)
    }

    fun getMoreExpert(): Observable<List<Expert>> {
        return apiService.getMoreExpert(local.userId)
    }

    fun getExpertDetail(expertId: String): Observable<ExpertDetail> {
        return apiService.getExpertDetail(local.userId, expertId)
    }

    fun commentVideo(userId: String, videoId: String, content: String): Observable<BaseEntity> {
        return apiService.commentVideo(userId.formData(), videoId.formData(), content.formData())
    }

    fun getHotWords(userId: String): Observable<List<HotWords>> {
        return apiService.getHotWords(userId)
    }

    fun getSearch(name: String): Observable<SearchResult> {
        return apiService.getSearch(name, local.userId)
    }

    fun getSearchMoreDoctor(name: String): Observable<List<SearchResult.Doctor>> {
        // The leading "doctor" tag goes with the search text, and the same pattern with "course"
        // and "video" in the next two methods picks which kind of result the extra page holds.
        return apiService.getSearchMoreDoctor("doctor", name, local.userId)
    }

    fun getSearchMoreCourse(name: String): Observable<List<Course>> {
        return apiService.getSearchMoreCourse("course", name, local.userId)
    }

    fun getSearchMoreVideo(name: String): Observable<List<SearchResult.Video>> {
        return apiService.getSearchMoreVideo("video", name, local.userId)
    }

    fun getSubjectDetail(subjectId: String): Observable<SubjectDetail> {
        return apiService.getSubjectDetail(subjectId, local.userId)
    }

    fun getFollowDisease(): Observable<List<FollowDisease>> {
        return apiService.getFollowDisease(local.userId)
    }

    fun getFollowExpert(): Observable<List<FollowExpert>> {
        return apiService.getFollowExpert(local.userId)
    }

    fun getFollowDiseaseList(): Observable<List<FollowDisease>> {
        return apiService.getFollowDiseaseList(local.userId)
    }

    fun getFollowExpertList(): Observable<List<FollowExpert>> {
        return apiService.getFollowExpertList(local.userId)
    }

    /**
     * This uses the same service method as getFollowDiseaseVideo, and only the default type
     * differs ("doctor" here, "disease" there). Passing type explicitly makes the two methods send
     * identical requests. Default arguments are evaluated per call, so local.userId is current
     * each time.
     */
    fun getFollowExpertVideo(
        userId: String = local.userId,
        type: String = "doctor"
    ): Observable<List<FocusVideo>> {
        return apiService.getFollowDiseaseVideo(userId, type)
    }

    fun getFollowDiseaseVideo(
        userId: String = local.userId,
        type: String = "disease"
    ): Observable<List<FocusVideo>> {
        return apiService.getFollowDiseaseVideo(userId, type)
    }

    fun followDisease(diseaseId: String): Observable<BaseEntity> {
        // The middle tag tells the shared follow request what the id names: "disease" here and
        // "doctor" in followExpert.
        return apiService.follow(local.userId.formData(), "disease".formData(), diseaseId.formData())
    }

    fun followExpert(expertId: String): Observable<BaseEntity> {
        return apiService.follow(local.userId.formData(), "doctor".formData(), expertId.formData())
    }

    fun zanCourseComment(id: String): Observable<BaseEntity> {
        // Argument order differs from follow: the target id comes first, then the user, then the
        // tag ("course" here, "video" for zanVideoComment).
        return apiService.zanComment(id.formData(), local.userId.formData(), "course".formData())
    }

    fun zanVideoComment(id: String): Observable<BaseEntity> {
        return apiService.zanComment(id.formData(), local.userId.formData(), "video".formData())
    }

    fun zanVideo(id: String): Observable<BaseEntity> {
        return apiService.zanVideo(id.formData(), local.userId.formData())
    }

    fun collectCourse(id: String): Observable<BaseEntity> {
        // The collect request is shared by courses and videos, and the third part tells the server
        // which kind the id refers to.
        return apiService.collect(id.formData(), local.userId.formData(), "course".formData())
    }

    fun collectVideo(id: String): Observable<BaseEntity> {
        return apiService.collect(id.formData(), local.userId.formData(), "video".formData())
    }

    /**
     * Unlike the buy calls, the pay-info lookups pass raw strings rather than form parts.
     */
    fun getCoursePayInfo(
        userId: String,
        courseId: String,
        couponId: String
    ): Observable<PayInfo> {
        return apiService.getCoursePayInfo(userId, courseId, couponId)
    }

    fun getCardPayInfo(userId: String, cardId: String, couponId: String): Observable<PayInfo> {
        return apiService.getCardPayInfo(userId, cardId, couponId)
    }

    /**
     * The three buyCourse variants send the same six form parts in the same order and differ only
     * in the service method they call. buy returns PayParams, buyByAlipay returns a string map,
     * and buyWithoutMoney returns a BaseEntity.
     */
    fun buyCourse(
        userId: String,
        courseId: String,
        type: String,
        couponId: String,
        score: String,
        projectType: String = "course"
    ): Observable<PayParams> {
        return apiService.buy(
            userId.formData(),
            courseId.formData(), type.formData(), couponId.formData(), score.formData(),
            projectType.formData()
        )
    }

    /**
     * Same request body as buyCourse, with the result typed as a plain key/value map instead of
     * PayParams.
     */
    fun buyCourseByAlipay(
        userId: String,
        courseId: String,
        type: String,
        couponId: String,
        score: String,
        projectType: String = "course"
    ): Observable<Map<String, String>> {
        return apiService.buyByAlipay(
            userId.formData(),
            courseId.formData(), type.formData(), couponId.formData(), score.formData(),
            projectType.formData()
        )
    }

    /**
     * Same parts as the other course purchases, but the result is only a BaseEntity and carries no
     * payment parameters.
     */
    fun buyCourseWithoutMoney(
        userId: String,
        courseId: String,
        type: String,
        couponId: String,
        score: String,
        projectType: String = "course"
    ): Observable<BaseEntity> {
        return apiService.buyWithoutMoney(
            userId.formData(),
            courseId.formData(), type.formData(), couponId.formData(), score.formData(),
            projectType.formData()
        )
    }

    /**
     * Identical to buyCourse apart from the projectType default "subject". The courseId parameter
     * carries the card id here, and that default tag is what tells the card apart from a course.
     */
    fun buyCard(
        userId: String,
        courseId: String,
        type: String,
        couponId: String,
        score: String,
        projectType: String = "subject"
    ): Observable<PayParams> {
        return apiService.buy(
            userId.formData(),
            courseId.formData(), type.formData(), couponId.formData(), score.formData(),
            projectType.formData()
        )
    }

    /**
     * Card counterpart of buyCourseByAlipay; the only difference between them is the projectType
     * default.
     */
    fun buyCardByAlipay(
        userId: String,
        courseId: String,
        type: String,
        couponId: String,
        score: String,
        projectType: String = "subject"
    ): Observable<Map<String, String>> {
        return apiService.buyByAlipay(
            userId.formData(),
            courseId.formData(), type.formData(), couponId.formData(), score.formData(),
            projectType.formData()
        )
    }

    /**
     * Card counterpart of buyCourseWithoutMoney, defaulting projectType to "subject".
     */
    fun buyCardWithoutMoney(
        userId: String,
        courseId: String,
        type: String,
        couponId: String,
        score: String,
        projectType: String = "subject"
    ): Observable<BaseEntity> {
        return apiService.buyWithoutMoney(
            userId.formData(),
            courseId.formData(), type.formData(), couponId.formData(), score.formData(),
            projectType.formData()
        )
    }

    companion object {
        /**
         * Kotlin's lazy uses synchronized initialization by default, so threads that reach this at
         * the same moment still share one HealthApi.
         */
        val instance by lazy { HealthApi() }

        /** The same instance, for the callers that ask for it Java-style. */
        @JvmName("sharedInstance")
        fun getInstance() = instance
    }
}
