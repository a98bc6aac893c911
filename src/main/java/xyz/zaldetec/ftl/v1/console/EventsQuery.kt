/*
 * Defines a query message for fetching events: a list of filters, a result limit and a sort order,
 * readable and writable as proto3 bytes through Wire. Each nested filter type is an immutable
 * message with its own ProtoAdapter in its companion. Filter works as a oneof wrapper that holds
 * at most one of eight filter kinds. Encoding runs top-down: EventsQuery.ADAPTER hands each list
 * element to Filter.ADAPTER, which hands the chosen member to that kind's adapter, and decoding
 * mirrors this. Every decoder keeps tags it does not recognize in unknownFields and writes them
 * back on encode, while every redact drops them and recurses into nested messages.
 */
package xyz.zaldetec.ftl.v1.console

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import java.time.Instant
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Top-level query. limit and order use OMIT_IDENTITY, so 0 and ASC are never written and an absent
 * field decodes back to those same defaults. For example, EventsQuery() and EventsQuery(limit = 0)
 * are equal and encode identically. The Nothing type argument means there is no builder; derive
 * variants with copy.
 */
public class EventsQuery(
  filters: List<EventsQuery.Filter> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val limit: Int = 0,
  @field:WireField(
    tag = 3,
    adapter = "xyz.zaldetec.ftl.v1.console.EventsQuery${'$'}Order#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val order: EventsQuery.Order = EventsQuery.Order.ASC,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<EventsQuery, Nothing>(ADAPTER, unknownFields) {
  /**
   * Repeated message field at tag 1; each element is written as its own length-delimited record,
   * and list order is the order on the wire.
   */
  @field:WireField(
    tag = 1,
    adapter = "xyz.zaldetec.ftl.v1.console.EventsQuery${'$'}Filter#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The property holds the result of immutableCopyOf rather than the constructor argument itself;
   * the string passed in labels this field in anything that helper reports.
   */
  public val filters: List<EventsQuery.Filter> = immutableCopyOf("filters", filters)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and always throws AssertionError when reached, for example from
   * Java or through reflection; copy is the way to change a field.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields is compared first, so two queries with identical filters, limit and order still
   * differ if one was decoded from bytes that carried extra tags.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventsQuery) return false
    if (unknownFields != other.unknownFields) return false
    if (filters != other.filters) return false
    if (limit != other.limit) return false
    if (order != other.order) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. It is
   * folded as ((u*37 + f)*37 + l)*37 + o over unknownFields, filters, limit and order. If the fold
   * itself comes out as 0, nothing is cached and the work repeats on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + filters.hashCode()
      result = result * 37 + limit.hashCode()
      result = result * 37 + order.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * filters is skipped when the list is empty, but limit and order are always printed. For
   * example, EventsQuery(limit = 10) prints as EventsQuery{limit=10, order=ASC}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (filters.isNotEmpty()) result += """filters=$filters"""
    result += """limit=$limit"""
    result += """order=$order"""
    return result.joinToString(prefix = "EventsQuery{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a fresh instance through the constructor, so the filters list goes through the same
   * immutableCopyOf step again. unknownFields carries over unless it is overridden.
   */
  public fun copy(
    filters: List<EventsQuery.Filter> = this.filters,
    limit: Int = this.limit,
    order: EventsQuery.Order = this.order,
    unknownFields: ByteString = this.unknownFields,
  ): EventsQuery = EventsQuery(filters, limit, order, unknownFields)

  /**
   * Holds a single int32 limit. Zero is the identity value and is never encoded, so LimitFilter(0)
   * and an empty LimitFilter on the wire mean the same thing.
   */
  public class LimitFilter(
    limit: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<EventsQuery.LimitFilter, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    // Field 1, int32, written only when non-zero.
    public val limit: Int = limit

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LimitFilter) return false
      if (unknownFields != other.unknownFields) return false
      if (limit != other.limit) return false
      return true
    }

    // Folds as u*37 + limit.hashCode() and caches the result the same way as the outer message.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + limit.hashCode()
        hashCode = result
      }
      return result
    }

    // limit is printed even when it is 0, for example LimitFilter{limit=0}, because there is no
    // emptiness check here as there is for lists.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """limit=$limit"""
      return result.joinToString(prefix = "LimitFilter{", separator = ", ", postfix = "}")
    }

    public fun copy(limit: Int = this.limit, unknownFields: ByteString = this.unknownFields):
        LimitFilter = LimitFilter(limit, unknownFields)

    public companion object {
      // LENGTH_DELIMITED because this message is embedded inside Filter under tag 1. The
      // constructor also receives the type URL, proto3 syntax and the source .proto path that
      // identify the type.
      @JvmField
      public val ADAPTER: ProtoAdapter<LimitFilter> = object : ProtoAdapter<LimitFilter>(
        FieldEncoding.LENGTH_DELIMITED, 
        LimitFilter::class, 
        "type.googleapis.com/xyz.zaldetec.ftl.v1.console.EventsQuery.LimitFilter", 
        PROTO_3, 
        null, 
        "xyz/zaldetec/ftl/v1/console/console.proto"
      ) {
        // Must agree byte for byte with both encode methods, because the enclosing Filter writes
        // this number as the length prefix. For limit 5 the result is 1 tag byte plus 1 varint
        // byte, 2 in total. For limit -1 it is 1 + 10 = 11, because a negative int32 is
        // sign-extended to a 10-byte varint.
        override fun encodedSize(value: LimitFilter): Int {
          var size = value.unknownFields.size
          if (value.limit != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.limit)
          return size
        }

        // The known field goes first and the preserved unknown bytes follow, so re-encoding a
        // decoded message keeps unrecognized data at the end.
        override fun encode(writer: ProtoWriter, value: LimitFilter) {
          if (value.limit != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.limit)
          writer.writeBytes(value.unknownFields)
        }

        // A ReverseProtoWriter fills its buffer from the end backward. Writing unknownFields first
        // and the fields after produces the same byte order as the forward encode above.
        override fun encode(writer: ReverseProtoWriter, value: LimitFilter) {
          writer.writeBytes(value.unknownFields)
          if (value.limit != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.limit)
        }

        // The local starts at 0, so input without tag 1 yields limit 0. If tag 1 appears twice,
        // the later value replaces the earlier one.
        override fun decode(reader: ProtoReader): LimitFilter {
          var limit: Int = 0
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Any tag other than 1 is routed to readUnknownField, which makes forEachTag return
              // those bytes as unknownFields.
              1 -> limit = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return LimitFilter(
            limit = limit,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields is cleared; limit is kept as is.
        override fun redact(value: LimitFilter): LimitFilter = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Wraps one LogLevel value. LOG_LEVEL_UNKNOWN is the identity value, so it is both the
   * constructor default and the value never written.
   */
  public class LogLevelFilter(
    log_level: LogLevel = LogLevel.LOG_LEVEL_UNKNOWN,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<EventsQuery.LogLevelFilter, Nothing>(ADAPTER, unknownFields) {
    /**
     * jsonName gives the camelCase JSON key logLevel, while the Kotlin property keeps the
     * snake_case proto name.
     */
    @field:WireField(
      tag = 1,
      adapter = "xyz.zaldetec.ftl.v1.console.LogLevel#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "logLevel",
      schemaIndex = 0,
    )
    public val log_level: LogLevel = log_level

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LogLevelFilter) return false
      if (unknownFields != other.unknownFields) return false
      if (log_level != other.log_level) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + log_level.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """log_level=$log_level"""
      return result.joinToString(prefix = "LogLevelFilter{", separator = ", ", postfix = "}")
    }

    public fun copy(log_level: LogLevel = this.log_level, unknownFields: ByteString =
        this.unknownFields): LogLevelFilter = LogLevelFilter(log_level, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<LogLevelFilter> = object : ProtoAdapter<LogLevelFilter>(
        FieldEncoding.LENGTH_DELIMITED, 
        LogLevelFilter::class, 
        "type.googleapis.com/xyz.zaldetec.ftl.v1.console.EventsQuery.LogLevelFilter", 
        PROTO_3, 
        null, 
        "xyz/zaldetec/ftl/v1/console/console.proto"
      ) {
        // Adds the tagged enum size only when the level differs from LOG_LEVEL_UNKNOWN, matching
        // the guard in both encode methods.
        override fun encodedSize(value: LogLevelFilter): Int {
          var size = value.unknownFields.size
          if (value.log_level != LogLevel.LOG_LEVEL_UNKNOWN) size +=
              LogLevel.ADAPTER.encodedSizeWithTag(1, value.log_level)
          return size
        }

        override fun encode(writer: ProtoWriter, value: LogLevelFilter) {
          if (value.log_level != LogLevel.LOG_LEVEL_UNKNOWN) LogLevel.ADAPTER.encodeWithTag(writer,
              1, value.log_level)
          writer.writeBytes(value.unknownFields)
        }

        // Same reversed order as the other reverse encoders: unknown bytes first, field last, so
        // the final buffer has the field before the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: LogLevelFilter) {
          writer.writeBytes(value.unknownFields)
          if (value.log_level != LogLevel.LOG_LEVEL_UNKNOWN) LogLevel.ADAPTER.encodeWithTag(writer,
              1, value.log_level)
        }

        // log_level starts at LOG_LEVEL_UNKNOWN, so a missing tag 1 decodes to the default. A
        // number with no LogLevel constant does not fail the decode; it goes to the catch below.
        override fun decode(reader: ProtoReader): LogLevelFilter {
          var log_level: LogLevel = LogLevel.LOG_LEVEL_UNKNOWN
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> try {
                log_level = LogLevel.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Stores the unrecognized number as a varint under tag 1 in unknownFields, so
                // re-encoding writes it back unchanged. log_level keeps whatever it held before,
                // which is the default unless an earlier tag 1 was valid.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return LogLevelFilter(
            log_level = log_level,
            unknownFields = unknownFields
          )
        }

        // Nothing in LogLevelFilter is cleared except the unknown bytes; the level survives
        // redaction.
        override fun redact(value: LogLevelFilter): LogLevelFilter = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A list of deployment strings at tag 1, with no identity rule: an empty list simply writes
   * nothing.
   */
  public class DeploymentFilter(
    deployments: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<EventsQuery.DeploymentFilter, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
    )
    /**
     * Same immutableCopyOf handling as the outer filters list, with deployments named as the
     * field.
     */
    public val deployments: List<String> = immutableCopyOf("deployments", deployments)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DeploymentFilter) return false
      if (unknownFields != other.unknownFields) return false
      if (deployments != other.deployments) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + deployments.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The list is printed only when non-empty and goes through sanitize first, so an empty
      // filter prints as DeploymentFilter{}.
      if (deployments.isNotEmpty()) result += """deployments=${sanitize(deployments)}"""
      return result.joinToString(prefix = "DeploymentFilter{", separator = ", ", postfix = "}")
    }

    public fun copy(deployments: List<String> = this.deployments, unknownFields: ByteString =
        this.unknownFields): DeploymentFilter = DeploymentFilter(deployments, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<DeploymentFilter> = object : ProtoAdapter<DeploymentFilter>(
        FieldEncoding.LENGTH_DELIMITED, 
        DeploymentFilter::class, 
        "type.googleapis.com/xyz.zaldetec.ftl.v1.console.EventsQuery.DeploymentFilter", 
        PROTO_3, 
        null, 
        "xyz/zaldetec/ftl/v1/console/console.proto"
      ) {
        override fun encodedSize(value: DeploymentFilter): Int {
          var size = value.unknownFields.size
          // Each string costs its own tag, length and UTF-8 bytes because repeated strings are not
          // packed. For example, ["ab", "c"] costs (1+1+2) + (1+1+1) = 7 bytes, and an empty list
          // costs 0.
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.deployments)
          return size
        }

        override fun encode(writer: ProtoWriter, value: DeploymentFilter) {
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.deployments)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: DeploymentFilter) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.deployments)
        }

        // Each tag 1 occurrence appends one string, so duplicates and wire order are kept as they
        // came.
        override fun decode(reader: ProtoReader): DeploymentFilter {
          val deployments = mutableListOf<String>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> deployments.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return DeploymentFilter(
            deployments = deployments,
            unknownFields = unknownFields
          )
        }

        override fun redact(value: DeploymentFilter): DeploymentFilter = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Same structure as DeploymentFilter, but the repeated strings at tag 1 are named requests. Only
   * the class name and type URL tell the two apart.
   */
  public class RequestFilter(
    requests: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<EventsQuery.RequestFilter, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
    )
    /**
     * Stored via immutableCopyOf under the name requests.
     */
    public val requests: List<String> = immutableCopyOf("requests", requests)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestFilter) return false
      if (unknownFields != other.unknownFields) return false
      if (requests != other.requests) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + requests.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Printed only when non-empty, after sanitize, so an empty filter prints as RequestFilter{}.
      if (requests.isNotEmpty()) result += """requests=${sanitize(requests)}"""
      return result.joinToString(prefix = "RequestFilter{", separator = ", ", postfix = "}")
    }

    public fun copy(requests: List<String> = this.requests, unknownFields: ByteString =
        this.unknownFields): RequestFilter = RequestFilter(requests, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RequestFilter> = object : ProtoAdapter<RequestFilter>(
        FieldEncoding.LENGTH_DELIMITED, 
        RequestFilter::class, 
        "type.googleapis.com/xyz.zaldetec.ftl.v1.console.EventsQuery.RequestFilter", 
        PROTO_3, 
        null, 
        "xyz/zaldetec/ftl/v1/console/console.proto"
      ) {
        override fun encodedSize(value: RequestFilter): Int {
          var size = value.unknownFields.size
          // Sums the per-element tag, length and bytes exactly as DeploymentFilter does. An empty
          // list contributes nothing.
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.requests)
          return size
        }

        override fun encode(writer: ProtoWriter, value: RequestFilter) {
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.requests)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: RequestFilter) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.requests)
        }

        override fun decode(reader: ProtoReader): RequestFilter {
          val requests = mutableListOf<String>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Appends in wire order; the same request string may appear more than once.
              1 -> requests.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return RequestFilter(
            requests = requests,
            unknownFields = unknownFields
          )
        }

        override fun redact(value: RequestFilter): RequestFilter = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A list of EventType enum values at tag 1. The annotation labels it REPEATED rather than
   * PACKED, and the encoders write one tagged varint per element.
   */
  public class EventTypeFilter(
    event_types: List<EventType> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<EventsQuery.EventTypeFilter, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "xyz.zaldetec.ftl.v1.console.EventType#ADAPTER",
      label = WireField.Label.REPEATED,
      jsonName = "eventTypes",
      schemaIndex = 0,
    )
    /**
     * The list is held through immutableCopyOf; jsonName on the field maps it to eventTypes in
     * JSON.
     */
    public val event_types: List<EventType> = immutableCopyOf("event_types", event_types)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is EventTypeFilter) return false
      if (unknownFields != other.unknownFields) return false
      if (event_types != other.event_types) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + event_types.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The enum list is printed as is, without sanitize, and only when non-empty.
      if (event_types.isNotEmpty()) result += """event_types=$event_types"""
      return result.joinToString(prefix = "EventTypeFilter{", separator = ", ", postfix = "}")
    }

    public fun copy(event_types: List<EventType> = this.event_types, unknownFields: ByteString =
        this.unknownFields): EventTypeFilter = EventTypeFilter(event_types, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<EventTypeFilter> = object :
          ProtoAdapter<EventTypeFilter>(
        FieldEncoding.LENGTH_DELIMITED, 
        EventTypeFilter::class, 
        "type.googleapis.com/xyz.zaldetec.ftl.v1.console.EventsQuery.EventTypeFilter", 
        PROTO_3, 
        null, 
        "xyz/zaldetec/ftl/v1/console/console.proto"
      ) {
        override fun encodedSize(value: EventTypeFilter): Int {
          var size = value.unknownFields.size
          // One tag and one varint per element through asRepeated. For example, three types whose
          // numbers are below 128 cost 3 × (1 + 1) = 6 bytes.
          size += EventType.ADAPTER.asRepeated().encodedSizeWithTag(1, value.event_types)
          return size
        }

        override fun encode(writer: ProtoWriter, value: EventTypeFilter) {
          EventType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.event_types)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: EventTypeFilter) {
          writer.writeBytes(value.unknownFields)
          EventType.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.event_types)
        }

        // Collects into a mutable list that the constructor then stores through immutableCopyOf.
        override fun decode(reader: ProtoReader): EventTypeFilter {
          val event_types = mutableListOf<EventType>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> try {
                // tryDecode adds what it decodes directly into event_types instead of returning a
                // single value.
                EventType.ADAPTER.tryDecode(reader, event_types)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // A number with no EventType constant is kept as an unknown varint under tag 1 and
                // left out of event_types, so the list holds only recognized values while
                // re-encoding still carries the rest.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return EventTypeFilter(
            event_types = event_types,
            unknownFields = unknownFields
          )
        }

        override fun redact(value: EventTypeFilter): EventTypeFilter = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * A time window made of two optional Instants. There is no OMIT_IDENTITY, so presence is tracked
   * by null, and an Instant at the epoch is still written.
   */
  public class TimeFilter(
    older_than: Instant? = null,
    newer_than: Instant? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<EventsQuery.TimeFilter, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
      jsonName = "olderThan",
      schemaIndex = 0,
    )
    /**
     * Tag 1, carried as a protobuf Timestamp via ProtoAdapter.INSTANT; null means the bound was
     * not given.
     */
    public val older_than: Instant? = older_than

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
      jsonName = "newerThan",
      schemaIndex = 1,
    )
    /**
     * Tag 2, same encoding as older_than; both bounds may be set together or both left null.
     */
    public val newer_than: Instant? = newer_than

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TimeFilter) return false
      if (unknownFields != other.unknownFields) return false
      if (older_than != other.older_than) return false
      if (newer_than != other.newer_than) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null bound contributes 0 to the fold, so TimeFilter() hashes to just the unknownFields
        // hash.
        result = result * 37 + (older_than?.hashCode() ?: 0)
        result = result * 37 + (newer_than?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Only the bounds that are set are printed; TimeFilter() prints as TimeFilter{}.
      if (older_than != null) result += """older_than=$older_than"""
      if (newer_than != null) result += """newer_than=$newer_than"""
      return result.joinToString(prefix = "TimeFilter{", separator = ", ", postfix = "}")
    }

    public fun copy(
      older_than: Instant? = this.older_than,
      newer_than: Instant? = this.newer_than,
      unknownFields: ByteString = this.unknownFields,
    ): TimeFilter = TimeFilter(older_than, newer_than, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TimeFilter> = object : ProtoAdapter<TimeFilter>(
        FieldEncoding.LENGTH_DELIMITED, 
        TimeFilter::class, 
        "type.googleapis.com/xyz.zaldetec.ftl.v1.console.EventsQuery.TimeFilter", 
        PROTO_3, 
        null, 
        "xyz/zaldetec/ftl/v1/console/console.proto"
      ) {
        override fun encodedSize(value: TimeFilter): Int {
          var size = value.unknownFields.size
          // No != guard here, unlike the OMIT_IDENTITY fields: the nullable Instant goes straight
          // to encodedSizeWithTag, and the encoders treat these fields the same way.
          size += ProtoAdapter.INSTANT.encodedSizeWithTag(1, value.older_than)
          size += ProtoAdapter.INSTANT.encodedSizeWithTag(2, value.newer_than)
          return size
        }

        override fun encode(writer: ProtoWriter, value: TimeFilter) {
          ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.older_than)
          ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.newer_than)
          writer.writeBytes(value.unknownFields)
        }

        // Tag 2 is written before tag 1 because the writer fills backward, so the output reads tag
        // 1, tag 2, then the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: TimeFilter) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.newer_than)
          ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.older_than)
        }

        // Both locals start null, so a missing tag leaves that bound unset rather than at the
        // epoch.
        override fun decode(reader: ProtoReader): TimeFilter {
          var older_than: Instant? = null
          var newer_than: Instant? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> older_than = ProtoAdapter.INSTANT.decode(reader)
              2 -> newer_than = ProtoAdapter.INSTANT.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TimeFilter(
            older_than = older_than,
            newer_than = newer_than,
            unknownFields = unknownFields
          )
        }

        // Unlike most redact methods here, this one also passes each set Instant through
        // INSTANT.redact. The ?.let keeps an absent bound as null instead of creating one.
        override fun redact(value: TimeFilter): TimeFilter = value.copy(
          older_than = value.older_than?.let(ProtoAdapter.INSTANT::redact),
          newer_than = value.newer_than?.let(ProtoAdapter.INSTANT::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Two optional int64 bounds with explicit presence: null means no bound, and 0 is a real value
   * that is written.
   */
  public class IDFilter(
    lower_than: Long? = null,
    higher_than: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<EventsQuery.IDFilter, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      jsonName = "lowerThan",
      schemaIndex = 0,
    )
    /**
     * Tag 1, int64. As a varint, 300 takes 2 bytes and -1 takes 10.
     */
    public val lower_than: Long? = lower_than

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      jsonName = "higherThan",
      schemaIndex = 1,
    )
    public val higher_than: Long? = higher_than

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is IDFilter) return false
      if (unknownFields != other.unknownFields) return false
      if (lower_than != other.lower_than) return false
      if (higher_than != other.higher_than) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null bound contributes 0 to the hash fold, as in TimeFilter.
        result = result * 37 + (lower_than?.hashCode() ?: 0)
        result = result * 37 + (higher_than?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (lower_than != null) result += """lower_than=$lower_than"""
      if (higher_than != null) result += """higher_than=$higher_than"""
      return result.joinToString(prefix = "IDFilter{", separator = ", ", postfix = "}")
    }

    public fun copy(
      lower_than: Long? = this.lower_than,
      higher_than: Long? = this.higher_than,
      unknownFields: ByteString = this.unknownFields,
    ): IDFilter = IDFilter(lower_than, higher_than, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<IDFilter> = object : ProtoAdapter<IDFilter>(
        FieldEncoding.LENGTH_DELIMITED, 
        IDFilter::class, 
        "type.googleapis.com/xyz.zaldetec.ftl.v1.console.EventsQuery.IDFilter", 
        PROTO_3, 
        null, 
        "xyz/zaldetec/ftl/v1/console/console.proto"
      ) {
        override fun encodedSize(value: IDFilter): Int {
          var size = value.unknownFields.size
          // For lower_than = 300 this adds 1 tag byte plus 2 varint bytes, 3 in total. A null
          // higher_than on the next line adds nothing.
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.lower_than)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.higher_than)
          return size
        }

        override fun encode(writer: ProtoWriter, value: IDFilter) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.lower_than)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.higher_than)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: IDFilter) {
          writer.writeBytes(value.unknownFields)
          // Reversed field order, 2 then 1, so the finished buffer lists tag 1 first, like the
          // forward encoder.
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.higher_than)
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.lower_than)
        }

        override fun decode(reader: ProtoReader): IDFilter {
          var lower_than: Long? = null
          var higher_than: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A repeated tag 1 overwrites the earlier bound; values are not merged.
              1 -> lower_than = ProtoAdapter.INT64.decode(reader)
              2 -> higher_than = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return IDFilter(
            lower_than = lower_than,
            higher_than = higher_than,
            unknownFields = unknownFields
          )
        }

        // Keeps both bounds and clears only the unknown bytes, unlike TimeFilter, which also
        // redacts its values.
        override fun redact(value: IDFilter): IDFilter = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Mixes the two field styles. dest_module is a non-null string whose identity value "" is never
   * written, while dest_verb and source_module are nullable and written whenever non-null, even as
   * "". A decoded CallFilter therefore tells a missing verb apart from an empty one, but not a
   * missing module from an empty one.
   */
  public class CallFilter(
    dest_module: String = "",
    dest_verb: String? = null,
    source_module: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<EventsQuery.CallFilter, Nothing>(ADAPTER, unknownFields) {
    /**
     * OMIT_IDENTITY on a string: CallFilter(dest_module = "") encodes no tag 1 and decodes back to
     * "".
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      jsonName = "destModule",
      schemaIndex = 0,
    )
    public val dest_module: String = dest_module

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "destVerb",
      schemaIndex = 1,
    )
    public val dest_verb: String? = dest_verb

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      jsonName = "sourceModule",
      schemaIndex = 2,
    )
    public val source_module: String? = source_module

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CallFilter) return false
      if (unknownFields != other.unknownFields) return false
      if (dest_module != other.dest_module) return false
      if (dest_verb != other.dest_verb) return false
      if (source_module != other.source_module) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + dest_module.hashCode()
        result = result * 37 + (dest_verb?.hashCode() ?: 0)
        result = result * 37 + (source_module?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // dest_module is always printed, even when empty; the nullable fields appear only when set.
      // Every value goes through sanitize.
      result += """dest_module=${sanitize(dest_module)}"""
      if (dest_verb != null) result += """dest_verb=${sanitize(dest_verb)}"""
      if (source_module != null) result += """source_module=${sanitize(source_module)}"""
      return result.joinToString(prefix = "CallFilter{", separator = ", ", postfix = "}")
    }

    public fun copy(
      dest_module: String = this.dest_module,
      dest_verb: String? = this.dest_verb,
      source_module: String? = this.source_module,
      unknownFields: ByteString = this.unknownFields,
    ): CallFilter = CallFilter(dest_module, dest_verb, source_module, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CallFilter> = object : ProtoAdapter<CallFilter>(
        FieldEncoding.LENGTH_DELIMITED, 
        CallFilter::class, 
        "type.googleapis.com/xyz.zaldetec.ftl.v1.console.EventsQuery.CallFilter", 
        PROTO_3, 
        null, 
        "xyz/zaldetec/ftl/v1/console/console.proto"
      ) {
        override fun encodedSize(value: CallFilter): Int {
          var size = value.unknownFields.size
          // The empty-string check mirrors the guard in both encoders, so the size stays
          // consistent with the bytes written.
          if (value.dest_module != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.dest_module)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.dest_verb)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.source_module)
          return size
        }

        override fun encode(writer: ProtoWriter, value: CallFilter) {
          if (value.dest_module != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.dest_module)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dest_verb)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_module)
          writer.writeBytes(value.unknownFields)
        }

        // Writes tags 3, 2, 1 in that order so the backward-filled buffer ends up as 1, 2, 3, then
        // the unknown bytes.
        override fun encode(writer: ReverseProtoWriter, value: CallFilter) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_module)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dest_verb)
          if (value.dest_module != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
              value.dest_module)
        }

        // dest_module starts as "" while the other two start as null, which matches the
        // constructor defaults for data that lacks those tags.
        override fun decode(reader: ProtoReader): CallFilter {
          var dest_module: String = ""
          var dest_verb: String? = null
          var source_module: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> dest_module = ProtoAdapter.STRING.decode(reader)
              2 -> dest_verb = ProtoAdapter.STRING.decode(reader)
              3 -> source_module = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CallFilter(
            dest_module = dest_module,
            dest_verb = dest_verb,
            source_module = source_module,
            unknownFields = unknownFields
          )
        }

        // All three strings are kept; only unknownFields is emptied.
        override fun redact(value: CallFilter): CallFilter = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Sort order for results. Each constant's value is its wire number, and ASC, at 0, is the proto3
   * default that EventsQuery never writes.
   */
  public enum class Order(
    override val value: Int,
  ) : WireEnum {
    ASC(0),
    DESC(1),
    ;

    public companion object {
      /**
       * Built from Order::class, PROTO_3 and Order.ASC, and referenced by the outer message's tag
       * 3 field.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Order> = EventsQueryOrderAdapter(
        Order::class, 
        PROTO_3, 
        Order.ASC
      )

      @JvmStatic
      public fun fromValue(value: Int): Order? = when (value) {
        0 -> Order.ASC
        1 -> Order.DESC
        else -> null
      }
    }
  }

  /**
   * A oneof named filter spread over eight nullable properties. At most one is set, and the check
   * below enforces this at every construction, including through copy and decode.
   */
  public class Filter(
    @field:WireField(
      tag = 1,
      adapter = "xyz.zaldetec.ftl.v1.console.EventsQuery${'$'}LimitFilter#ADAPTER",
      oneofName = "filter",
      schemaIndex = 0,
    )
    public val limit: EventsQuery.LimitFilter? = null,
    @field:WireField(
      tag = 2,
      adapter = "xyz.zaldetec.ftl.v1.console.EventsQuery${'$'}LogLevelFilter#ADAPTER",
      jsonName = "logLevel",
      oneofName = "filter",
      schemaIndex = 1,
    )
    public val log_level: EventsQuery.LogLevelFilter? = null,
    @field:WireField(
      tag = 3,
      adapter = "xyz.zaldetec.ftl.v1.console.EventsQuery${'$'}DeploymentFilter#ADAPTER",
      oneofName = "filter",
      schemaIndex = 2,
    )
    public val deployments: EventsQuery.DeploymentFilter? = null,
    @field:WireField(
      tag = 4,
      adapter = "xyz.zaldetec.ftl.v1.console.EventsQuery${'$'}RequestFilter#ADAPTER",
      oneofName = "filter",
      schemaIndex = 3,
    )
    public val requests: EventsQuery.RequestFilter? = null,
    @field:WireField(
      tag = 5,
      adapter = "xyz.zaldetec.ftl.v1.console.EventsQuery${'$'}EventTypeFilter#ADAPTER",
      jsonName = "eventTypes",
      oneofName = "filter",
      schemaIndex = 4,
    )
    public val event_types: EventsQuery.EventTypeFilter? = null,
    @field:WireField(
      tag = 6,
      adapter = "xyz.zaldetec.ftl.v1.console.EventsQuery${'$'}TimeFilter#ADAPTER",
      oneofName = "filter",
      schemaIndex = 5,
    )
    public val time: EventsQuery.TimeFilter? = null,
    @field:WireField(
      tag = 7,
      adapter = "xyz.zaldetec.ftl.v1.console.EventsQuery${'$'}IDFilter#ADAPTER",
      oneofName = "filter",
      schemaIndex = 6,
    )
    public val id: EventsQuery.IDFilter? = null,
    @field:WireField(
      tag = 8,
      adapter = "xyz.zaldetec.ftl.v1.console.EventsQuery${'$'}CallFilter#ADAPTER",
      oneofName = "filter",
      schemaIndex = 7,
    )
    public val call: EventsQuery.CallFilter? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<EventsQuery.Filter, Nothing>(ADAPTER, unknownFields) {
    // Allows zero or one set member, so Filter() is valid. Two or more set members make require
    // throw IllegalArgumentException with the message below.
    init {
      require(countNonNull(limit, log_level, deployments, requests, event_types, time, id,
          call) <= 1) {
        "At most one of limit, log_level, deployments, requests, event_types, time, id, call may be non-null"
      }
    }

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      // Compares all eight members even though at most one can be non-null; a null member equals
      // only a null member.
      if (other !is Filter) return false
      if (unknownFields != other.unknownFields) return false
      if (limit != other.limit) return false
      if (log_level != other.log_level) return false
      if (deployments != other.deployments) return false
      if (requests != other.requests) return false
      if (event_types != other.event_types) return false
      if (time != other.time) return false
      if (id != other.id) return false
      if (call != other.call) return false
      return true
    }

    // Each null member adds 0, so the set member's hash and its position in the fold decide the
    // result.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (limit?.hashCode() ?: 0)
        result = result * 37 + (log_level?.hashCode() ?: 0)
        result = result * 37 + (deployments?.hashCode() ?: 0)
        result = result * 37 + (requests?.hashCode() ?: 0)
        result = result * 37 + (event_types?.hashCode() ?: 0)
        result = result * 37 + (time?.hashCode() ?: 0)
        result = result * 37 + (id?.hashCode() ?: 0)
        result = result * 37 + (call?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    // Prints only the set member, for example Filter{limit=LimitFilter{limit=5}}. An empty Filter
    // prints as Filter{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (limit != null) result += """limit=$limit"""
      if (log_level != null) result += """log_level=$log_level"""
      if (deployments != null) result += """deployments=$deployments"""
      if (requests != null) result += """requests=$requests"""
      if (event_types != null) result += """event_types=$event_types"""
      if (time != null) result += """time=$time"""
      if (id != null) result += """id=$id"""
      if (call != null) result += """call=$call"""
      return result.joinToString(prefix = "Filter{", separator = ", ", postfix = "}")
    }

    // Goes through the constructor, so switching kinds needs the old member cleared explicitly. On
    // a Filter holding limit, copy(time = t) throws, while copy(limit = null, time = t) succeeds.
    public fun copy(
      limit: EventsQuery.LimitFilter? = this.limit,
      log_level: EventsQuery.LogLevelFilter? = this.log_level,
      deployments: EventsQuery.DeploymentFilter? = this.deployments,
      requests: EventsQuery.RequestFilter? = this.requests,
      event_types: EventsQuery.EventTypeFilter? = this.event_types,
      time: EventsQuery.TimeFilter? = this.time,
      id: EventsQuery.IDFilter? = this.id,
      call: EventsQuery.CallFilter? = this.call,
      unknownFields: ByteString = this.unknownFields,
    ): Filter = Filter(limit, log_level, deployments, requests, event_types, time, id, call,
        unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Filter> = object : ProtoAdapter<Filter>(
        FieldEncoding.LENGTH_DELIMITED, 
        Filter::class, 
        "type.googleapis.com/xyz.zaldetec.ftl.v1.console.EventsQuery.Filter", 
        PROTO_3, 
        null, 
        "xyz/zaldetec/ftl/v1/console/console.proto"
      ) {
        // Each member is sized through its own adapter and tag; the one set member costs tag,
        // length prefix and body. For example, Filter(limit = LimitFilter(5)) costs 1 + 1 + 2 = 4
        // bytes.
        override fun encodedSize(value: Filter): Int {
          var size = value.unknownFields.size
          size += EventsQuery.LimitFilter.ADAPTER.encodedSizeWithTag(1, value.limit)
          size += EventsQuery.LogLevelFilter.ADAPTER.encodedSizeWithTag(2, value.log_level)
          size += EventsQuery.DeploymentFilter.ADAPTER.encodedSizeWithTag(3, value.deployments)
          size += EventsQuery.RequestFilter.ADAPTER.encodedSizeWithTag(4, value.requests)
          size += EventsQuery.EventTypeFilter.ADAPTER.encodedSizeWithTag(5, value.event_types)
          size += EventsQuery.TimeFilter.ADAPTER.encodedSizeWithTag(6, value.time)
          size += EventsQuery.IDFilter.ADAPTER.encodedSizeWithTag(7, value.id)
          size += EventsQuery.CallFilter.ADAPTER.encodedSizeWithTag(8, value.call)
          return size
        }

        // Calls all eight adapters in tag order. Because of the oneof check, at most one call has
        // a value, and unknown bytes go last.
        override fun encode(writer: ProtoWriter, value: Filter) {
          EventsQuery.LimitFilter.ADAPTER.encodeWithTag(writer, 1, value.limit)
          EventsQuery.LogLevelFilter.ADAPTER.encodeWithTag(writer, 2, value.log_level)
          EventsQuery.DeploymentFilter.ADAPTER.encodeWithTag(writer, 3, value.deployments)
          EventsQuery.RequestFilter.ADAPTER.encodeWithTag(writer, 4, value.requests)
          EventsQuery.EventTypeFilter.ADAPTER.encodeWithTag(writer, 5, value.event_types)
          EventsQuery.TimeFilter.ADAPTER.encodeWithTag(writer, 6, value.time)
          EventsQuery.IDFilter.ADAPTER.encodeWithTag(writer, 7, value.id)
          EventsQuery.CallFilter.ADAPTER.encodeWithTag(writer, 8, value.call)
          writer.writeBytes(value.unknownFields)
        }

        // Tags run 8 down to 1 so that the backward-filled buffer reads in ascending order,
        // matching the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: Filter) {
          writer.writeBytes(value.unknownFields)
          EventsQuery.CallFilter.ADAPTER.encodeWithTag(writer, 8, value.call)
          EventsQuery.IDFilter.ADAPTER.encodeWithTag(writer, 7, value.id)
          EventsQuery.TimeFilter.ADAPTER.encodeWithTag(writer, 6, value.time)
          EventsQuery.EventTypeFilter.ADAPTER.encodeWithTag(writer, 5, value.event_types)
          EventsQuery.RequestFilter.ADAPTER.encodeWithTag(writer, 4, value.requests)
          EventsQuery.DeploymentFilter.ADAPTER.encodeWithTag(writer, 3, value.deployments)
          EventsQuery.LogLevelFilter.ADAPTER.encodeWithTag(writer, 2, value.log_level)
          EventsQuery.LimitFilter.ADAPTER.encodeWithTag(writer, 1, value.limit)
        }

        // Each tag fills its own local. If the input carries two different tags from 1 to 8, two
        // locals end up set and the constructor's check throws. If one tag repeats, the later
        // message replaces the earlier one rather than merging with it.
        override fun decode(reader: ProtoReader): Filter {
          var limit: EventsQuery.LimitFilter? = null
          var log_level: EventsQuery.LogLevelFilter? = null
          var deployments: EventsQuery.DeploymentFilter? = null
          var requests: EventsQuery.RequestFilter? = null
          var event_types: EventsQuery.EventTypeFilter? = null
          var time: EventsQuery.TimeFilter? = null
          var id: EventsQuery.IDFilter? = null
          var call: EventsQuery.CallFilter? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> limit = EventsQuery.LimitFilter.ADAPTER.decode(reader)
              2 -> log_level = EventsQuery.LogLevelFilter.ADAPTER.decode(reader)
              3 -> deployments = EventsQuery.DeploymentFilter.ADAPTER.decode(reader)
              4 -> requests = EventsQuery.RequestFilter.ADAPTER.decode(reader)
              5 -> event_types = EventsQuery.EventTypeFilter.ADAPTER.decode(reader)
              6 -> time = EventsQuery.TimeFilter.ADAPTER.decode(reader)
              7 -> id = EventsQuery.IDFilter.ADAPTER.decode(reader)
              8 -> call = EventsQuery.CallFilter.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Filter(
            limit = limit,
            log_level = log_level,
            deployments = deployments,
            requests = requests,
            event_types = event_types,
            time = time,
            id = id,
            call = call,
            unknownFields = unknownFields
          )
        }

        // Redacts only the set member, using that member's own adapter; the others stay null
        // through ?.let.
        override fun redact(value: Filter): Filter = value.copy(
          limit = value.limit?.let(EventsQuery.LimitFilter.ADAPTER::redact),
          log_level = value.log_level?.let(EventsQuery.LogLevelFilter.ADAPTER::redact),
          deployments = value.deployments?.let(EventsQuery.DeploymentFilter.ADAPTER::redact),
          requests = value.requests?.let(EventsQuery.RequestFilter.ADAPTER::redact),
          event_types = value.event_types?.let(EventsQuery.EventTypeFilter.ADAPTER::redact),
          time = value.time?.let(EventsQuery.TimeFilter.ADAPTER::redact),
          id = value.id?.let(EventsQuery.IDFilter.ADAPTER::redact),
          call = value.call?.let(EventsQuery.CallFilter.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * Adapter for the top-level query. It composes Filter.ADAPTER for the list and the scalar and
     * enum adapters for limit and order.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<EventsQuery> = object : ProtoAdapter<EventsQuery>(
      FieldEncoding.LENGTH_DELIMITED, 
      EventsQuery::class, 
      "type.googleapis.com/xyz.zaldetec.ftl.v1.console.EventsQuery", 
      PROTO_3, 
      null, 
      "xyz/zaldetec/ftl/v1/console/console.proto"
    ) {
      // For filters = [Filter(limit = LimitFilter(5))] with limit 10, the filter body of 4 bytes
      // gets a tag and a length byte, making 6. limit adds 2 more, for a total of 8, while ASC
      // adds nothing.
      override fun encodedSize(value: EventsQuery): Int {
        var size = value.unknownFields.size
        size += EventsQuery.Filter.ADAPTER.asRepeated().encodedSizeWithTag(1, value.filters)
        if (value.limit != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.limit)
        if (value.order != EventsQuery.Order.ASC) size +=
            EventsQuery.Order.ADAPTER.encodedSizeWithTag(3, value.order)
        return size
      }

      // Filters go first in list order, then limit and order when they differ from 0 and ASC, then
      // the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, value: EventsQuery) {
        EventsQuery.Filter.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.filters)
        if (value.limit != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.limit)
        if (value.order != EventsQuery.Order.ASC) EventsQuery.Order.ADAPTER.encodeWithTag(writer, 3,
            value.order)
        writer.writeBytes(value.unknownFields)
      }

      // Writes order, then limit, then filters, the exact reverse of the forward encoder, so both
      // produce the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: EventsQuery) {
        writer.writeBytes(value.unknownFields)
        if (value.order != EventsQuery.Order.ASC) EventsQuery.Order.ADAPTER.encodeWithTag(writer, 3,
            value.order)
        if (value.limit != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.limit)
        EventsQuery.Filter.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.filters)
      }

      // Each tag 1 appends one decoded Filter, so list order follows wire order. A missing limit
      // or order stays at 0 or ASC.
      override fun decode(reader: ProtoReader): EventsQuery {
        val filters = mutableListOf<EventsQuery.Filter>()
        var limit: Int = 0
        var order: EventsQuery.Order = EventsQuery.Order.ASC
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> filters.add(EventsQuery.Filter.ADAPTER.decode(reader))
            2 -> limit = ProtoAdapter.INT32.decode(reader)
            // An order number that the adapter rejects is kept as an unknown varint under tag 3,
            // and order keeps its previous value, which is ASC unless an earlier tag 3 was valid.
            3 -> try {
              order = EventsQuery.Order.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return EventsQuery(
          filters = filters,
          limit = limit,
          order = order,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Filter.ADAPTER.redact on every list element, which reaches each nested
      // filter's redact. limit and order are kept.
      override fun redact(value: EventsQuery): EventsQuery = value.copy(
        filters = value.filters.redactElements(EventsQuery.Filter.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
