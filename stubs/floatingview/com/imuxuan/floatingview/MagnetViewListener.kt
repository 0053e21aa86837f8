// Stand-in for imuxuan's FloatingView (com.imuxuan.floatingview, not served here): what a floating view reports.
package com.imuxuan.floatingview

interface MagnetViewListener {
    fun onRemove(magnetView: FloatingMagnetView)
    fun onClick(magnetView: FloatingMagnetView)
}
