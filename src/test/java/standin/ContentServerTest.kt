package standin

import java.io.File
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class ContentServerTest {
    @Test
    fun searchPagesByItemOffsetOverAllCollectionFiles() {
        val server = ContentServer(File("stubs/content"), 0).start()
        try {
            fun search(offset: Int) = Json.parseToJsonElement(
                URL("${server.baseUrl}/videos/search?searchTerm=GARDEN&lang=eng&offset=$offset").readText()
            ).jsonObject
            fun ids(page: JsonObject) = page["videos"]!!.jsonArray.map { it.jsonObject["id"]!!.jsonPrimitive.content }

            // Title or description, any case; files in name order; vid-101 (in two files) once.
            val first = search(0)
            assertEquals(3, first["total"]!!.jsonPrimitive.int)
            assertEquals(ContentServer.PAGE_SIZE, first["limit"]!!.jsonPrimitive.int)
            assertEquals(listOf("vid-104", "vid-101", "vid-103"), ids(first))
            val later = search(2)
            assertEquals(3, later["total"]!!.jsonPrimitive.int)
            assertEquals(listOf("vid-103"), ids(later))
            assertEquals(emptyList<String>(), ids(search(3)))
        } finally {
            server.stop()
        }
    }
}
