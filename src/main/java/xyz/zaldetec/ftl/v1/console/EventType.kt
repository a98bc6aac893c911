/*
 * Defines three event kinds, numbered 0 to 2, as a proto3 enum, and gives Wire an adapter whose
 * identity value is EVENT_TYPE_UNKNOWN.
 */
package xyz.zaldetec.ftl.v1.console

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class EventType(
  override val `value`: Int,
) : WireEnum {
  EVENT_TYPE_UNKNOWN(0),
  EVENT_TYPE_LOG(1),
  EVENT_TYPE_CALL(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(
      EventType::class, 
      PROTO_3, 
      EventType.EVENT_TYPE_UNKNOWN
    ) {
      override fun fromValue(`value`: Int): EventType? = EventType.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): EventType? = when (`value`) {
      0 -> EVENT_TYPE_UNKNOWN
      1 -> EVENT_TYPE_LOG
      2 -> EVENT_TYPE_CALL
      else -> null
    }
  }
}
