// Stand-in for the maker's in-house JSON helper, on Jackson (served, brought by the Ark SDK).
package json

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature

object Json {
    private val mapper = ObjectMapper().disable(SerializationFeature.FAIL_ON_EMPTY_BEANS)

    /** The object as indented JSON. */
    fun toJson(value: Any): String = mapper.writerWithDefaultPrettyPrinter().writeValueAsString(value)
}
