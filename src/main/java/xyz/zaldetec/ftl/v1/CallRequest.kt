/*
 * Defines the request message for a verb call: an optional verb reference and a byte body, each
 * encoded in proto3 style, so a field left at its default is not written. ADAPTER is the only
 * codec: encodedSize and both encode paths check the same conditions, so the size that is reported
 * matches the bytes that are written. decode starts from the same defaults, so a round trip gives
 * back an equal object. Unknown fields are kept through decode and written back unchanged.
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
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString
import xyz.zaldetec.ftl.v1.schema.VerbRef

/**
 * Instances cannot be changed; copy builds a new one. OMIT_IDENTITY on both fields means that a
 * null verb or an empty body is left out of the encoding.
 */
public class CallRequest(
  @field:WireField(
    tag = 2,
    adapter = "xyz.zaldetec.ftl.v1.schema.VerbRef#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val verb: VerbRef? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val body: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin code builds values through the constructor and copy; calling this always throws.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields count toward equality, so two requests with the same verb and body but different
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CallRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (verb != other.verb) return false
    if (body != other.body) return false
    return true
  }

  /**
   * The hash is cached in the base class, with 0 meaning "not yet computed"; a value whose hash
   * really is 0 is recomputed on each call, with the same result.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (verb?.hashCode() ?: 0)
      result = result * 37 + body.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (verb != null) result += """verb=$verb"""
    // body is always printed, even when empty, while a null verb is left out.
    result += """body=$body"""
    return result.joinToString(prefix = "CallRequest{", separator = ", ", postfix = "}")
  }

  public fun copy(
    verb: VerbRef? = this.verb,
    body: ByteString = this.body,
    unknownFields: ByteString = this.unknownFields,
  ): CallRequest = CallRequest(verb, body, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CallRequest> = object : ProtoAdapter<CallRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CallRequest::class, 
      "type.googleapis.com/xyz.zaldetec.ftl.v1.CallRequest", 
      PROTO_3, 
      null, 
      "xyz/zaldetec/ftl/v1/ftl.proto"
    ) {
      // Must skip exactly what encode skips: an empty body adds 0 bytes, so CallRequest() has a
      // size equal to its unknown fields alone.
      override fun encodedSize(`value`: CallRequest): Int {
        var size = value.unknownFields.size
        if (value.verb != null) size += VerbRef.ADAPTER.encodedSizeWithTag(2, value.verb)
        if (value.body != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(3,
            value.body)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CallRequest) {
        if (value.verb != null) VerbRef.ADAPTER.encodeWithTag(writer, 2, value.verb)
        if (value.body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.body)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds the output from the end, so fields are written in descending
      // order here: unknown fields first, then tag 3, then tag 2. The result reads tag 2, then tag
      // 3, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: CallRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.body)
        if (value.verb != null) VerbRef.ADAPTER.encodeWithTag(writer, 2, value.verb)
      }

      // Tags that are absent keep their defaults. If a tag appears twice, the later value replaces
      // the earlier one, and any other tag is kept as unknown bytes.
      override fun decode(reader: ProtoReader): CallRequest {
        var verb: VerbRef? = null
        var body: ByteString = ByteString.EMPTY
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> verb = VerbRef.ADAPTER.decode(reader)
            3 -> body = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CallRequest(
          verb = verb,
          body = body,
          unknownFields = unknownFields
        )
      }

      // Drops the unknown bytes and redacts the nested verb, but keeps body as it is.
      override fun redact(`value`: CallRequest): CallRequest = value.copy(
        verb = value.verb?.let(VerbRef.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
