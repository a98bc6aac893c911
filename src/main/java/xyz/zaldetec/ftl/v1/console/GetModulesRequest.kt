/*
 * Represents a request for modules that declares no fields, so its only state is the unknownFields
 * bytes, which the adapter reads and writes unchanged. Equality, hashing, copy and the encoded
 * size all depend on those bytes alone.
 */
package xyz.zaldetec.ftl.v1.console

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

public class GetModulesRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetModulesRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Kotlin callers build instances through the constructor or copy, because newBuilder always
   * throws.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetModulesRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is not cached and is computed from the unknown bytes on every call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * This always prints the same text, even when unknown fields are present.
   */
  override fun toString(): String = "GetModulesRequest{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): GetModulesRequest =
      GetModulesRequest(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetModulesRequest> = object : ProtoAdapter<GetModulesRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetModulesRequest::class, 
      "type.googleapis.com/xyz.zaldetec.ftl.v1.console.GetModulesRequest", 
      PROTO_3, 
      null, 
      "xyz/zaldetec/ftl/v1/console/console.proto"
    ) {
      override fun encodedSize(`value`: GetModulesRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetModulesRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetModulesRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetModulesRequest {
        // Every tag counts as unknown here, so the whole body becomes unknownFields, and an empty
        // body gives an empty request.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetModulesRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction leaves nothing but an empty message.
      override fun redact(`value`: GetModulesRequest): GetModulesRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
