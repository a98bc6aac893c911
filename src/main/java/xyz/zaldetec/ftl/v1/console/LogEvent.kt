/*
 * Carries one log record, made of a level and a message text, and converts it to and from protobuf
 * bytes through the companion ADAPTER. Both fields follow proto3 defaults: LOG_LEVEL_UNKNOWN and
 * the empty string are never written, and they come back as the values when a field is absent. A
 * level number the enum doesn't know is kept as an unknown varint field, so re-encoding passes it
 * on unchanged.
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
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

public class LogEvent(
  @field:WireField(
    tag = 1,
    adapter = "xyz.zaldetec.ftl.v1.console.LogLevel#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "logLevel",
    schemaIndex = 0,
  )
  public val log_level: LogLevel = LogLevel.LOG_LEVEL_UNKNOWN,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val message: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<LogEvent, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (log_level != other.log_level) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, where 0 means not yet computed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + log_level.hashCode()
      result = result * 37 + message.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both fields are printed even at their defaults, and the message goes through sanitize before
   * it is added.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """log_level=$log_level"""
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "LogEvent{", separator = ", ", postfix = "}")
  }

  public fun copy(
    log_level: LogLevel = this.log_level,
    message: String = this.message,
    unknownFields: ByteString = this.unknownFields,
  ): LogEvent = LogEvent(log_level, message, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LogEvent> = object : ProtoAdapter<LogEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogEvent::class, 
      "type.googleapis.com/xyz.zaldetec.ftl.v1.console.LogEvent", 
      PROTO_3, 
      null, 
      "xyz/zaldetec/ftl/v1/console/console.proto"
    ) {
      // Only non-default fields are counted. For example, level INFO with message "hi" gives 2
      // bytes for field 1 (the tag plus the value 3) and 4 bytes for field 2 (the tag, the length
      // and two bytes), so 6 bytes plus any unknown fields.
      override fun encodedSize(`value`: LogEvent): Int {
        var size = value.unknownFields.size
        if (value.log_level != LogLevel.LOG_LEVEL_UNKNOWN) size +=
            LogLevel.ADAPTER.encodedSizeWithTag(1, value.log_level)
        if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.message)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LogEvent) {
        if (value.log_level != LogLevel.LOG_LEVEL_UNKNOWN) LogLevel.ADAPTER.encodeWithTag(writer, 1,
            value.log_level)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in reverse tag order because this writer builds the output back to
      // front, which gives the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: LogEvent) {
        writer.writeBytes(value.unknownFields)
        if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.message)
        if (value.log_level != LogLevel.LOG_LEVEL_UNKNOWN) LogLevel.ADAPTER.encodeWithTag(writer, 1,
            value.log_level)
      }

      override fun decode(reader: ProtoReader): LogEvent {
        var log_level: LogLevel = LogLevel.LOG_LEVEL_UNKNOWN
        var message: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A level number with no constant, such as 9, makes the adapter throw. The catch
            // leaves log_level at LOG_LEVEL_UNKNOWN and records 9 as an unknown varint under tag
            // 1.
            1 -> try {
              log_level = LogLevel.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a tag appears more than once, the last value read wins.
            2 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LogEvent(
          log_level = log_level,
          message = message,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped, and the level and message stay as they are.
      override fun redact(`value`: LogEvent): LogEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
