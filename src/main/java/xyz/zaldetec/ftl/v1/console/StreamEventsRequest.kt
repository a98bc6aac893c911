/*
 * Wraps an optional events query as the request sent on the event stream, and converts it to and
 * from protobuf bytes through the companion ADAPTER. The query is field 1. A null query writes
 * nothing and decodes back as null. A present query is written as a nested length-delimited
 * message, even when that query is itself empty. Unknown fields pass through decode and encode
 * unchanged.
 */
package xyz.zaldetec.ftl.v1.console

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

public class StreamEventsRequest(
  @field:WireField(
    tag = 1,
    adapter = "xyz.zaldetec.ftl.v1.console.EventsQuery#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val query: EventsQuery? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StreamEventsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StreamEventsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (query != other.query) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null query contributes 0 to the cached hash.
      result = result * 37 + (query?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A request with a null query prints as StreamEventsRequest{}.
    if (query != null) result += """query=$query"""
    return result.joinToString(prefix = "StreamEventsRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(query: EventsQuery? = this.query, unknownFields: ByteString = this.unknownFields):
      StreamEventsRequest = StreamEventsRequest(query, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StreamEventsRequest> = object :
        ProtoAdapter<StreamEventsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      StreamEventsRequest::class, 
      "type.googleapis.com/xyz.zaldetec.ftl.v1.console.StreamEventsRequest", 
      PROTO_3, 
      null, 
      "xyz/zaldetec/ftl/v1/console/console.proto"
    ) {
      override fun encodedSize(`value`: StreamEventsRequest): Int {
        var size = value.unknownFields.size
        // For example, a query that encodes to 4 bytes adds 1 tag byte, 1 length byte and 4 bytes,
        // so 6, and an empty non-null query still adds 2.
        if (value.query != null) size += EventsQuery.ADAPTER.encodedSizeWithTag(1, value.query)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: StreamEventsRequest) {
        if (value.query != null) EventsQuery.ADAPTER.encodeWithTag(writer, 1, value.query)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown fields go in first because the reverse writer prepends, which leaves them after
      // field 1 in the output.
      override fun encode(writer: ReverseProtoWriter, `value`: StreamEventsRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.query != null) EventsQuery.ADAPTER.encodeWithTag(writer, 1, value.query)
      }

      override fun decode(reader: ProtoReader): StreamEventsRequest {
        var query: EventsQuery? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, the last query read replaces the earlier ones.
            1 -> query = EventsQuery.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StreamEventsRequest(
          query = query,
          unknownFields = unknownFields
        )
      }

      // A present query is redacted through EventsQuery.ADAPTER, a null query stays null, and the
      // unknown fields are dropped.
      override fun redact(`value`: StreamEventsRequest): StreamEventsRequest = value.copy(
        query = value.query?.let(EventsQuery.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
