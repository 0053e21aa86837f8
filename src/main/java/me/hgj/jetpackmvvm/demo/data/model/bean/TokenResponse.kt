package me.hgj.jetpackmvvm.demo.data.model.bean

/**
 * A refreshed access token.
 */
data class TokenResponse(
    val token: String = ""
)
