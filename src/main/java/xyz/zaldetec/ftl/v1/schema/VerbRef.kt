/*
 * Pairs a verb name with its module as a Wire proto3 message under tags 2 and 3. Tag 1 is not
 * declared, so a tag 1 field in the input lands in unknownFields rather than being read. The
 * companion ADAPTER omits each string while it is empty and writes name, then module, then the
 * unknown bytes; decode reverses this. equals, hashCode and copy all take unknownFields into
 * account.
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

public class VerbRef(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val module: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<VerbRef, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VerbRef) return false
    if (unknownFields != other.unknownFields) return false
    // unknownFields is compared before the declared fields, so decoded messages that carried
    // different unrecognised bytes are unequal even when name and module match.
    if (name != other.name) return false
    if (module != other.module) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      // Each field folds in by multiplying by 37: with h the hash of unknownFields, the result is
      // (h * 37 + name.hashCode()) * 37 + module.hashCode() in wrapping Int arithmetic.
      result = result * 37 + module.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """name=${sanitize(name)}"""
    // Both fields print even when empty, in declaration order: VerbRef(name = "echo", module =
    // "time") gives VerbRef{name=echo, module=time}.
    result += """module=${sanitize(module)}"""
    return result.joinToString(prefix = "VerbRef{", separator = ", ", postfix = "}")
  }

  public fun copy(
    name: String = this.name,
    module: String = this.module,
    unknownFields: ByteString = this.unknownFields,
  ): VerbRef = VerbRef(name, module, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VerbRef> = object : ProtoAdapter<VerbRef>(
      FieldEncoding.LENGTH_DELIMITED, 
      VerbRef::class, 
      "type.googleapis.com/xyz.zaldetec.ftl.v1.schema.VerbRef", 
      PROTO_3, 
      null, 
      "xyz/zaldetec/ftl/v1/schema/schema.proto"
    ) {
      override fun encodedSize(`value`: VerbRef): Int {
        var size = value.unknownFields.size
        // Each key fits in one byte: a tag 2 string is (2 shl 3) or 2 = 0x12 and a tag 3 string is
        // 0x1A, so name = "echo" adds 1 + 1 + 4 = 6 bytes.
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.module != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.module)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: VerbRef) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.module != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.module)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: VerbRef) {
        writer.writeBytes(value.unknownFields)
        // Module is written before name because the reverse writer lays bytes down back to front,
        // which leaves name first in the finished output, as in the forward encode.
        if (value.module != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.module)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
      }

      override fun decode(reader: ProtoReader): VerbRef {
        var name: String = ""
        var module: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> module = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VerbRef(
          name = name,
          module = module,
          unknownFields = unknownFields
        )
      }

      // Neither string is marked redacted, so both are kept and only unknownFields is cleared.
      override fun redact(`value`: VerbRef): VerbRef = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
