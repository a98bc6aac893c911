/*
 * Holds the modules returned by a modules request and converts them to and from protobuf bytes
 * through the companion ADAPTER. Modules travel as repeated field 1, one length-delimited entry
 * per module, in list order, and an empty list writes no bytes. Unknown fields read during decode
 * are kept and written back after the modules. Equality, the cached hash and copy all cover both
 * the modules and the unknown fields.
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

public class GetModulesResponse(
  modules: List<Module> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetModulesResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "xyz.zaldetec.ftl.v1.console.Module#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The list is held through Wire's immutableCopyOf, so it can't be changed through this property.
   */
  public val modules: List<Module> = immutableCopyOf("modules", modules)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetModulesResponse) return false
    // Unknown fields are compared first, so two responses with the same modules but different
    // unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (modules != other.modules) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, where 0 means not yet computed, so a true hash of
    // 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + modules.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (modules.isNotEmpty()) result += """modules=$modules"""
    return result.joinToString(prefix = "GetModulesResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(modules: List<Module> = this.modules, unknownFields: ByteString =
      this.unknownFields): GetModulesResponse = GetModulesResponse(modules, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetModulesResponse> = object :
        ProtoAdapter<GetModulesResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetModulesResponse::class, 
      "type.googleapis.com/xyz.zaldetec.ftl.v1.console.GetModulesResponse", 
      PROTO_3, 
      null, 
      "xyz/zaldetec/ftl/v1/console/console.proto"
    ) {
      // For example, three modules that each encode to 20 bytes cost 1 tag byte, 1 length byte and
      // 20 bytes apiece, so 66 bytes plus any unknown fields.
      override fun encodedSize(`value`: GetModulesResponse): Int {
        var size = value.unknownFields.size
        size += Module.ADAPTER.asRepeated().encodedSizeWithTag(1, value.modules)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetModulesResponse) {
        Module.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.modules)
        writer.writeBytes(value.unknownFields)
      }

      // This writer prepends, so unknown fields go in first and end up after the module entries,
      // matching the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GetModulesResponse) {
        writer.writeBytes(value.unknownFields)
        Module.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.modules)
      }

      override fun decode(reader: ProtoReader): GetModulesResponse {
        val modules = mutableListOf<Module>()
        // Each tag 1 appends one decoded module in the order read, and any other tag is stored as
        // an unknown field.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> modules.add(Module.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetModulesResponse(
          modules = modules,
          unknownFields = unknownFields
        )
      }

      // Each module goes through Module.ADAPTER.redact, which keeps the names, and the unknown
      // fields are dropped.
      override fun redact(`value`: GetModulesResponse): GetModulesResponse = value.copy(
        modules = value.modules.redactElements(Module.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
