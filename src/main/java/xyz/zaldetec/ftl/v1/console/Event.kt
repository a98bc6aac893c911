/*
 * Defines one console event: a numeric id, a timestamp, deployment and request names, and an entry
 * that is a oneof, either a log event or a call event. The scalar fields use proto3 identity
 * omission, so 0 and empty strings are left out; the timestamp and the oneof members are written
 * only when non-null. Size, both encode paths and decode apply those same rules, so a value
 * survives a round trip unchanged. The constructor check that allows at most one entry runs for
 * every construction path, decode and copy included.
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
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.sanitize
import java.time.Instant
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field has a default, so Event() is valid and holds no entry. A present entry is written
 * even when it is empty itself, so Event(log = LogEvent()) keeps a non-null log after a round
 * trip.
 */
public class Event(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val id: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "timeStamp",
    schemaIndex = 1,
  )
  public val time_stamp: Instant? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "deploymentName",
    schemaIndex = 2,
  )
  public val deployment_name: String = "",
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "requestName",
    schemaIndex = 3,
  )
  public val request_name: String = "",
  @field:WireField(
    tag = 5,
    adapter = "xyz.zaldetec.ftl.v1.console.LogEvent#ADAPTER",
    oneofName = "entry",
    schemaIndex = 4,
  )
  public val log: LogEvent? = null,
  @field:WireField(
    tag = 6,
    adapter = "xyz.zaldetec.ftl.v1.console.CallEvent#ADAPTER",
    oneofName = "entry",
    schemaIndex = 5,
  )
  public val call: CallEvent? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Event, Nothing>(ADAPTER, unknownFields) {
  /**
   * Event(log = ..., call = ...) throws IllegalArgumentException, and so does decoding bytes that
   * carry both tag 5 and tag 6.
   */
  init {
    require(countNonNull(log, call) <= 1) {
      "At most one of log, call may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Checks each field and the unknown bytes, so events that differ only in their unknown bytes are
   * not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Event) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (time_stamp != other.time_stamp) return false
    if (deployment_name != other.deployment_name) return false
    if (request_name != other.request_name) return false
    if (log != other.log) return false
    if (call != other.call) return false
    return true
  }

  /**
   * Cached in the base class with 0 meaning "not computed"; id uses Long's hash, and null members
   * add 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + (time_stamp?.hashCode() ?: 0)
      result = result * 37 + deployment_name.hashCode()
      result = result * 37 + request_name.hashCode()
      result = result * 37 + (log?.hashCode() ?: 0)
      result = result * 37 + (call?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * id and both names are always printed, the names after sanitize; the timestamp and the entry
   * are printed only when non-null.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    if (time_stamp != null) result += """time_stamp=$time_stamp"""
    result += """deployment_name=${sanitize(deployment_name)}"""
    result += """request_name=${sanitize(request_name)}"""
    if (log != null) result += """log=$log"""
    if (call != null) result += """call=$call"""
    return result.joinToString(prefix = "Event{", separator = ", ", postfix = "}")
  }

  public fun copy(
    id: Long = this.id,
    time_stamp: Instant? = this.time_stamp,
    deployment_name: String = this.deployment_name,
    request_name: String = this.request_name,
    log: LogEvent? = this.log,
    call: CallEvent? = this.call,
    unknownFields: ByteString = this.unknownFields,
  ): Event = Event(id, time_stamp, deployment_name, request_name, log, call, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Event> = object : ProtoAdapter<Event>(
      FieldEncoding.LENGTH_DELIMITED, 
      Event::class, 
      "type.googleapis.com/xyz.zaldetec.ftl.v1.console.Event", 
      PROTO_3, 
      null, 
      "xyz/zaldetec/ftl/v1/console/console.proto"
    ) {
      // An id of 0 and empty names add nothing, and null members add 0 through Wire's null skip.
      // For example, Event(id = 0, deployment_name = "") costs only its unknown bytes, and decode
      // turns that back into the same defaults.
      override fun encodedSize(`value`: Event): Int {
        var size = value.unknownFields.size
        if (value.id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
        if (value.time_stamp != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(2,
            value.time_stamp)
        if (value.deployment_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.deployment_name)
        if (value.request_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
            value.request_name)
        size += LogEvent.ADAPTER.encodedSizeWithTag(5, value.log)
        size += CallEvent.ADAPTER.encodedSizeWithTag(6, value.call)
        return size
      }

      // Fields go out in ascending tag order, and the unknown bytes go last.
      override fun encode(writer: ProtoWriter, `value`: Event) {
        if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
        if (value.time_stamp != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2,
            value.time_stamp)
        if (value.deployment_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.deployment_name)
        if (value.request_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.request_name)
        LogEvent.ADAPTER.encodeWithTag(writer, 5, value.log)
        CallEvent.ADAPTER.encodeWithTag(writer, 6, value.call)
        writer.writeBytes(value.unknownFields)
      }

      // The fields are written in descending tag order, tag 6 first and tag 1 last, so that the
      // reverse writer's output reads tags 1 to 6, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: Event) {
        writer.writeBytes(value.unknownFields)
        CallEvent.ADAPTER.encodeWithTag(writer, 6, value.call)
        LogEvent.ADAPTER.encodeWithTag(writer, 5, value.log)
        if (value.request_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
            value.request_name)
        if (value.deployment_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
            value.deployment_name)
        if (value.time_stamp != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2,
            value.time_stamp)
        if (value.id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
      }

      // Every local starts at the same default the encoder leaves out, so an omitted field comes
      // back as its default. If a tag repeats, the later value replaces the earlier one.
      override fun decode(reader: ProtoReader): Event {
        var id: Long = 0L
        var time_stamp: Instant? = null
        var deployment_name: String = ""
        var request_name: String = ""
        var log: LogEvent? = null
        var call: CallEvent? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT64.decode(reader)
            2 -> time_stamp = ProtoAdapter.INSTANT.decode(reader)
            3 -> deployment_name = ProtoAdapter.STRING.decode(reader)
            4 -> request_name = ProtoAdapter.STRING.decode(reader)
            5 -> log = LogEvent.ADAPTER.decode(reader)
            6 -> call = CallEvent.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Both oneof members pass through the constructor, so the init check rejects input that
        // sets both.
        return Event(
          id = id,
          time_stamp = time_stamp,
          deployment_name = deployment_name,
          request_name = request_name,
          log = log,
          call = call,
          unknownFields = unknownFields
        )
      }

      // Passes the timestamp and both entry members through their adapters' redact and drops the
      // unknown bytes; id and the two names are kept as they are.
      override fun redact(`value`: Event): Event = value.copy(
        time_stamp = value.time_stamp?.let(ProtoAdapter.INSTANT::redact),
        log = value.log?.let(LogEvent.ADAPTER::redact),
        call = value.call?.let(CallEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
