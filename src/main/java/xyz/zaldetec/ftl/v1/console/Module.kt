/*
 * Describes a module as a name plus a list of Data entries, and converts it to and from protobuf
 * bytes through the companion ADAPTER. The name is field 1 and is left out when empty. The Data
 * entries are repeated field 2, written one entry per element in list order. Unknown fields read
 * during decode are kept and written back after the known fields.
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
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

public class Module(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val name: String = "",
  data_: List<Data> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Module, Nothing>(ADAPTER, unknownFields) {
  /**
   * declaredName keeps the schema field name data, while the Kotlin property is named data_.
   */
  @field:WireField(
    tag = 2,
    adapter = "xyz.zaldetec.ftl.v1.console.Data#ADAPTER",
    label = WireField.Label.REPEATED,
    declaredName = "data",
    schemaIndex = 1,
  )
  public val data_: List<Data> = immutableCopyOf("data_", data_)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Module) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (data_ != other.data_) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, where 0 means not yet computed, and name is mixed
    // in before data_.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + data_.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The name is always printed, after going through sanitize, while data_ appears only when it
    // is non-empty.
    result += """name=${sanitize(name)}"""
    if (data_.isNotEmpty()) result += """data_=$data_"""
    return result.joinToString(prefix = "Module{", separator = ", ", postfix = "}")
  }

  public fun copy(
    name: String = this.name,
    data_: List<Data> = this.data_,
    unknownFields: ByteString = this.unknownFields,
  ): Module = Module(name, data_, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Module> = object : ProtoAdapter<Module>(
      FieldEncoding.LENGTH_DELIMITED, 
      Module::class, 
      "type.googleapis.com/xyz.zaldetec.ftl.v1.console.Module", 
      PROTO_3, 
      null, 
      "xyz/zaldetec/ftl/v1/console/console.proto"
    ) {
      // For example, the name "abc" with no Data adds 1 tag byte, 1 length byte and 3 bytes, so 5,
      // and the empty list adds nothing.
      override fun encodedSize(`value`: Module): Int {
        var size = value.unknownFields.size
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += Data.ADAPTER.asRepeated().encodedSizeWithTag(2, value.data_)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: Module) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        Data.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data_)
        writer.writeBytes(value.unknownFields)
      }

      // Field 2 is written before field 1 because the reverse writer prepends, so the final bytes
      // read name, then the Data entries, then the unknown fields, as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: Module) {
        writer.writeBytes(value.unknownFields)
        Data.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.data_)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): Module {
        var name: String = ""
        val data_ = mutableListOf<Data>()
        // Tag 1 overwrites name, so a repeated name keeps the last one. Tag 2 appends one Data
        // element each time, and any other tag goes into unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> data_.add(Data.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Module(
          name = name,
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // The name is kept as it is, each Data element goes through Data.ADAPTER.redact, and the
      // unknown fields are dropped.
      override fun redact(`value`: Module): Module = value.copy(
        data_ = value.data_.redactElements(Data.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
