package org.valnoria.stream.model.webservice.cdn.dto.vod

import kotlinx.serialization.Serializable

/**
 * One page of video search results: [total] matches in all, pages of [limit] videos. Every key is
 * optional.
 */
@Serializable
data class VodSearchDto(
    val total: Int? = null,
    val limit: Int? = null,
    val videos: List<@Serializable(with = VideoDtoSerializer::class) VideoDto>? = null,
)
