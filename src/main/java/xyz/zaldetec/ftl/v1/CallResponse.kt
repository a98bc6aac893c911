/*
 * Defines the reply to a verb call, whose response is a oneof: either the result bytes or an Error
 * holding a message, and at most one of them. Neither oneof member uses identity omission, so
 * setting a member is itself information: an empty body or an Error with an empty message is still
 * written and comes back non-null after decode. Error is a nested message with one string that is
 * left out when empty. ADAPTER's size, encode and decode steps mirror one another, and the
 * constructor check runs on every construction path, including decode and copy.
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
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.sanitize
import kotlin.DeprecationLevel
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Both members default to null; CallResponse() with neither set is allowed and encodes to no
 * fields.
 */
public class CallResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    oneofName = "response",
    schemaIndex = 0,
  )
  public val body: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "xyz.zaldetec.ftl.v1.CallResponse${'$'}Error#ADAPTER",
    oneofName = "response",
    schemaIndex = 1,
  )
  public val error: Error? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Runs on every construction path; CallResponse(body, error) with both set throws
   * IllegalArgumentException, and so does decoding bytes that carry both tag 1 and tag 2.
   */
  init {
    require(countNonNull(body, error) <= 1) {
      "At most one of body, error may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields count toward equality, like body and error.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CallResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (body != other.body) return false
    if (error != other.error) return false
    return true
  }

  /**
   * Cached in the base class with 0 as "not computed"; a null member adds 0 to the running hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (body?.hashCode() ?: 0)
      result = result * 37 + (error?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (body != null) result += """body=$body"""
    if (error != null) result += """error=$error"""
    return result.joinToString(prefix = "CallResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    body: ByteString? = this.body,
    error: Error? = this.error,
    unknownFields: ByteString = this.unknownFields,
  ): CallResponse = CallResponse(body, error, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CallResponse> = object : ProtoAdapter<CallResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CallResponse::class, 
      "type.googleapis.com/xyz.zaldetec.ftl.v1.CallResponse", 
      PROTO_3, 
      null, 
      "xyz/zaldetec/ftl/v1/ftl.proto"
    ) {
      override fun encodedSize(`value`: CallResponse): Int {
        var size = value.unknownFields.size
        // A null member adds 0 bytes because Wire's encodedSizeWithTag skips null values; a
        // non-null empty body still costs one tag byte and one length byte.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.body)
        size += Error.ADAPTER.encodedSizeWithTag(2, value.error)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CallResponse) {
        // No default check is done here, because presence is the information: CallResponse(body =
        // ByteString.EMPTY) writes tag 1 with length 0 and decodes back to an empty, non-null
        // body.
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.body)
        Error.ADAPTER.encodeWithTag(writer, 2, value.error)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in descending tag order so that the output from the reverse writer reads tag 1,
      // then tag 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: CallResponse) {
        writer.writeBytes(value.unknownFields)
        Error.ADAPTER.encodeWithTag(writer, 2, value.error)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.body)
      }

      // If both tags are present, the constructor call below throws, and decoding fails.
      override fun decode(reader: ProtoReader): CallResponse {
        var body: ByteString? = null
        var error: Error? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> body = ProtoAdapter.BYTES.decode(reader)
            2 -> error = Error.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CallResponse(
          body = body,
          error = error,
          unknownFields = unknownFields
        )
      }

      // Redacts the nested Error and drops the unknown bytes; body is kept.
      override fun redact(`value`: CallResponse): CallResponse = value.copy(
        error = value.error?.let(Error.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }

  /**
   * The message defaults to empty and is then left out. Error("") encodes to zero bytes, but
   * inside a CallResponse it still appears as tag 2 with length 0, so the decoded error is
   * non-null with an empty message.
   */
  public class Error(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val message: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Error, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Error) return false
      if (unknownFields != other.unknownFields) return false
      if (message != other.message) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + message.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The message is passed through sanitize, and it is printed even when empty.
      result += """message=${sanitize(message)}"""
      return result.joinToString(prefix = "Error{", separator = ", ", postfix = "}")
    }

    public fun copy(message: String = this.message, unknownFields: ByteString = this.unknownFields):
        Error = Error(message, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Error> = object : ProtoAdapter<Error>(
        FieldEncoding.LENGTH_DELIMITED, 
        Error::class, 
        "type.googleapis.com/xyz.zaldetec.ftl.v1.CallResponse.Error", 
        PROTO_3, 
        null, 
        "xyz/zaldetec/ftl/v1/ftl.proto"
      ) {
        override fun encodedSize(`value`: Error): Int {
          var size = value.unknownFields.size
          // Must match encode: an empty message adds nothing to the size.
          if (value.message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Error) {
          if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Error) {
          writer.writeBytes(value.unknownFields)
          if (value.message != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
        }

        // A missing tag 1 gives an empty message; other tags are kept as unknown bytes.
        override fun decode(reader: ProtoReader): Error {
          var message: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> message = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Error(
            message = message,
            unknownFields = unknownFields
          )
        }

        // The message is kept; only the unknown bytes are removed.
        override fun redact(`value`: Error): Error = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }
}
