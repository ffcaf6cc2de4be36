/*
 * Returns the collection list a store response carries, or null when the response holds no data.
 */
package org.valnoria.stream.ux.home

import com.dropbox.android.external.store4.StoreResponse
import org.valnoria.stream.model.db.main.vod.collection.VodCollection

public suspend fun homeCollectionsFromResponse(storeResponse: StoreResponse<List<VodCollection>>): List<VodCollection>? {
    return storeResponse.dataOrNull()
}
