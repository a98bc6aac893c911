/*
 * Wraps one optional Event as a Wire proto3 message, one item of the event stream. The companion
 * ADAPTER moves it to and from protobuf bytes. Encode writes tag 1 only when event is set, then
 * appends unknownFields verbatim. Decode reads tag 1 through Event.ADAPTER and keeps every other
 * tag as unknown bytes, and redact clears those bytes. equals, hashCode and copy all include
 * unknownFields.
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

public class StreamEventsResponse(
  @field:WireField(
    tag = 1,
    adapter = "xyz.zaldetec.ftl.v1.console.Event#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val event: Event? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<StreamEventsResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StreamEventsResponse) return false
    // unknownFields is compared first, so two messages with the same event but different
    // unrecognised bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (event != other.event) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (event?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null event is left out entirely, so an empty message prints as StreamEventsResponse{}.
    if (event != null) result += """event=$event"""
    return result.joinToString(prefix = "StreamEventsResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(event: Event? = this.event, unknownFields: ByteString = this.unknownFields):
      StreamEventsResponse = StreamEventsResponse(event, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StreamEventsResponse> = object :
        ProtoAdapter<StreamEventsResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      StreamEventsResponse::class, 
      "type.googleapis.com/xyz.zaldetec.ftl.v1.console.StreamEventsResponse", 
      PROTO_3, 
      null, 
      "xyz/zaldetec/ftl/v1/console/console.proto"
    ) {
      override fun encodedSize(`value`: StreamEventsResponse): Int {
        var size = value.unknownFields.size
        // A null event adds nothing, which is how proto3 leaves out an absent message field; this
        // size must agree with what encode writes.
        if (value.event != null) size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: StreamEventsResponse) {
        if (value.event != null) Event.ADAPTER.encodeWithTag(writer, 1, value.event)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields go in the opposite order to
      // the forward encode: the unknown bytes written first here end up last, giving the same
      // output as the ProtoWriter version.
      override fun encode(writer: ReverseProtoWriter, `value`: StreamEventsResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.event != null) Event.ADAPTER.encodeWithTag(writer, 1, value.event)
      }

      override fun decode(reader: ProtoReader): StreamEventsResponse {
        var event: Event? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs more than once, each occurrence replaces the previous event, so the
            // last one wins.
            1 -> event = Event.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StreamEventsResponse(
          event = event,
          unknownFields = unknownFields
        )
      }

      // The nested event is redacted by its own adapter and the unknown bytes are dropped, so a
      // redacted copy re-encodes to tag 1 alone.
      override fun redact(`value`: StreamEventsResponse): StreamEventsResponse = value.copy(
        event = value.event?.let(Event.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
