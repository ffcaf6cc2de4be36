package org.valnoria.stream.model.webservice.cdn.dto.vod

import kotlinx.serialization.KSerializer

/**
 * VideoDto's own serializer, typed for use in the Kotlin DTOs that hold video lists.
 */
@Suppress("UNCHECKED_CAST")
object VideoDtoSerializer : KSerializer<VideoDto> by (VideoDto.Companion.serializer() as KSerializer<VideoDto>)
