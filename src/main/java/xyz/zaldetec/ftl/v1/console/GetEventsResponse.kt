/*
 * Holds the events returned for an events query and converts them to and from protobuf bytes
 * through the companion ADAPTER. The class provides value equality, a cached hash and copy, while
 * the adapter sizes, writes, reads and redacts the message. Events travel as repeated field 1,
 * with one length-delimited entry per event in list order. Unread tags are kept in unknownFields,
 * so they survive a decode and a later re-encode.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

public class GetEventsResponse(
  events: List<Event> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetEventsResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "xyz.zaldetec.ftl.v1.console.Event#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list is held through Wire's immutableCopyOf, so it can't be changed through this property.
   */
  public val events: List<Event> = immutableCopyOf("events", events)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetEventsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (events != other.events) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, where 0 means not yet computed, so a hash that
    // really comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + events.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (events.isNotEmpty()) result += """events=$events"""
    return result.joinToString(prefix = "GetEventsResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(events: List<Event> = this.events, unknownFields: ByteString =
      this.unknownFields): GetEventsResponse = GetEventsResponse(events, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetEventsResponse> = object : ProtoAdapter<GetEventsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetEventsResponse::class, 
      "type.googleapis.com/xyz.zaldetec.ftl.v1.console.GetEventsResponse", 
      PROTO_3, 
      null, 
      "xyz/zaldetec/ftl/v1/console/console.proto"
    ) {
      // This must match exactly what encode writes, because it sizes length prefixes. For example,
      // two events of 10 bytes each cost 1 tag byte, 1 length byte and 10 bytes apiece, so 24
      // bytes.
      override fun encodedSize(`value`: GetEventsResponse): Int {
        var size = value.unknownFields.size
        size += Event.ADAPTER.asRepeated().encodedSizeWithTag(1, value.events)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetEventsResponse) {
        Event.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output back to front, so writing unknown fields first leaves
      // them after field 1, the same layout the forward encode produces.
      override fun encode(writer: ReverseProtoWriter, `value`: GetEventsResponse) {
        writer.writeBytes(value.unknownFields)
        Event.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
      }

      override fun decode(reader: ProtoReader): GetEventsResponse {
        val events = mutableListOf<Event>()
        // Each occurrence of tag 1 appends one event in arrival order, and every other tag is
        // copied into the returned unknown-field bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> events.add(Event.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetEventsResponse(
          events = events,
          unknownFields = unknownFields
        )
      }

      // Each event is redacted through Event.ADAPTER, and the unknown fields are dropped.
      override fun redact(`value`: GetEventsResponse): GetEventsResponse = value.copy(
        events = value.events.redactElements(Event.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
