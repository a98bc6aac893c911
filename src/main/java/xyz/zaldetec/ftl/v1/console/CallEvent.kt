/*
 * Defines a console event for a call from one verb to another, with two optional verb references
 * for the source and the destination. Neither reference has a non-null default, so a null
 * reference is never written. The adapter reaches this in two ways: for the source it relies on
 * Wire skipping null values, and for the destination it checks for null explicitly. Size, both
 * encode paths and decode stay in step, and unknown bytes are kept.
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
import xyz.zaldetec.ftl.v1.schema.VerbRef

/**
 * Both references may be null. Only destination carries OMIT_IDENTITY, but for a nullable message
 * field either form writes nothing when null, so CallEvent() encodes to its unknown bytes alone.
 */
public class CallEvent(
  @field:WireField(
    tag = 1,
    adapter = "xyz.zaldetec.ftl.v1.schema.VerbRef#ADAPTER",
    jsonName = "sourceVerbRef",
    schemaIndex = 0,
  )
  public val source_verb_ref: VerbRef? = null,
  @field:WireField(
    tag = 2,
    adapter = "xyz.zaldetec.ftl.v1.schema.VerbRef#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "destinationVerbRef",
    schemaIndex = 1,
  )
  public val destination_verb_ref: VerbRef? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallEvent, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknown bytes and both references.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CallEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (source_verb_ref != other.source_verb_ref) return false
    if (destination_verb_ref != other.destination_verb_ref) return false
    return true
  }

  /**
   * Cached in the base class with 0 as "not computed"; each null reference adds 0 to the running
   * hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (source_verb_ref?.hashCode() ?: 0)
      result = result * 37 + (destination_verb_ref?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null references are left out, so CallEvent() prints as "CallEvent{}".
    if (source_verb_ref != null) result += """source_verb_ref=$source_verb_ref"""
    if (destination_verb_ref != null) result += """destination_verb_ref=$destination_verb_ref"""
    return result.joinToString(prefix = "CallEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    source_verb_ref: VerbRef? = this.source_verb_ref,
    destination_verb_ref: VerbRef? = this.destination_verb_ref,
    unknownFields: ByteString = this.unknownFields,
  ): CallEvent = CallEvent(source_verb_ref, destination_verb_ref, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CallEvent> = object : ProtoAdapter<CallEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      CallEvent::class, 
      "type.googleapis.com/xyz.zaldetec.ftl.v1.console.CallEvent", 
      PROTO_3, 
      null, 
      "xyz/zaldetec/ftl/v1/console/console.proto"
    ) {
      // The source adds 0 bytes when null, because Wire's encodedSizeWithTag skips null, and the
      // destination is guarded by hand; both must agree with the encode paths below.
      override fun encodedSize(`value`: CallEvent): Int {
        var size = value.unknownFields.size
        size += VerbRef.ADAPTER.encodedSizeWithTag(1, value.source_verb_ref)
        if (value.destination_verb_ref != null) size += VerbRef.ADAPTER.encodedSizeWithTag(2,
            value.destination_verb_ref)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CallEvent) {
        VerbRef.ADAPTER.encodeWithTag(writer, 1, value.source_verb_ref)
        if (value.destination_verb_ref != null) VerbRef.ADAPTER.encodeWithTag(writer, 2,
            value.destination_verb_ref)
        writer.writeBytes(value.unknownFields)
      }

      // Tag 2 is written before tag 1 so that the reverse writer's output reads tag 1, then tag 2,
      // then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: CallEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.destination_verb_ref != null) VerbRef.ADAPTER.encodeWithTag(writer, 2,
            value.destination_verb_ref)
        VerbRef.ADAPTER.encodeWithTag(writer, 1, value.source_verb_ref)
      }

      // If a tag appears more than once, the later value replaces the earlier one instead of being
      // merged into it.
      override fun decode(reader: ProtoReader): CallEvent {
        var source_verb_ref: VerbRef? = null
        var destination_verb_ref: VerbRef? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> source_verb_ref = VerbRef.ADAPTER.decode(reader)
            2 -> destination_verb_ref = VerbRef.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CallEvent(
          source_verb_ref = source_verb_ref,
          destination_verb_ref = destination_verb_ref,
          unknownFields = unknownFields
        )
      }

      // Redacts both references when they are present and drops the unknown bytes.
      override fun redact(`value`: CallEvent): CallEvent = value.copy(
        source_verb_ref = value.source_verb_ref?.let(VerbRef.ADAPTER::redact),
        destination_verb_ref = value.destination_verb_ref?.let(VerbRef.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
