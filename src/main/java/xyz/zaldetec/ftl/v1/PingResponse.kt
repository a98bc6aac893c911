/*
 * Defines the ping reply message, whose only field, not_ready, is an optional string. The field is
 * nullable and not identity-omitted, so the adapter tells "absent" (null, nothing written) apart
 * from "present but empty" (written as tag 1 with length 0). Both encode paths, the size and
 * decode follow that same rule, and unknown bytes are kept.
 */
package xyz.zaldetec.ftl.v1

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Presence is tracked: PingResponse() leaves the field null, while PingResponse("") writes it and
 * decodes back as "" rather than null.
 */
public class PingResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "notReady",
    schemaIndex = 0,
  )
  public val not_ready: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PingResponse, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PingResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (not_ready != other.not_ready) return false
    return true
  }

  /**
   * Cached in the base class with 0 meaning "not computed"; null adds 0 to the running hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (not_ready?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only a non-null value is printed, after sanitize.
    if (not_ready != null) result += """not_ready=${sanitize(not_ready)}"""
    return result.joinToString(prefix = "PingResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(not_ready: String? = this.not_ready, unknownFields: ByteString =
      this.unknownFields): PingResponse = PingResponse(not_ready, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PingResponse> = object : ProtoAdapter<PingResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      PingResponse::class, 
      "type.googleapis.com/xyz.zaldetec.ftl.v1.PingResponse", 
      PROTO_3, 
      null, 
      "xyz/zaldetec/ftl/v1/ftl.proto"
    ) {
      override fun encodedSize(`value`: PingResponse): Int {
        var size = value.unknownFields.size
        // A null value adds 0 bytes; "" adds 2, one tag byte and one zero-length byte.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.not_ready)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PingResponse) {
        // No empty-string check here, unlike identity-omitted fields, so a present empty value is
        // written.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.not_ready)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: PingResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.not_ready)
      }

      // The field stays null unless tag 1 appears.
      override fun decode(reader: ProtoReader): PingResponse {
        var not_ready: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> not_ready = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PingResponse(
          not_ready = not_ready,
          unknownFields = unknownFields
        )
      }

      // not_ready is kept; only unknown bytes are dropped.
      override fun redact(`value`: PingResponse): PingResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
