package org.valnoria.stream.model.webservice.cdn.dto.livestream

/** What the last-update fetcher hands on: the content API's answer as it comes. */
typealias LiveStreamLastUpdated = LiveStreamLastUpdateTimeStampDto
