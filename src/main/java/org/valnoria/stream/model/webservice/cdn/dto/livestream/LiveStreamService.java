/*
 * Declares Retrofit GET endpoints as suspend functions, as the trailing Continuation parameter
 * shows. Each takes its full request URL through @Url and adds the named query parameters. Each
 * returns a Response wrapper, so callers read the HTTP status and body themselves. The live-stream
 * calls decode into LiveStreamDto and LiveStreamLastUpdateTimeStampDto.
 */
package org.valnoria.stream.model.webservice.cdn.dto.livestream;

import kotlin.coroutines.Continuation;

import org.valnoria.stream.model.webservice.cdn.dto.vod.VodContentDto;
import org.valnoria.stream.model.webservice.cdn.dto.vod.VodSearchDto;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface LiveStreamService {
    @GET
    public Object getCollectionById(@Url String url, @Query(value="id") String id, Continuation<? super Response<VodContentDto>> continuation);

    /**
     * The flag and language here mirror the two fields of LiveEventsRequest, and the body decodes
     * into LiveStreamDto.
     */
    @GET
    public Object getLiveStreamEvents(@Url String url, @Query(value="includeYoutubeOnlyEvents") boolean includeYoutubeOnlyEvents, @Query(value="lang") String lang, Continuation<? super Response<LiveStreamDto>> continuation);

    @GET
    public Object getLiveStreamLastUpdateTimeStamp(@Url String url, Continuation<? super Response<LiveStreamLastUpdateTimeStampDto>> continuation);

    /**
     * offset is sent as an integer query parameter next to the search term and language.
     */
    @GET
    public Object searchVod(@Url String url, @Query(value="searchTerm") String searchTerm, @Query(value="lang") String lang, @Query(value="offset") int offset, Continuation<? super Response<VodSearchDto>> continuation);
}
