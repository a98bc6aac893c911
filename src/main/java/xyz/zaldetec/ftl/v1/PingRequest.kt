/*
 * Defines the empty ping request message: it has no declared fields, so whatever bytes arrive are
 * kept as unknown fields and written back unchanged. The size is just the length of those bytes,
 * and redact reduces a value to an empty one.
 */
package xyz.zaldetec.ftl.v1

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * With no fields of its own, every instance differs only by its unknown bytes.
 */
public class PingRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PingRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PingRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached, because hashing the unknown bytes is the whole computation.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Unknown bytes are never shown, so all instances print the same text.
   */
  override fun toString(): String = "PingRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): PingRequest =
      PingRequest(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PingRequest> = object : ProtoAdapter<PingRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PingRequest::class, 
      "type.googleapis.com/xyz.zaldetec.ftl.v1.PingRequest", 
      PROTO_3, 
      null, 
      "xyz/zaldetec/ftl/v1/ftl.proto"
    ) {
      // PingRequest() encodes to 0 bytes.
      override fun encodedSize(`value`: PingRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PingRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: PingRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PingRequest {
        // Each tag is unknown here, so each one is read and kept.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return PingRequest(
          unknownFields = unknownFields
        )
      }

      // The result equals PingRequest().
      override fun redact(`value`: PingRequest): PingRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
