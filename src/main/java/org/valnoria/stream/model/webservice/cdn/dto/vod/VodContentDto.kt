package org.valnoria.stream.model.webservice.cdn.dto.vod

import kotlinx.serialization.Serializable

/**
 * The content API's answer for one collection id: the videos and collections under it. Every key
 * is optional.
 */
@Serializable
data class VodContentDto(
    val videos: List<@Serializable(with = VideoDtoSerializer::class) VideoDto>? = null,
    val collections: List<VodCollectionDto>? = null,
)
