/*
 * Pages video search results from the remote VOD source into Paging, with an item offset as the
 * page key. A successful load publishes the reported total to the optional count flow. It also
 * maps the DTOs to Video and computes the next offset.
 */
package org.valnoria.stream.ux.search

import androidx.paging.PagingSource
import androidx.paging.PagingState
import java.io.IOException
import java.net.UnknownHostException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import org.valnoria.stream.model.db.main.vod.video.Video
import org.valnoria.stream.model.repository.vod.VodRepository
import org.valnoria.stream.model.webservice.cdn.dto.vod.VodSearchDto
import retrofit2.HttpException
import timber.log.Timber

class SearchPagingSource(
    val vodRepository: VodRepository,
    val searchTerm: String,
    val lang: String,
    val videosCountFlow: MutableStateFlow<Int>?
) : PagingSource<Int, Video>() {

    /**
     * The anchor position is an item index, so a refresh reloads from the anchored item's offset.
     * It returns null when no anchor exists.
     */
    override fun getRefreshKey(state: PagingState<Int, Video>): Int? {
        return state.anchorPosition
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Video> {
        var nextPageNumber: Int? = null
        // The first load has no key, so it starts at offset 0.
        val offset: Int = params.key ?: 0


        // Only HttpException and network I/O exceptions are turned into LoadResult.Error and reset
        // the count. Any other exception propagates out of load.
        try {
            val responseDto = vodRepository.remoteDataSource
                .searchVod(searchTerm = searchTerm, offset = offset, lang = lang)
            var dto: VodSearchDto?

            if (responseDto.isSuccessful) {
                dto = responseDto.body()
                Timber.i("Total videos: ${dto?.total}")
                updateTotalVideosCount(dto?.total ?: 0)

                val videos = dto?.videos?.map { Video(it) } ?: listOf()
                // The key is an item offset; advance by the page size while results remain
                nextPageNumber = if (offset < (dto?.total ?: 0)) {
                    // For example, with total 45 and limit 20, offsets 0, 20 and 40 each yield a
                    // next key. Offset 60 gets null because 60 is not below 45.
                    offset + (dto?.limit ?: 0)
                } else {
                    null
                }
                return LoadResult.Page(data = videos, prevKey = null, nextKey = nextPageNumber)
            }
        } catch (e: HttpException) {
            updateTotalVideosCount(0)
            return LoadResult.Error(e)
        } catch (e: UnknownHostException) {
            updateTotalVideosCount(0)
            return LoadResult.Error(e)
        } catch (e: IOException) {
            updateTotalVideosCount(0)
            return LoadResult.Error(e)
        }

        // Only an unsuccessful response reaches this line: it returns an empty final page and
        // leaves the count unchanged.
        return LoadResult.Page(data = listOf(), prevKey = null, nextKey = null)
    }

    fun updateTotalVideosCount(value: Int) {
        // This does nothing when no flow was given.
        videosCountFlow?.update { value }
    }
}
