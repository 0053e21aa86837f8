/*
 * Shows and edits the user's profile: it loads the current profile once on create, lets the user
 * change fields through pickers and text fields, and sends every field back in one save call. The
 * avatar takes its own path: the album picks one image, Durban crops it, the result comes back
 * through onActivityResult, and uploadFile stores the returned URL in avatarUrl. The load and the
 * upload both write avatarUrl, and doSaveUserInfo reads it. Gender and birth status are shown as
 * Chinese labels but sent and received as codes, so updateUI and doSaveUserInfo must keep the same
 * mapping.
 */
package com.ralreza.mine.info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getTrimmedText
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.ImageLoader
import com.bigkoo.pickerview.TimePickerView
import com.lljjcoder.Interface.OnCityItemClickListener
import com.lljjcoder.bean.CityBean
import com.lljjcoder.bean.DistrictBean
import com.lljjcoder.bean.ProvinceBean
import com.lljjcoder.citywheel.CityConfig
import com.lljjcoder.style.citypickerview.CityPickerView
import com.yanzhenjie.album.Action
import com.yanzhenjie.album.Album
import com.yanzhenjie.album.AlbumFile
import com.yanzhenjie.album.api.widget.Widget
import com.yanzhenjie.durban.Controller
import com.yanzhenjie.durban.Durban
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.UserInfo
import kotlinx.android.synthetic.main.activity_user_info.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class UserInfoActivity : BaseActivity() {

    /**
     * Avatar URL sent as app_head on save. The profile load sets it, and each successful upload
     * replaces it, so a new upload wins over the loaded value.
     */
    private var avatarUrl: String = ""
    /**
     * Shared address picker. It is initialised once in onCreate and reconfigured on each address
     * tap.
     */
    var mPicker: CityPickerView = CityPickerView()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info)

        //选择职业
        val jobStrings = resources.getStringArray(R.array.job)
        // Each wheel dialog gets the field it belongs to, a title and the options from the
        // matching string array. A new dialog is built on every tap.
        mJobEt.onClickWithoutShake {
            WheelBottomDialog(
                mJobEt, "选择职业",
                jobStrings
            ).show(supportFragmentManager)
        }

        //选择学历
        val educationStrings = resources.getStringArray(R.array.education)
        mEducationEt.onClickWithoutShake {
            WheelBottomDialog(
                mEducationEt, "选择学历",
                educationStrings
            ).show(supportFragmentManager)
        }

        //选择性别
        val genderStrings = resources.getStringArray(R.array.gender)
        mGenderEt.onClickWithoutShake {
            WheelBottomDialog(
                mGenderEt, "选择性别",
                genderStrings
            ).show(supportFragmentManager)
        }

        //选择生育状态
        val birthStrings = resources.getStringArray(R.array.birth)
        mGiveBirthEt.onClickWithoutShake() {
            WheelBottomDialog(
                mGiveBirthEt, "选择是否生育",
                birthStrings
            ).show(supportFragmentManager)
        }

        //选择出生年月
        mBirthDateEt.onClickWithoutShake {
            showPicker()
        }

        //首次获取用户信息
        val observable = HealthApi.getInstance().getMyInfo()
        // The save button is made clickable only once the profile has arrived. avatarUrl is taken
        // from the loaded data, so a save that follows keeps the existing avatar unless a new one
        // was uploaded.
        execute(observable, object : HttpObserver<UserInfo>() {
            override fun onNext(data: UserInfo) {
                avatarUrl = data.app_head
                mSaveBtn.isClickable = true
                updateUI(data)
            }
        }, this)

        //保存Btn Click
        mSaveBtn.onClickWithoutShake {
            doSaveUserInfo()
        }

        //选择头像
        mAvatarIv.onClickWithoutShake {
            showPhotoPicker()
        }


        //初始化地址选择器
        mPicker.init(this)
        mAddressEt.onClickWithoutShake {
            showAreaPicker()
        }
    }

    private fun showAreaPicker() {
        //设置选择器样式
        val cityConfig = CityConfig.Builder()
            .titleTextColor("#333333").title("选择地址")
            .confirTextColor("#00CA89").cancelTextColor("#333333")
            .build();
        // The config and listener are set again on every tap, before the picker is shown.
        mPicker.setConfig(cityConfig)
        //监听选择点击事件及返回结果
        mPicker.setOnCityItemClickListener(object : OnCityItemClickListener() {
            override fun onSelected(province: ProvinceBean, city: CityBean, district: DistrictBean) {
                // Names are joined with no separator. For example, province A, city B and district
                // C give "ABC".
                mAddressEt.setText(province.getName() + city.getName() + district.getName())
            }

            override fun onCancel() {

            }
        })
        //显示
        mPicker.showCityPicker();
    }

    private fun showPhotoPicker() {
        Album.image(this)
            .singleChoice()
            .camera(true)
            .columnCount(3)
            .widget(
                Widget.newDarkBuilder(this)
                    .title("选择图片")
                    .build()
            )
            .onResult(object : Action<ArrayList<AlbumFile>>{
                // Only result[0] is cropped, which matches singleChoice. Request code 200 is what
                // onActivityResult checks to recognise the crop result.
                override fun onAction(result: ArrayList<AlbumFile>) {
                    Durban.with(this@UserInfoActivity)
                        .title("裁剪")
                        .inputImagePaths(
                            result[0].path
                        ) //源图片
                        .aspectRatio(1f, 1f) //方形比例
                        .compressFormat(0) // 裁剪图片的压缩格式
                        .gesture(1) // 图片手势操作
                        .requestCode(200)
                        .controller(
                            Controller.newBuilder().enable(false).build()
                        )
                        .start()

                }
            })
            .start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the avatar and avatarUrl stay as they were.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == 200) {
            // Only the first cropped path is uploaded, because one input path was given to Durban.
            val outputImagePaths = Durban.parseResult(data!!)

            uploadFile(
                outputImagePaths[0]
            )
        }
    }

    private fun uploadFile(path: String) {
        val observable = HealthApi.getInstance().uploadFile(path)
        execute(observable, object : HttpObserver<Map<String, String>>() {
            override fun onNext(data: Map<String, String>) {
                toast(this@UserInfoActivity, "上传成功")
                // Map.getValue throws if the response has no "url" key. In that case the line
                // below does not run, and the previous avatar stays in place.
                avatarUrl = data.getValue("url")
                ImageLoader.loadCircleImage(mContext, avatarUrl, mAvatarIv)
            }
        }, this)
    }

    private fun doSaveUserInfo() {
        // Turns the shown label back into the code updateUI reads. For example, "女" becomes "2",
        // and any other text, including an empty field, is sent as "".
        val gender = when (mGenderEt.getTrimmedText()) {
            "男" -> "1"
            "女" -> "2"
            else -> ""
        }
        // "已生育" becomes "1" and "未生育" becomes "0", the reverse of the mapping in updateUI.
        val birth = when (mGiveBirthEt.getTrimmedText()) {
            "已生育" -> "1"
            "未生育" -> "0"
            else -> ""
        }

        // Every field is sent, even unchanged ones, with its trimmed text taken as it appears on
        // screen.
        val observable = HealthApi.getInstance().updateUserInfo(
            app_name = mNicknameEt.getTrimmedText(),
            app_head = avatarUrl,
            username = mNameEt.getTrimmedText(),
            job = mJobEt.getTrimmedText(),
            education = mEducationEt.getTrimmedText(),
            gender = gender,
            birthday = mBirthDateEt.getTrimmedText(),
            address = mAddressEt.getTrimmedText(),
            birth = birth,
            waist = mWaistEt.getTrimmedText(),
            weight = mWeightEt.getTrimmedText(),
            height = mHeightEt.getTrimmedText()
        )

        execute(observable, object : HttpObserver<BaseEntity>() {
            override fun onNext(data: BaseEntity) {
                toast(this@UserInfoActivity, data.msg)
                // The screen closes only when the call succeeds, after showing the server's
                // message.
                finish()
            }
        }, this)
    }

    private fun showPicker() {
        val pickerView = TimePickerView.Builder(mContext,
            TimePickerView.OnTimeSelectListener { date, _ ->
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                mBirthDateEt.setText(simpleDateFormat.format(date))
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .build()
        pickerView.show()
    }

    private fun updateUI(data: UserInfo) {
        ImageLoader.loadCircleImage(mContext, data.app_head, mAvatarIv)
        mNicknameEt.setText(data.app_name)
        mNameEt.setText(data.username)
        mJobEt.setText(data.job)
        mEducationEt.setText(data.education)
        // The codes "1" and "2" become labels; any other value leaves the field empty, and saving
        // it then sends "".
        mGenderEt.setText(
            when (data.gender) {
                "1" -> "男"
                "2" -> "女"
                else -> ""
            }
        )
        mBirthDateEt.setText(data.birthday)
        mAddressEt.setText(data.address)
        // Here "0" means not given birth and "1" means given birth. doSaveUserInfo must map these
        // the same way in reverse.
        mGiveBirthEt.setText(
            when (data.birth) {
                "0" -> "未生育"
                "1" -> "已生育"
                else -> ""
            }
        )
        mWaistEt.setText(data.waist)
        mWeightEt.setText(data.weight)
        mHeightEt.setText(data.height)
    }
}
