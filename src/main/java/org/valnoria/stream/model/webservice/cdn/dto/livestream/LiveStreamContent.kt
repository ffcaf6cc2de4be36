package org.valnoria.stream.model.webservice.cdn.dto.livestream

/** What the live events fetcher hands on and the local source stores: the content API's answer as it comes. */
typealias LiveStreamContent = LiveStreamDto
