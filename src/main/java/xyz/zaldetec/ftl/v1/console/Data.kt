/*
 * Models a proto3 message that pairs an optional nested schema Data with a schema string, and
 * holds its Wire adapter for sizing, encoding, decoding and redaction. A field left at its default
 * (null or empty string) is skipped on the wire. Bytes from unrecognised tags are kept in
 * unknownFields and written back out. The hash is computed once and then cached in the Message
 * base.
 */
package xyz.zaldetec.ftl.v1.console

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

class Data(
  @field:WireField(
    tag = 1,
    adapter = "xyz.zaldetec.ftl.v1.schema.Data#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    declaredName = "data",
    schemaIndex = 0
  )
  val data_: xyz.zaldetec.ftl.v1.schema.Data? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val schema: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Data, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * This always throws, and Kotlin callers cannot see it; use copy to get a changed instance.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Data) return false
    // Unknown fields are compared too, so two messages with equal known fields but different
    // unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (data_ != other.data_) return false
    if (schema != other.schema) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A value of 0 means the hash is not cached yet, so a hash that truly comes out as 0 is
    // computed again on every call. Example: null data_ and empty schema give (u*37+0)*37+0 =
    // u*1369, where u is the hash of the unknown bytes.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (data_?.hashCode() ?: 0)
      result = result * 37 + schema.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // data_ is listed only when present, but schema is always listed, after going through
    // sanitize.
    if (data_ != null) result += """data_=$data_"""
    result += """schema=${sanitize(schema)}"""
    return result.joinToString(prefix = "Data{", separator = ", ", postfix = "}")
  }

  fun copy(
    data_: xyz.zaldetec.ftl.v1.schema.Data? = this.data_,
    schema: String = this.schema,
    unknownFields: ByteString = this.unknownFields
  ): Data = Data(data_, schema, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Data> = object : ProtoAdapter<Data>(
      FieldEncoding.LENGTH_DELIMITED, 
      Data::class, 
      "type.googleapis.com/xyz.zaldetec.ftl.v1.console.Data", 
      Syntax.PROTO_3, 
      null, 
      "xyz/zaldetec/ftl/v1/console/console.proto"
    ) {
      override fun encodedSize(`value`: Data): Int {
        // Each skip condition must match encode, or the size will not match the bytes written.
        var size = value.unknownFields.size
        if (value.data_ != null) size += xyz.zaldetec.ftl.v1.schema.Data.ADAPTER.encodedSizeWithTag(1,
            value.data_)
        if (value.schema != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.schema)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Data) {
        if (value.data_ != null) xyz.zaldetec.ftl.v1.schema.Data.ADAPTER.encodeWithTag(writer, 1,
            value.data_)
        if (value.schema != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.schema)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: Data) {
        // The reverse writer emits output back to front, so the fields are written in the opposite
        // order to the forward encode. Both produce the same bytes.
        writer.writeBytes(value.unknownFields)
        if (value.schema != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.schema)
        if (value.data_ != null) xyz.zaldetec.ftl.v1.schema.Data.ADAPTER.encodeWithTag(writer, 1,
            value.data_)
      }

      override fun decode(reader: ProtoReader): Data {
        var data_: xyz.zaldetec.ftl.v1.schema.Data? = null
        var schema: String = ""
        // An absent tag keeps its default. If a tag repeats, the later value overwrites the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> data_ = xyz.zaldetec.ftl.v1.schema.Data.ADAPTER.decode(reader)
            2 -> schema = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Data(
          data_ = data_,
          schema = schema,
          unknownFields = unknownFields
        )
      }

      // The nested data is redacted by its own adapter and unknown bytes are dropped. The schema
      // string is kept unchanged.
      override fun redact(`value`: Data): Data = value.copy(
        data_ = value.data_?.let(xyz.zaldetec.ftl.v1.schema.Data.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
