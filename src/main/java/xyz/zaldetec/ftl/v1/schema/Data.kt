/*
 * Holds a single string name as a Wire proto3 message, with a companion ADAPTER that encodes,
 * decodes and redacts it. Encoding writes tag 1 only when name is non-empty, then any
 * unknownFields kept from decoding, so a message decoded from unfamiliar bytes writes them back
 * unchanged.
 */
package xyz.zaldetec.ftl.v1.schema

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

public class Data(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val name: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Data, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Data) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    // Message caches the hash in a field where 0 means not yet computed; a hash that really comes
    // out as 0 is therefore recomputed on every call rather than cached.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike the size and encode paths, the name prints even when empty, giving Data{name=};
    // sanitize escapes characters that would blur the braces and commas of this layout.
    result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "Data{", separator = ", ", postfix = "}")
  }

  public fun copy(name: String = this.name, unknownFields: ByteString = this.unknownFields): Data =
      Data(name, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Data> = object : ProtoAdapter<Data>(
      FieldEncoding.LENGTH_DELIMITED, 
      Data::class, 
      "type.googleapis.com/xyz.zaldetec.ftl.v1.schema.Data", 
      PROTO_3, 
      null, 
      "xyz/zaldetec/ftl/v1/schema/schema.proto"
    ) {
      override fun encodedSize(`value`: Data): Int {
        var size = value.unknownFields.size
        // An empty name is the proto3 default and costs no bytes; name = "abc" adds 5: one key
        // byte for tag 1, one length byte and three UTF-8 bytes.
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Data) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Data) {
        writer.writeBytes(value.unknownFields)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): Data {
        // Starting from the empty string means input without tag 1 decodes to the default that
        // encode left out, so an empty name survives a round trip.
        var name: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Data(
          name = name,
          unknownFields = unknownFields
        )
      }

      // name carries no redaction mark and is kept; only the unknown bytes are cleared.
      override fun redact(`value`: Data): Data = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
