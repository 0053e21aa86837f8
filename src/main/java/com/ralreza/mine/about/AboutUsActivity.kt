/*
 * Shows the about screen on a white window background and appends the app's installed version name
 * to whatever text mVersionTv already holds.
 */
package com.ralreza.mine.about

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.setWindowBackground
import com.ralreza.mine.R

class AboutUsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowBackground(R.color.white)
        setContentView(R.layout.activity_about_us)
        val versionName = getVersionName(mContext)
        findViewById<TextView>(R.id.mVersionTv).append(versionName)
    }

    /**
     * Reads versionName for this app's own package from the package manager; on
     * NameNotFoundException it returns an empty string, so the label keeps only its layout text.
     */
    private fun getVersionName(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
