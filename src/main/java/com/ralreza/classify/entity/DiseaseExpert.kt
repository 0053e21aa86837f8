/*
 * Carries an expert's id, name, job, description and a media type with its URL.
 */
package com.ralreza.classify.entity

data class DiseaseExpert(
    val media_type: String,
    val media_url: String,
    val desc: String,
    val id: String,
    val name: String,
    val job: String
)
