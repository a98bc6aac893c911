/*
 * Defines six log levels numbered 0 to 5, with 0 as the unknown default and 1 to 5 running from
 * trace up to error, plus an adapter that maps wire numbers back to constants.
 */
package xyz.zaldetec.ftl.v1.console

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class LogLevel(
  override val `value`: Int,
) : WireEnum {
  LOG_LEVEL_UNKNOWN(0),
  LOG_LEVEL_TRACE(1),
  LOG_LEVEL_DEBUG(2),
  LOG_LEVEL_INFO(3),
  LOG_LEVEL_WARN(4),
  LOG_LEVEL_ERROR(5),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LogLevel> = object : EnumAdapter<LogLevel>(
      LogLevel::class, 
      PROTO_3, 
      LogLevel.LOG_LEVEL_UNKNOWN
    ) {
      override fun fromValue(`value`: Int): LogLevel? = LogLevel.fromValue(`value`)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): LogLevel? = when (`value`) {
      0 -> LOG_LEVEL_UNKNOWN
      1 -> LOG_LEVEL_TRACE
      2 -> LOG_LEVEL_DEBUG
      3 -> LOG_LEVEL_INFO
      4 -> LOG_LEVEL_WARN
      5 -> LOG_LEVEL_ERROR
      else -> null
    }
  }
}
