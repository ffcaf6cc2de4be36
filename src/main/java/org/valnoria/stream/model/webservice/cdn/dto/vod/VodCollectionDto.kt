package org.valnoria.stream.model.webservice.cdn.dto.vod

import kotlinx.serialization.Serializable

/**
 * One collection as the content API sends it; [videos] and [collections] hold the ids of its
 * videos and child collections. Every key is optional.
 */
@Serializable
data class VodCollectionDto(
    @JvmField val id: String? = null,
    @JvmField val name: String? = null,
    @JvmField val imageRenditions: String? = null,
    @JvmField val seoPath: String? = null,
    @JvmField val orderIndex: Int? = null,
    @JvmField val videos: List<String>? = null,
    @JvmField val collections: List<String>? = null,
)
